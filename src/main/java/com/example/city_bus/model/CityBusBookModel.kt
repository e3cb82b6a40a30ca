/*
 * Loads the list of bookings for the next working day and shows it. The model attaches itself to
 * the binding's lifecycle. On create, it subscribes to the sticky "BUS_CLASS_LIST" bus event,
 * which fills rosterId. It then wires the RecyclerView to the shared lists and issues one query
 * for page 1 of 20. Results are appended to lists and the adapter is notified. An empty result
 * shows the no-order layout instead. On destroy, it clears the sticky events and disposes the
 * subscription.
 */
package com.example.city_bus.model

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.city_bus.adapter.CityBusBookListAdapter
import com.example.city_bus.api.HttpLoader
import com.example.city_bus.api.OrderInfo
import com.example.city_bus.databinding.ActivityCityBusBookBinding
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.BusOrderListBean
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import utils.DateUtils
import utils.RxBus
import java.util.Date

/**
 * binding.lifecycleOwner must already be set when this is constructed, since the !! on it throws
 * otherwise.
 */
class CityBusBookModel(binding: ActivityCityBusBookBinding, context: Context?) : ViewModel() {
    private var layoutNoOrder: LinearLayout? = null

    private var rcyBookList: RecyclerView? = null
    private var cityBusBookListAdapter: CityBusBookListAdapter? = null


    private var rxBusRegister: Disposable? = null

    private var workStartDate:String = ""
    private var rosterId:String = ""
    private var page:Int = 1
    private var pageSize = 20

    /**
     * The adapter is given this same list instance, so appending here and calling
     * notifyDataSetChanged is how rows reach the screen.
     */
    private var lists:MutableList<BusOrderListBean.ListBean> = mutableListOf<BusOrderListBean.ListBean>()

    private val orderInfo:OrderInfo = OrderInfo()

    private val mContext:Context? = context

    private val httpLoader:HttpLoader? = HttpLoader(context)


    init {
        //预约时，默认是预约第二天的订单
        val nextDay: Date = DateUtils.initDateByNextDay()

        // Converts milliseconds to whole seconds as text; for example, 1700000000123 ms becomes
        // "1700000000", which initData parses back with toLong.
        workStartDate = (nextDay.time/1000).toString()
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)

                // The bus subscription is made before initData reads rosterId, so a sticky value
                // already posted has the chance to be stored first.
                registerRxBus()
                initView(binding)
                initData()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }

        })

    }

    fun initView(binding:ActivityCityBusBookBinding){
        layoutNoOrder = binding.cityBusBookNoOrder
        rcyBookList = binding.cityBusBookRcy

        val manager= LinearLayoutManager(mContext)
        rcyBookList!!.layoutManager = manager
        // mContext!! makes a null context fail here, at view setup.
        cityBusBookListAdapter = CityBusBookListAdapter(lists,mContext!!)
        rcyBookList!!.adapter = cityBusBookListAdapter

    }

    fun initData(){
        orderInfo.page = page
        orderInfo.pageSize = pageSize
        orderInfo.workDateStart = workStartDate.toLong()
        // rosterId stays "" unless the sticky event delivered a non-null string.
        orderInfo.rosterId = rosterId

        Log.d("LogInterceptor", "initData: $orderInfo")
        httpLoader!!.queryBusOrderList(orderInfo).subscribe(object :
            BaseObserver<BusOrderListBean>(mContext){
            override fun onNext(it: BusOrderListBean) {

                // A null or empty list only reveals the no-order layout; the RecyclerView's
                // visibility is left unchanged in that branch.
                if(it.list==null || it.list.isEmpty()){
                    layoutNoOrder!!.visibility = View.VISIBLE
                }else{
                    rcyBookList!!.visibility = View.VISIBLE
                    // Rows are appended and lists is never cleared in this class, so each
                    // successful response adds to what is already shown.
                    lists.addAll(it.list)
                    cityBusBookListAdapter!!.notifyDataSetChanged()
                }

            }

            override fun reLoad() {
                // Re-sends the same orderInfo fields, because initData rebuilds them from the
                // current page, pageSize, date and rosterId.
                initData()
            }

        })

    }

    private fun registerRxBus() {
        // Sticky registration replays the last String posted under this key, so a value posted
        // before this screen existed still arrives.
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("BUS_CLASS_LIST", String::class.java)
            .subscribe(Consumer { next: String? ->
                parseRes(
                    next
                )
            })
    }

    /**
     * A null event is ignored and the previous rosterId is kept.
     */
    private fun parseRes(bean: String?) {
        if (bean != null) {
            rosterId = bean

        }
    }

    private fun unregisterRxBus() {
        // Sticky events are cleared first, then this subscription is disposed; the null check
        // covers a destroy that had no preceding create.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }
}
