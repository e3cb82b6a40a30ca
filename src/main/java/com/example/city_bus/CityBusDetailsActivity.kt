/*
 * Shows the list of bus orders for one trip. registerRxBus puts the trip id from the sticky
 * "BUS_ORDER_LIST" event into tripId, initView wires the RecyclerView to an adapter over
 * listdatas, and initData sends page, page size and trip id to queryBusOrderList, appending
 * non-empty results to listdatas. onCreate runs these in that order so the id can be set before
 * the request is built, and the adapter exists before any result arrives.
 */
package com.example.city_bus

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.city_bus.adapter.BusCityDetailsAdapter
import com.example.city_bus.api.HttpLoader
import com.example.city_bus.api.OrderInfo
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.BusOrderListBean

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import utils.RxBus
import utils.StatusBarUtils

class CityBusDetailsActivity : AppCompatActivity() {
    private lateinit var cryDetails:RecyclerView
    private lateinit var busCityDetailsAdapter:BusCityDetailsAdapter
    private var rxBusRegister: Disposable? = null
    /**
     * Empty until a sticky event sets it; initData sends whatever value it holds at call time.
     */
    private var tripId:String = ""
    var httpLoader: HttpLoader = HttpLoader(this)
    private var orderInfo: OrderInfo = OrderInfo()
    /**
     * Page and size go with every query and are never changed here, so each call of initData asks
     * for page 1 with 20 rows.
     */
    private var page = 1
    private var paseSize = 20
    /**
     * Rows handed to the adapter; results are only appended, never cleared.
     */
    private var listdatas: MutableList<BusOrderListBean.ListBean> = ArrayList<BusOrderListBean.ListBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        setContentView(R.layout.activity_bus_city_details)
        registerRxBus()
        initView()
        initData()
    }

    //初始化UI
    fun initView(){
        cryDetails = findViewById(R.id.city_bus_details_rcy)as RecyclerView
        var manage: LinearLayoutManager = LinearLayoutManager(this)
        cryDetails.layoutManager = manage
        busCityDetailsAdapter = BusCityDetailsAdapter(listdatas, this)
        cryDetails.adapter = busCityDetailsAdapter
    }

    //接口数据
    fun initData(){
        orderInfo.page = page
        orderInfo.pageSize = paseSize
        orderInfo.tripId = tripId
        httpLoader.queryBusOrderList(orderInfo).subscribe(object :
            BaseObserver<BusOrderListBean>(this) {
            // reLoad re-runs initData, rebuilding the request from the current fields, so a tripId
            // set since the first attempt is used.
            override fun reLoad() {
                initData()
            }

            override fun onNext(it: BusOrderListBean) {
                    // An empty page leaves the list and adapter untouched; otherwise the rows are
                    // appended and every row is rebound.
                    if (it.list.isNotEmpty()) {
                        listdatas.addAll(it.list)
                        busCityDetailsAdapter.notifyDataSetChanged()
                    }
            }
        })
    }

    //返回
    fun back(view: View){
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // When finishing, clears every sticky event on the bus, not just this key; always
        // disposes this subscription.
        unregisterRxBus()
    }

    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance()!!
            .registertoObservableSticky("BUS_ORDER_LIST", String::class.java)
            .subscribe(Consumer<String?> { s -> parseRes(s) })
    }

    //处理数据
    private fun parseRes(bean: String?) {
        if (bean != null){
            // A null event is ignored and the previous id stays.
            tripId = bean
        }
    }

    private fun unregisterRxBus() {
        // isFinishing is false when the activity is destroyed for a configuration change, so
        // sticky events are kept then and the recreated screen can read its trip id again.
        if (isFinishing) {
            RxBus.getInstance()!!.removeAllStickyEvents()
        }
        if (null != rxBusRegister) {
            rxBusRegister!!.dispose()
        }
    }
}
