/*
 * Drives an airport passenger screen by hooking its actions to the lifecycle of the binding's
 * owner. On create it subscribes to an RxBus key that supplies the trip id. On every resume it
 * rebuilds the list view, clears the shared order list and reloads the trip. Loading the trip sets
 * the toolbar title from the trip's type and status, then requests the trip details again and
 * appends that response's orders to the adapter's list. The activity is closed once the trip
 * status reaches 3000, and on destroy the bus subscription and all sticky events are dropped.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.im.adapter.AirportSendPassengerAdapter
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.AirportTripBean
import com.cyrorio.im.app.im.bean.AirportTripListBean
import com.cyrorio.im.app.im.databinding.ActivityPassengersAirportBinding
import com.cyrorio.im.app.im.model.FlightOrderInfo

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import utils.RxBus

/**
 * The activity is kept as mContext; the code later casts it back to AppCompatActivity to finish
 * it.
 */
class AirportPassengersModel(binding: ActivityPassengersAirportBinding, activity: AppCompatActivity, savedInstanceState: Bundle?) : ViewModel() {

    private lateinit var httpLoader: HttpLoader
    private lateinit var rcyPassengers: RecyclerView
    lateinit var toolbarTv: TextView
    lateinit var adapter: AirportSendPassengerAdapter
    private var rxBusRegister: Disposable? = null
    /**
     * Stays empty until the RxBus subscription delivers an id; onCreate registers that
     * subscription before onResume starts the first load.
     */
    private var tripId = ""
    /**
     * The adapter holds this same list, so rows are changed by clearing or appending here and then
     * notifying the adapter.
     */
    var list: MutableList<AirportTripBean.Trip.OrdersBean> = ArrayList()
    lateinit var airportTrip: AirportTripListBean.ListBean
    var mContext: Context? = activity
    var classfy = 0

    init {
        httpLoader = HttpLoader(mContext)
        // The binding must already have a lifecycle owner when this model is built, or the !!
        // throws.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                registerRxBusTripId()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Runs on every resume, so each resume makes a new adapter over the same list and
                // rebinds the toolbar TextView.
                initView(binding)
                initOrders()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }

        })

    }


    fun initView(binding: ActivityPassengersAirportBinding) {
        rcyPassengers = binding.airportPassengersList
        val mContext1 = mContext
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(mContext1)
        rcyPassengers.setLayoutManager(manager)
        adapter = AirportSendPassengerAdapter(list, mContext!!)
        rcyPassengers.setAdapter(adapter)
        toolbarTv = binding.flightSendToolbarTitle
    }

    fun initOrders() {
        // Clearing first keeps repeated resumes and reloads from showing duplicate rows.
        list.clear()
        initTrip(tripId)
    }

    fun initTrip(tripId: String) {
        httpLoader.getTripDetails(tripId).subscribe(object : BaseObserver<AirportTripBean?>(mContext) {
            override fun onNext(it: AirportTripBean) {
                // 切换标题
                if (it.trip != null) {
                    // For example, type 1000 shows the drop-off title; type 2000 with status 2010
                    // shows the pickup title, 2030 shows the arrived title, and any higher status
                    // leaves the title as it was.
                    if (it.trip.type == 1000) {
                        toolbarTv.text = "去送乘客"
                    } else if (it.trip.type == 2000) {
                        if (it.trip.status < 2030) {
                            toolbarTv.text = "去接乘客"
                        } else if (it.trip.status == 2030) {
                            toolbarTv.text = "已到达上车点"
                        }
                    }
                    airportTrip = AirportTripListBean().ListBean()
                    airportTrip.type = it.trip.type
                    classfy = it.trip.classify
                    val info: FlightOrderInfo = FlightOrderInfo()
                    info.page = 1
                    info.pageSize = 10
                    info.classify = classfy
                    info.tripId = tripId
                    // This second request for the same trip id is the one whose orders fill the
                    // list.
                    httpLoader.getTripDetails(tripId).subscribe(object : BaseObserver<AirportTripBean?>(mContext) {
                        override fun onNext(it: AirportTripBean) {
                            Log.d("LogInterceptor", "onNext:" + it.trip.orders)
                            if (it.trip.orders != null && it.trip.orders.size > 0) {
                                list.addAll(it.trip.orders)
                                adapter.notifyDataSetChanged()
                            }
                            // mContext is the activity passed to the constructor, so this cast
                            // holds for models built as shown.
                            if (it.trip.status >= 3000){
                                (mContext as AppCompatActivity).finish()
                            }
                        }

                        // Retrying calls initOrders, which clears the list and restarts from the
                        // outer request.
                        override fun reLoad() {
                            initOrders()
                        }
                    })
                }

            }

            override fun reLoad() {
                initTrip(tripId)
            }
        })
    }


    private fun registerRxBusTripId() {
        // Only a non-null id replaces tripId; the log line runs before that assignment, so it
        // prints the previous id.
        rxBusRegister = RxBus.getInstance().registertoObservableSticky("AIRPORT_FLIGHT_DETAILS_TRIP_ID", String::class.java)
                .subscribe(Consumer { t ->
                    Log.d("LogInterceptor", "initTrip:" + tripId)
                    if (t != null) {
                        tripId = t
                    }
                })
    }

    private fun unregisterRxBus() {
        // This clears every sticky event on the shared bus, not only the trip id key.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) rxBusRegister!!.dispose()
    }
}
