/*
 * Drives the in-progress trip screen, from the trip's order list to closing the trip. On create,
 * it subscribes to the sticky "BUS_ORDER_LIST" event, which sets tripID. It also wires the list,
 * the three summary text views and the slide control. Every resume clears the shared list and
 * queries today's orders for tripID again. Releasing the slide checks that every order has status
 * 4000 or more. It then fetches an address and calls tripDoneBus with its longitude and latitude.
 * On code "0000", it posts tripID as the sticky "BUS_TRIP_ID", starts CityBusDoneActivity and
 * finishes the current activity.
 */
package com.example.city_bus.model

import android.content.Context
import android.content.Intent
import android.location.Address
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.city_bus.CityBusDoneActivity
import com.example.city_bus.adapter.CityBusDoingAdapter
import com.example.city_bus.api.HttpLoader
import com.example.city_bus.databinding.ActivityCityBusDoingBinding
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.bean.BusOrderListBean
import com.cyrorio.im.app.common.bean.CodeBean
import com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper
import com.cyrorio.im.app.common.location.LocationUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import utils.DateUtils
import utils.RxBus
import java.util.Date

/**
 * binding.lifecycleOwner must be non-null at construction. On successful completion, the context
 * is also cast to AppCompatActivity.
 */
class CityBusDoingModel(binding: ActivityCityBusDoingBinding, context: Context?) : ViewModel() {
    private var rcyDoingList: RecyclerView? = null
    private var cityBusDoingAdapter: CityBusDoingAdapter? = null

    private var slideDoingBus: SlideRightViewDragHelper? = null

    private var rxBusRegister: Disposable? = null

    /**
     * tripID stays "" until the sticky bus event supplies a value; it is sent with both the list
     * query and tripDoneBus.
     */
    private var tripID:String = ""

    private var page:Int = 1
    private var pageSize = 20

    private var workStartDate:String = ""

    private var tvFrom:TextView? = null
    private var tvTo:TextView? = null
    private var tvNum:TextView? = null
    //创建信息列表数据源
    private var listBeans:MutableList<BusOrderListBean.ListBean> = mutableListOf<BusOrderListBean.ListBean>()

    private var mContext:Context? = context
    private var httpLoader:HttpLoader? = HttpLoader(context)

    init {
        val nowDay: Date = DateUtils.initDateByDay()
        // Today's date from DateUtils in whole seconds, kept as text and passed unchanged to
        // queryBusOrderList.
        workStartDate = (nowDay.time/1000).toString()
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // No data is loaded here; the query runs in onResume, which the lifecycle delivers
                // after onCreate.
                registerRxBus()
                initView(binding)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Clearing before each reload keeps a return to this screen from duplicating rows,
                // because initData only appends.
                listBeans!!.clear()
                cityBusDoingAdapter?.notifyDataSetChanged()
                initData()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }

        })
    }
    fun initView(binding: ActivityCityBusDoingBinding){

        rcyDoingList = binding.cityBusDoingRcy
        //1.1创建布局管理器
        //是：LinearLayoutManager、GridLayoutManager、StaggeredGridLayoutManager 三种
        var manager=LinearLayoutManager(mContext)

        tvFrom = binding.cityBusDoingFrom
        tvTo = binding.cityBusDoingTo
        tvNum = binding.cityBusDoingNum
        //设置布局管理器
        rcyDoingList!!.layoutManager = manager



        // The adapter holds the same listBeans instance that onResume clears and initData fills.
        cityBusDoingAdapter = CityBusDoingAdapter(listBeans,mContext!!)

        rcyDoingList!!.adapter = cityBusDoingAdapter


        slideDoingBus = binding.cityBusSlide
        // Completion is attempted only when the slide is released and checkAllTrue passes;
        // otherwise a toast is shown.
        slideDoingBus!!.setOnReleasedListener(object : SlideRightViewDragHelper.OnReleasedListener{
                override fun onReleased() {
                    if(checkAllTrue(listBeans)){
                        // A fresh address callback is set on every release that passes the check.
                        var locationUtils = LocationUtils.getInstance(mContext);
                        locationUtils.setAddressCallback(object : LocationUtils.AddressCallback{
                            override fun onGetAddress(address: Address?) {
                                // The address callback supplies the coordinates sent to
                                // tripDoneBus; with a null address nothing is sent and the trip
                                // is not closed.
                                if (address == null) return
                                // lag carries the longitude and lat the latitude, passed to
                                // tripDoneBus in that order after tripID.
                                var lag:String = address.longitude.toString()
                                var lat:String = address.latitude.toString()

                                httpLoader!!.tripDoneBus(tripID,lag,lat).subscribe(object :BaseObserver<CodeBean>(mContext){
                                    override fun onNext(it: CodeBean) {
                                        // Only code "0000" moves on; any other code leaves the
                                        // user on this screen with no message.
                                        if(it.code=="0000"){
                                            var intent:Intent = Intent();
                                            var mqttBaseMessage: MqttBaseMessage? = MqttBaseMessage();
                                            var content = mqttBaseMessage!!.Content()
                                            mqttBaseMessage!!.content = content
                                            // Posting as sticky lets a subscriber that registers
                                            // later still receive the finished tripID.
                                            RxBus.getInstance().postSticky("BUS_TRIP_ID", tripID)

                                            intent.setClass(mContext!!, CityBusDoneActivity::class.java)
                                            mContext!!.startActivity(intent)
                                            (mContext as AppCompatActivity).finish()
                                        }

                                    }

                                    // Empty, so a failed tripDoneBus call is not retried
                                    // automatically.
                                    override fun reLoad() {

                                    }
                                })

                            }

                            override fun onGetLocation(lat: Double, lng: Double) {

                            }
                        })
                    }else{
                        // Shown when at least one order is below status 4000 or no orders are
                        // loaded.
                        Toast.makeText(mContext, "有未送达乘客", Toast.LENGTH_SHORT).show()
                    }

                }
            });
    }

    //网络获取数据
    fun initData(){
        // Always requests the same page: page 1 with 20 orders, filtered by tripID and today's
        // start.
        httpLoader!!.queryBusOrderList(page,pageSize,tripID,workStartDate).subscribe(object :
            BaseObserver<BusOrderListBean>(mContext){

            override fun onNext(it: BusOrderListBean) {

                // An empty result leaves the list, the passenger total and the from and to fields
                // unchanged.
                if(!it.list.isEmpty()){
                    var numV:Int = 0;
                    for (listBean:BusOrderListBean.ListBean in it.list){
                        // The total counts passengers, not orders; for example, orders with num 2,
                        // 1 and 3 show "共6人".
                        numV+=listBean.num
                    }
                    tvNum!!.text = "共"+numV+"人"
                    // The from and to districts are taken from the first order alone.
                    tvFrom!!.text = it.list.get(0).fromDistrict
                    tvTo!!.text = it.list.get(0).toDistrict

                    listBeans.addAll(it.list)
                    cityBusDoingAdapter!!.notifyDataSetChanged()
                }

            }

            override fun reLoad() {
                // Retries the identical query; nothing is cleared here, but a failed call has not
                // added any rows either.
                initData();
            }

        })

    }

    /**
     * 判断所有已上车的订单是否全部结束
     */
    fun checkAllTrue(arr: List<BusOrderListBean.ListBean>): Boolean {


        // An empty list is one not loaded yet (a trip starts only with passengers), so it is false.
        var boolVs:Boolean = arr.isNotEmpty();
        for (listBean in arr){
            // Any order below 4000 makes the result false.
            if(listBean.status < 4000){
                boolVs = false
            }
        }

        // For example, statuses [4000, 4100] give true, [4000, 3000] give false, and an empty list
        // gives false.
        return boolVs
    }

    private fun registerRxBus() {
        // Replays the last String posted under "BUS_ORDER_LIST", so a tripID posted before this
        // screen opened is still received.
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("BUS_ORDER_LIST", String::class.java)
            .subscribe(Consumer { next: String? ->
                parseRes(
                    next
                )
            })
    }

    /**
     * A null event is ignored and the previous tripID is kept.
     */
    private fun parseRes(bean: String?) {
        if (bean != null) {
            tripID = bean

        }
    }

    private fun unregisterRxBus() {
        // Clears the sticky events and then disposes this subscription; the null check covers a
        // destroy that had no create.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }
}
