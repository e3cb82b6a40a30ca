/*
 * Shows the summary of a finished trip. The trip id comes from the sticky "BUS_TRIP_ID" event
 * through parseRes, tripDetailsBus fetches that trip, and onNext writes route, driver, seat count
 * and price into four TextViews. onCreate subscribes first, then inflates and finds the views,
 * then loads, because onNext writes to views that must already be found.
 */
package com.example.city_bus

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.example.city_bus.api.HttpLoader
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.BusListBean

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import utils.RxBus
import utils.StatusBarUtils

class CityBusDoneActivity : AppCompatActivity() {
    private var rxBusRegister: Disposable? = null
    /**
     * Starts empty; if no sticky value has arrived by initData, the request goes out with the
     * empty id.
     */
    private var tripId:String = ""
    private lateinit var tvMessage: TextView
    private lateinit var tvDriver: TextView
    private lateinit var tvNums: TextView
    private lateinit var tvPrice: TextView
    private var httpLoader: HttpLoader = HttpLoader(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        registerRxBus()
        setContentView(R.layout.activity_scan_bus_done)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterRxBus()
    }

    //UI界面
    fun initView(){
        tvMessage = findViewById(R.id.bus_done_info)
        tvDriver =  findViewById(R.id.bus_done_driver)
        tvNums =  findViewById(R.id.bus_done_num)
        tvPrice= findViewById(R.id.bus_done_price)
    }
    //数据
    fun initData(){
        httpLoader.tripDetailsBus(tripId).subscribe(object : BaseObserver<BusListBean.ListBean>(this) {
            // reLoad repeats the request with the current tripId.
            override fun reLoad() {
                initData()
            }
            override fun onNext(it: BusListBean.ListBean) {
                val id = it.tripId
                // A result with an empty tripId is skipped and the views keep the text the layout
                // gave them.
                if (id.length > 0) {
                    // Route reads "A•X — B•Y" for fromCity A, fromDistrict X, toCity B and
                    // toDistrict Y; seatNum 3 shows as "3人".
                    tvMessage.setText(it.fromCity + "•" + it.fromDistrict
                            + " — " + it.toCity + "•" + it.toDistrict)
                    tvDriver.setText(it.driverFamilyName + "师傅")
                    tvNums.setText(it.seatNum.toString() + "人")
                    tvPrice.setText(it.totalPrice.toString())
                }
            }
        })
    }

    fun back(view: View){
        finish()
    }

    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance()!!
            .registertoObservableSticky("BUS_TRIP_ID", String::class.java)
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
        // When finishing, removes all sticky events, including ones other screens may still expect.
        if (isFinishing) RxBus.getInstance()!!.removeAllStickyEvents()
        if (null != rxBusRegister) {
            rxBusRegister!!.dispose()
        }
    }
}
