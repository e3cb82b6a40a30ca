/*
 * Lists the orders of one airport trip. The trip id comes from a sticky RxBus event keyed
 * "FLIGHT_DETAILS", registered in onCreate. Each onResume clears the list and fetches trip details
 * for that id, then appends the trip's orders to the list shared with AirportDetailsAdapter.
 * onDestroy removes the sticky events and disposes the subscription.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.adapter.AirportDetailsAdapter
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.AirportTripBean
import com.cyrorio.im.app.im.bean.AirportTripListBean

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import utils.RxBus
import utils.StatusBarUtils

/**
 * 航班订单详情
 */
class AirportOrderDetailsActivity : BaseActivity() {
    var rcyDetails: RecyclerView? = null
    var adapter: AirportDetailsAdapter? = null
    var rxBusRegister: Disposable? = null
    var httpLoader: HttpLoader? = null
    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * replaced. Each change is followed by notifyDataSetChanged.
     */
    var mList: MutableList<AirportTripBean.Trip.OrdersBean> =
        java.util.ArrayList<AirportTripBean.Trip.OrdersBean>()

    /**
     * Empty until parseRes receives an event; if none has arrived by onResume, getTripDetails is
     * called with the empty string.
     */
    var id: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        httpLoader = HttpLoader(this)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff");
        setContentView(R.layout.activity_airport_order_details)
        registerRxBus()
        initView()
    }

    override fun onResume() {
        super.onResume()
        initData()
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterRxBus()
    }

    fun initData() {
        // Clearing first stops orders from being duplicated each time the activity resumes. The
        // adapter is told at once so old rows disappear.
        mList.clear()
        adapter!!.notifyDataSetChanged()
        httpLoader!!.getTripDetails(id)
            .subscribe(object : BaseObserver<AirportTripBean>(this) {
                override fun onNext(bean: AirportTripBean) {
                    // A response with a null trip leaves the list empty.
                    if (bean.trip != null) {
                        mList.addAll(bean.trip.orders)
                        adapter!!.notifyDataSetChanged()
                    }
                }

                // Restarts the whole load, so the list is cleared again before the new request.
                override fun reLoad() {
                    initData()
                }


            })
    }

    fun initView() {
        if (mList != null) {
            rcyDetails = findViewById(R.id.airport_details_rcy)
            var manager: LinearLayoutManager = LinearLayoutManager(this)
            rcyDetails!!.setLayoutManager(manager)
            adapter = AirportDetailsAdapter(mList, this)
            rcyDetails!!.setAdapter(adapter)
        }
    }

    fun back(view: View) {
        finish()
    }

    private fun registerRxBus() {
        rxBusRegister =
            RxBus.getInstance().registertoObservableSticky<AirportTripListBean.ListBean?>(
                "FLIGHT_DETAILS",
                AirportTripListBean.ListBean::class.java
            )
                .subscribe(object : Consumer<AirportTripListBean.ListBean?> {
                    @Throws(Exception::class)
                    override fun accept(bean: AirportTripListBean.ListBean?) {
                        parseRes(bean)
                    }
                })
    }

    private fun parseRes(bean: AirportTripListBean.ListBean?) {
        if (bean != null) {
            id = bean.id
        }
    }

    private fun unregisterRxBus() {
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }

    /**
     * Returns a ParameterizedType with raw as its raw type, args as its type arguments and no
     * owner type. The vararg array already holds Type elements, so the cast succeeds.
     */
    fun getType(raw: Class<*>, vararg args: Type): ParameterizedType? {
        return object : ParameterizedType {
            override fun getActualTypeArguments(): Array<Type> {
                return args as Array<Type>
            }

            override fun getOwnerType(): Type? {
                return null
            }

            override fun getRawType(): Type {
                return raw
            }
        }
    }
}
