/*
 * Drives a list of city bus trips: when the lifecycle owner is created it binds the views and
 * wires swipe refresh, load-more and item button handlers, and on every resume it resets to page 1
 * and checks the user's driver category before loading trips. Each page is fetched with page,
 * pageSize and workDateStart, appended to listData (the list given to the adapter) and shown
 * through notifyDataSetChanged. The field page holds the next page to request, and isRefresh marks
 * that the swipe spinner must be stopped when the result arrives. The view fields are filled only
 * in initView, so initData and initOrders need onCreate to have run first.
 */
package com.example.city_bus.model

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.city_bus.CityBusBookActivity
import com.example.city_bus.CityBusDoingActivity
import com.example.city_bus.CityBusPassengersActivity
import com.example.city_bus.CityBusScanOrderActivity
import com.example.city_bus.R
import com.example.city_bus.adapter.CityBusListAdapter
import com.example.city_bus.api.HttpLoader
import com.example.city_bus.databinding.FragmentCityBusBinding
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.BusListBean
import com.cyrorio.im.app.common.bean.LoginBean
import utils.DateUtils
import utils.RxBus
import java.util.ArrayList

class CityBusModel(
    binding: FragmentCityBusBinding,
    context: Context?
) : ViewModel() {
    var rcyCityBus: RecyclerView? = null
    var layoutMissPower: ConstraintLayout? = null
    var noOrderLayout: ConstraintLayout? = null
    var layoutList: View? = null
    private var page = 1
    private val pageSize = 10
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var isRefresh = false
    var loadMore = false
    var cityBusListAdapter: CityBusListAdapter? = null
    var listData: MutableList<BusListBean.ListBean> = ArrayList()
    var mContext: Context? = null
    var httpLoader: HttpLoader? = null

    /**
     * Date.time is in milliseconds, so dividing by 1000 gives seconds. It is computed once at
     * construction and stays the same on later resumes and refreshes.
     */
    private var workDateStart: Long = DateUtils.initDateByDay().time / 1000

    init {
        mContext = context
        httpLoader = HttpLoader(context)

        // The binding must already have a lifecycleOwner when this ViewModel is built, or the !!
        // throws.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initView(binding)
            }

            // Each return to the screen clears the list and reloads from page 1, starting with the
            // user-info check.
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                page = 1
                listData.clear()
                cityBusListAdapter?.notifyDataSetChanged()
                initData()
            }

        })
    }


    fun initView(binding: FragmentCityBusBinding) {
        rcyCityBus = binding.busList.findViewById(R.id.city_bus_rcy)
        layoutMissPower = binding.missPowerLayout
        noOrderLayout = binding.busList.findViewById(R.id.constraintLayout_airport_no_order)
        layoutList = binding.busList
        swipeRefreshLayout = binding.busList.findViewById(R.id.swipeRefreshLayout_bus)
        // Swipe refresh goes straight to initOrders without repeating the driver-category check;
        // isRefresh lets onNext turn the spinner off.
        swipeRefreshLayout!!.setOnRefreshListener {
            listData.clear()
            cityBusListAdapter?.notifyDataSetChanged()
            page = 1
            isRefresh = true
            initOrders(page)
        }
        val manager = LinearLayoutManager(mContext)
        rcyCityBus!!.layoutManager = manager
        cityBusListAdapter = CityBusListAdapter(R.layout.item_city_bus, listData)
        // Load-more asks for the current page field, which onNext has already moved past the last
        // page it received.
        cityBusListAdapter!!.setOnLoadMoreListener({
            isRefresh = false;
            initOrders(page)
        }, rcyCityBus)
        rcyCityBus!!.adapter = cityBusListAdapter
        //子view 点击
        cityBusListAdapter!!.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.layout_book -> {
                    val intent = Intent()
                    // The id is posted under a key before the activity starts, rather than being
                    // put in the intent.
                    RxBus.getInstance().postSticky("BUS_CLASS_LIST", listData[position]!!.rosterId)
                    intent.setClass(mContext!!, CityBusBookActivity::class.java)
                    mContext!!.startActivity(intent)
                }
                R.id.city_bus_btn_passengers -> {
                    val intent = Intent()
                    RxBus.getInstance().postSticky("BUS_ORDER_LIST", listData[position]!!.tripId)
                    // A trip with status 2000 opens the in-progress screen; any other status opens
                    // the passenger list.
                    if (listData[position]!!.status == 2000) {
                        intent.setClass(mContext!!, CityBusDoingActivity::class.java)
                    } else {
                        intent.setClass(mContext!!, CityBusPassengersActivity::class.java)
                    }
                    mContext!!.startActivity(intent)
                }
                R.id.city_bus_btn_scan -> {
                    val intent = Intent()
                    RxBus.getInstance().postSticky("BUS_CODE_SCAN", listData[position]!!.tripId)
                    intent.setClass(mContext!!, CityBusScanOrderActivity::class.java)
                    mContext!!.startActivity(intent)
                }
            }
        }

    }


    fun initData() {
        httpLoader!!.queryUserInfo().subscribe(object : BaseObserver<LoginBean>(mContext) {
            override fun onNext(t: LoginBean) {
                // If driver is null, neither layout is made visible. A null driverCategory makes
                // the !! throw.
                if (t.driver != null) {
                    val driver = t.driver
                    val driverCategory = driver?.driverCategory
                    // Only drivers whose category contains "intercity" get the list; everyone else
                    // sees the missPower layout.
                    if (driverCategory!!.contains("intercity")) {
                        initOrders(page)
                        layoutList!!.visibility = View.VISIBLE
                    } else {
                        layoutMissPower!!.visibility = View.VISIBLE
                    }
                }
            }

            // Retrying repeats the whole user-info check rather than just the trip request.
            override fun reLoad() {
                initData()
            }

        })
    }

    fun initOrders(page: Int) {
        httpLoader!!.querybusList(page, pageSize, workDateStart).subscribe(object : BaseObserver<BusListBean>(mContext) {
            override fun onNext(t: BusListBean) {
                // The parameter page shadows the field, hence this@CityBusModel. For example, if
                // page 1 returns isMore 1, the field becomes 2 for the next load-more; if isMore
                // is 0, loadMoreEnd stops further paging and page is left unchanged.
                if (t.isMore > 0) {
                    this@CityBusModel.page = page + 1
                    listData.addAll(t.list!!)
                    cityBusListAdapter!!.notifyDataSetChanged()
                    cityBusListAdapter!!.loadMoreComplete()
                    loadMore = true
                } else {
                    loadMore = false
                    listData.addAll(t.list!!)
                    cityBusListAdapter!!.notifyDataSetChanged()
                    cityBusListAdapter!!.loadMoreEnd()
                }
                // The empty layout is shown only when no trips have been received across all pages
                // loaded so far.
                if (listData.size > 0) {
                    Log.d("LogInterceptor", "onNext:${listData.size} ")
                    rcyCityBus!!.visibility = View.VISIBLE
                    noOrderLayout!!.visibility = View.GONE
                } else {
                    rcyCityBus!!.visibility = View.GONE
                    noOrderLayout!!.visibility = View.VISIBLE
                }
                // The spinner is stopped only when a swipe refresh started the request, and the
                // flag is cleared so later pages leave it alone.
                if (isRefresh) {
                    swipeRefreshLayout!!.isRefreshing = false
                    isRefresh = false
                }
            }

            // The retry reads the field page, which still holds the failed page because it
            // advances only on success.
            override fun reLoad() {
                initOrders(page)
            }

        })
    }

}
