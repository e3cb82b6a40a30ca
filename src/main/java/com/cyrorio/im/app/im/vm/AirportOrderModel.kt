/*
 * Runs the driver's airport order screen. It reads an order id or a trip id from sticky RxBus
 * events, fetches that order or trip through HttpLoader, and uses the reply to set the toolbar
 * title, build a location message and swap map and stage fragments into the activity's containers.
 * A lifecycle observer sets the order of calls: the RxBus subscriptions start in onCreate,
 * initView runs on every onResume and calls initOrder or initTrip, and the subscriptions end in
 * onDestroy. The load methods fill shared fields such as driverId, orderId, the airport
 * coordinates and the content message. sendMessageValue and airportArrivedMessageValue read those
 * fields later, so they depend on a load having finished first. Each stage change ends either in a
 * fragment replacement or in starting another activity and finishing this one.
 */
package com.cyrorio.im.app.im.vm

import android.location.Address
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.location.LocationUtils
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.AirportOrderBean
import com.cyrorio.im.app.im.bean.AirportOrderListBean
import com.cyrorio.im.app.im.bean.AirportTripBean
import com.cyrorio.im.app.im.bean.AirportTripListBean
import com.cyrorio.im.app.im.bean.FlightPublishMessage
import com.cyrorio.im.app.im.databinding.ActivityOrderAirportBinding
import com.cyrorio.im.app.im.service.FlightPublishLocationService
import com.cyrorio.im.app.im.service.ServiceUtils
import com.cyrorio.im.app.im.view.AirportSendPassengersActivity
import com.cyrorio.im.app.im.view.ScanPayActivity
import com.cyrorio.im.app.im.view.fragment.AMapViewFragment
import com.cyrorio.im.app.im.view.fragment.AirportArrivedFragment
import com.cyrorio.im.app.im.view.fragment.AirportPickFragment
import com.cyrorio.im.app.im.view.fragment.AirportTakedFragment

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import utils.RxBus

/**
 * The container and amap arguments are view ids that receive the stage fragment and the map
 * fragment. The binding must already have a lifecycleOwner when this model is constructed, because
 * init dereferences it with !!.
 */
class AirportOrderModel(
        binding: ActivityOrderAirportBinding,
        activity: AppCompatActivity,
        container: Int,
        amap: Int,
        savedInstanceState: Bundle?
) : ViewModel() {
    /**
     * Fixed target id and message type, copied into flightPublishMessage on every sendMessageValue
     * call.
     */
    private val TARGETID = "micro_dispatch"
    private val MESSAGETYPE = "Location"

    /**
     * Each of the four fragments is created once per model and reused. Every replace call puts the
     * same instance back, and every load overwrites its arguments.
     */
    private var aMapViewFragment: AMapViewFragment = AMapViewFragment()
    private var airportArrivedFragment: AirportArrivedFragment = AirportArrivedFragment()
    private var airportSendFragment: AirportTakedFragment = AirportTakedFragment()
    /**
     * One Bundle object becomes the arguments of all four fragments, so the latest
     * putSerializable("DATA") is the entry each of them sees.
     */
    private var bundle = Bundle()
    /**
     * content is refilled by each load and then attached to mqttBaseMessage. Fields that a path
     * does not set keep the values an earlier call left; initTrip, for example, never sets
     * content.orderId.
     */
    private var mqttBaseMessage = MqttBaseMessage()
    private var content = mqttBaseMessage.Content()
    private var airportPickFragment: AirportPickFragment = AirportPickFragment()
    private var tvToolbarTitle: TextView? = null
    /**
     * Each of these holds the most recently begun transaction, which is committed straight after
     * its replace call.
     */
    var transactionAmap: FragmentTransaction? = null
    var transaction: FragmentTransaction? = null
    var mActivity = activity
    private var httpLoader: HttpLoader = HttpLoader(mActivity)
    private var airportOrder: AirportOrderListBean.ListBean? = null
    private var airportTrip: AirportTripListBean.ListBean? = null
    /**
     * Filled by the sticky subscriptions and read by initView. An empty string means nothing is
     * loaded for that kind.
     */
    private var airportOrderId = ""
    private var airportTripId = ""
    private var rxBusRegister: Disposable? = null
    private var rxBusRegisterOrder: Disposable? = null
    /**
     * Set by initOrder or initTrip. sendMessageValue copies both values into the published
     * message, so they stay empty strings until a load has finished.
     */
    private var driverId = ""
    var orderId = ""
    private var destLat = ""
    private var destLng = ""
    /**
     * Kept as strings from the order or trip and joined into the navigation data in
     * airportArrivedMessageValue.
     */
    var airportLng = ""
    var airportLat = ""
    private var payStatus = 0
    /**
     * One publish message is reused for every sendMessageValue call, and its content is reassigned
     * each time before posting.
     */
    private var flightPublishMessage = FlightPublishMessage()
    private var conten = FlightPublishMessage().Content()

    init {
        // The observer is tied to the binding owner's lifecycle, so the three callbacks below
        // follow that owner's onCreate, onResume and onDestroy.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // The subscriptions are registered in onCreate, ahead of onResume, so that any id
                // they deliver can already be stored when initView reads airportOrderId and
                // airportTripId.
                registerRxBusOrderId()
                registerRxBusTripId()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // This runs on every resume, not only the first one, so returning to the activity
                // fetches the data again and commits the fragments again.
                initView(binding, savedInstanceState, container, amap)

            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)

                unregisterRxBus()//取消RxBus注册
            }
        })


    }

    /**
     * The title view must be stored first, because initOrder and initTrip set its text through !!.
     * If both ids are set, both loads run and commit into the same containers, and whichever reply
     * reaches its commit last decides which fragments are shown.
     */
    fun initView(binding: ActivityOrderAirportBinding, savedInstanceState: Bundle?, container: Int, amap: Int) {
        tvToolbarTitle = binding.airportOrderTitle

        Log.e("LogInterceptor", "onCreate:airportTrip $airportTrip")
        Log.e("LogInterceptor", "onCreate:airportOrder $airportOrder")
        Log.e("LogInterceptor", "onCreate:airportOrder $airportOrderId")
        // When both ids are empty, nothing is fetched and the containers keep whatever they
        // already hold.
        if (!airportOrderId.isNullOrEmpty()) {
            initOrder(airportOrderId, container, amap)
        }
        if (!airportTripId.isNullOrEmpty()) {
            initTrip(airportTripId, container, amap)
        }
    }

    /**
     * Starts location publishing for the current order. It makes sure the publishing service is
     * running, posts a message built from driverId and orderId, and then shows the arrived stage
     * in bookContainer.
     */
    fun sendMessageValue(strValue: String, bookContainer: Int) {
        // The service is started only when ServiceUtils does not report it as running under this
        // class name, so a repeated call posts the message without sending another start request.
        if (!ServiceUtils.isServiceRunning(mActivity, "com.cyrorio.im.app.im.service.FlightPublishLocationService")) {
            val intent = Intent()
            intent.setClass(mActivity, FlightPublishLocationService::class.java)
            mActivity.startService(intent)
        }
        // These values come from the last initOrder or initTrip. If called before either has
        // finished, the message carries empty driverId and orderId.
        flightPublishMessage.sendId = driverId
        flightPublishMessage.messageType = MESSAGETYPE
        flightPublishMessage.targetId = TARGETID
        conten.driverId = driverId
        conten.orderId = orderId
        flightPublishMessage.content = conten
        RxBus.getInstance().postSticky("AIRPORT_PUBLISH_LOCATION_SERVICE", flightPublishMessage)
        // The arrived fragment shown here carries the bundle from the most recent load, not a
        // bundle built in this method.
        transaction = mActivity.supportFragmentManager.beginTransaction()
        transaction!!.replace(bookContainer, airportArrivedFragment)
        transaction!!.commit()

    }


    /**
     * Moves on after the driver arrives, based on a fresh fetch of the trip. For type 1000 it
     * opens AirportSendPassengersActivity. For type 2000 with status 2030 it shows the send stage
     * once a location address arrives, and for type 2000 with any other status it finishes the
     * activity. Other types do nothing.
     */
    fun airportArrivedMessageValue(tripId: String, airportContainer: Int) {
        Log.d("LogInterceptor", "airportArrivedMessageValue==: $tripId")
        httpLoader.getTripDetails(tripId).subscribe(object : BaseObserver<AirportTripBean>(mActivity) {
            override fun onNext(it: AirportTripBean) {
                Log.d("LogInterceptor", "initTrip: " + it.trip.exclusive)
                Log.d("LogInterceptor", "initTrip: " + it.trip.payStatus)
                Log.d("LogInterceptor", "initTrip: " + it.trip.orders.size)
                Log.d("LogInterceptor", "initTrip: " + it.trip.status)
                if (it.trip.type == 1000) {
                    val intent = Intent()
                    intent.setClass(mActivity, AirportSendPassengersActivity::class.java)
                    // The trip id is posted before startActivity, so the value is already on the
                    // bus when the next screen starts.
                    RxBus.getInstance().postSticky("AIRPORT_FLIGHT_DETAILS_TRIP_ID", it.trip.id)
                    mActivity.startActivity(intent)
                    mActivity.finish()
                } else if (it.trip.type == 2000) {
                    if (it.trip.status == 2030) {
                        val lu = LocationUtils.getInstance(mActivity)
                        val addressCallback = object : LocationUtils.AddressCallback {
                            override fun onGetAddress(address: Address?) {
                                // For example, airportLat "31.1", airportLng "121.3" and an
                                // address at 31.2, 121.5 give "31.1;121.3;31.2;121.5". address!!
                                // throws if the callback passes null.
                                var airPortData = "$airportLat;$airportLng;${address!!.latitude};${address.longitude}"
                                RxBus.getInstance().postSticky("navigation", airPortData)
                                // The fragment swap happens inside the callback, so the send stage
                                // appears only after an address has been delivered.
                                transaction = mActivity.supportFragmentManager.beginTransaction()
                                transaction!!.replace(airportContainer, airportSendFragment)
                                transaction!!.commit()
                            }

                            override fun onGetLocation(locationLatitude: Double, locationAltitude: Double) {
                            }
                        }
                        lu.setAddressCallback(addressCallback)
                    } else {
                        mActivity.finish()
                    }
                }
            }

            // reLoad is empty, so this request is never retried.
            override fun reLoad() {}

        })

    }


    /**
     * Handles the end of an order: it shows a completion toast, then branches on type, 1000 using
     * the order and 2000 using the trip. The orderId parameter hides the field of the same name
     * inside this method.
     */
    fun airportEndMessageValue(orderId: String, tripId: String, type: Int, airportContainer: Int) {
        Toast.makeText(mActivity, "订单已完成", Toast.LENGTH_SHORT).show()
        Log.e("LogInterceptor", "onCreate:airportTrip $payStatus")
        Log.e("LogInterceptor", "onCreate:orderId $orderId")
        Log.e("LogInterceptor", "onCreate:tripId $tripId")
        Log.e("LogInterceptor", "onCreate:type $type")
        if (type == 1000) {
            httpLoader.getFlightOrderDetails(orderId).subscribe(object : BaseObserver<AirportOrderBean>(mActivity) {
                override fun onNext(it: AirportOrderBean) {
                    Log.e("LogInterceptor", "onCreate:payType ${it.order.payStatus}")
                    // Where the next screen is chosen: a null or empty payType opens
                    // ScanPayActivity. Otherwise payStatus 1000 opens ScanPayActivity, payStatus
                    // 2000 opens AirportSendPassengersActivity, and any other payStatus opens
                    // nothing.
                    if (it.order.payType.isNullOrEmpty()) {
                        val intent = Intent()
                        intent.setClass(mActivity, ScanPayActivity::class.java)
                        RxBus.getInstance().postSticky("AIRPORT_FLIGHT_PAY_ORDER_ID", it.order.id)
                        mActivity.startActivity(intent)
                        mActivity.finish()
                    } else {
                        if (it.order.payStatus == 1000) {
                            val intent = Intent()
                            intent.setClass(mActivity, ScanPayActivity::class.java)
                            RxBus.getInstance().postSticky("AIRPORT_FLIGHT_PAY_ORDER_ID", it.order.id)
                            mActivity.startActivity(intent)
                            mActivity.finish()
                        } else if (it.order.payStatus == 2000) {
                            val intent = Intent()
                            intent.setClass(mActivity, AirportSendPassengersActivity::class.java)
                            mActivity.startActivity(intent)
                            RxBus.getInstance().postSticky("AIRPORT_FLIGHT_DETAILS_TRIP_ID", it.order.tripId)
                            mActivity.finish()
                        }
                    }
                    // This second request runs after the navigation choice in every case, because
                    // finish() does not stop the rest of onNext. It stops the publishing service
                    // when the order's trip reaches status 3000 or more; for example, 3000 stops
                    // it and 2030 leaves it running.
                    var loaderTripId = it.order.tripId
                    httpLoader.getTripDetails(loaderTripId).subscribe(object : BaseObserver<AirportTripBean>(mActivity) {
                        override fun onNext(it: AirportTripBean) {
                            if (it.trip.status >= 3000) {
                                // stopService is sent only when ServiceUtils reports the service
                                // as running.
                                if (ServiceUtils.isServiceRunning(mActivity, "com.cyrorio.im.app.im.service.FlightPublishLocationService")) {
                                    //当前服务正在运行
                                    val intent = Intent()
                                    intent.setClass(mActivity, FlightPublishLocationService::class.java)
                                    mActivity.stopService(intent)
                                }
                            }
                        }

                        override fun reLoad() {

                        }
                    })
                }

                override fun reLoad() {
                }
            })
        } else if (type == 2000) {
            // The two checks here are independent. A type 2000 trip with status 3000 both opens
            // AirportSendPassengersActivity and stops the publishing service.
            httpLoader.getTripDetails(tripId).subscribe(object : BaseObserver<AirportTripBean>(mActivity) {
                override fun onNext(it: AirportTripBean) {
                    if (it.trip.type == 2000) {
                        val intent = Intent()
                        intent.setClass(mActivity, AirportSendPassengersActivity::class.java)
                        RxBus.getInstance().postSticky("AIRPORT_FLIGHT_DETAILS_TRIP_ID", it.trip.id)
                        mActivity.startActivity(intent)
                        mActivity.finish()
                    }
                    if (it.trip.status >= 3000) {
                        if (ServiceUtils.isServiceRunning(mActivity, "com.cyrorio.im.app.im.service.FlightPublishLocationService")) {
                            //当前服务正在运行
                            val intent = Intent()
                            intent.setClass(mActivity, FlightPublishLocationService::class.java)
                            mActivity.stopService(intent)
                        }
                    }
                }

                override fun reLoad() {

                }
            })
        }
    }


    /**
     * Loads a single order. It copies its ids and coordinates into the fields, sets the title, and
     * then waits for a location address before building the message and committing the fragments.
     * initView must have stored the title view before this runs.
     */
    fun initOrder(id: String, container: Int, amap: Int) {
        httpLoader.getFlightOrderDetails(id).subscribe(object : BaseObserver<AirportOrderBean>(mActivity) {
            override fun onNext(it: AirportOrderBean) {
                if (it.order != null) {
                    driverId = it.order.driverId
                    // The field orderId takes the order's airportId, and that is the value
                    // sendMessageValue later publishes.
                    orderId = it.order.airportId
                    destLat = it.order.destLatitude
                    destLng = it.order.destLongitude
                    airportLat = it.order.airportLat
                    airportLng = it.order.airportLng

                    // Status below 2030 sets one title and 2030 sets the other. Any higher status
                    // leaves the title as it was.
                    if (it.order.status < 2030) {
                        tvToolbarTitle!!.text = "去接乘客"
                    } else if (it.order.status == 2030) {
                        tvToolbarTitle!!.text = "前往目的地"
                    }

                    // Everything after the title, including every fragment commit, happens only
                    // inside onGetAddress of the callback registered on this LocationUtils
                    // instance.
                    val lu = LocationUtils.getInstance(mActivity)
                    val addressCallback = object : LocationUtils.AddressCallback {
                        override fun onGetLocation(locationLatitude: Double, locationAltitude: Double) {

                            Log.d("LogInterceptor344494-->", "onCreate:airportOrder $locationLatitude")
                        }

                        override fun onGetAddress(address: Address?) {
                            Log.d("LogInterceptor344494-->", "onCreate:airportOrder ${address!!.latitude}")
                            if (it.order.status == 2030) {
                                content.desLon = it.order.destLongitude.toDouble()
                                content.desLat = it.order.destLatitude.toDouble()
                            } else if (it.order.status < 2030) {
                                if (it.order.type == 1000) {
                                    content.desLon = it.order.airportLng.toDouble()
                                    content.desLat = it.order.airportLat.toDouble()
                                } else if (it.order.type == 2000) {
                                    content.desLon = it.order.destLongitude.toDouble()
                                    content.desLat = it.order.destLatitude.toDouble()
                                }
                            }
                            Log.d("LogInterceptor344494-->", "onCreate:airportOrder $mqttBaseMessage")
                            // The departure point is the address the callback delivered; address!!
                            // above has already thrown if it was null.
                            content.depLat = address.latitude
                            content.depLon = address.longitude
                            content.desAre = it.order.airport
                            content.peopleNums = it.order.num
                            content.type = it.order.type
                            content.tripId = it.order.tripId
                            content.orderId = it.order.id
                            content.classify = it.order.classify
                            mqttBaseMessage.content = content
                            // The message is stored under "DATA" in the shared bundle, which then
                            // becomes the arguments of all four fragments before any of them is
                            // committed.
                            bundle.putSerializable("DATA", mqttBaseMessage)
                            Log.d("LogInterceptor34444-->", "onCreate:airportOrder $mqttBaseMessage")
                            aMapViewFragment.arguments = bundle
                            airportPickFragment.arguments = bundle
                            airportArrivedFragment.arguments = bundle
                            airportSendFragment.arguments = bundle
                            // FragmentManager throws IllegalStateException for a commit after its
                            // state is saved. This return skips both commits, but the bundle and
                            // the arguments have already been updated.
                            if (mActivity.supportFragmentManager.isStateSaved) return
                            // The map fragment is always replaced first, and the stage fragment
                            // follows in a separate transaction.
                            transactionAmap = mActivity.supportFragmentManager.beginTransaction()
                            transactionAmap!!.replace(amap, aMapViewFragment)
                            transactionAmap!!.commit()

                            // Status 2020 shows the arrived stage, 2011 the pick stage and 2030
                            // the send stage. Any other status replaces only the map and leaves
                            // the stage container as it was.
                            if (it.order.status == 2020) {
                                transaction = mActivity.supportFragmentManager.beginTransaction()
                                transaction!!.replace(container, airportArrivedFragment)
                                transaction!!.commit()
                            } else if (it.order.status == 2011) {
                                transaction = mActivity.supportFragmentManager.beginTransaction()
                                transaction!!.replace(container, airportPickFragment)
                                transaction!!.commit()
                            } else if (it.order.status == 2030) {
                                transaction = mActivity.supportFragmentManager.beginTransaction()
                                transaction!!.replace(container, airportSendFragment)
                                transaction!!.commit()
                            }
                        }
                    }
                    lu.setAddressCallback(addressCallback)
                }
            }

            // When BaseObserver calls reLoad, the same request is sent again with the same
            // arguments.
            override fun reLoad() {
                initOrder(id, container, amap)
            }

        })

    }


    /**
     * Works like initOrder but starts from a trip, which may hold several orders. It fills the
     * shared fields, sets the title and commits the fragments once a location address arrives.
     */
    fun initTrip(id: String, container: Int, amap: Int) {

        httpLoader.getTripDetails(id).subscribe(object : BaseObserver<AirportTripBean>(mActivity) {
            override fun onNext(it: AirportTripBean) {
                Log.e("LogInterceptor444444444", "onNext:" + it.trip + " ")
                if (it.trip != null) {
                    destLat = it.trip.destLatitude
                    destLng = it.trip.destLongitude
                    airportLng = it.trip.airportLng
                    airportLat = it.trip.airportLat
                    // With one order "a", orderId becomes "a," and keeps its trailing comma. With
                    // orders "a" and "b", the loop builds "a,b," and substring trims it to "a,b".
                    // With no orders, orderId keeps its earlier value.
                    if (it.trip.orders.size == 1) {
                        orderId = it.trip.orders[0].id + ","
                    } else if (it.trip.orders.size > 1) {
                        orderId = ""
                        for (order in it.trip.orders) {
                            Log.e("LogInterceptor444444444", "onNext:" + orderId + " ")
                            orderId += order.id + ","
                        }
                        orderId = orderId.substring(0, orderId.length - 1)
                    }
                    Log.e("LogInterceptor444444444", "onNext:" + orderId + " ")
                    driverId = it.trip.driverId
                    // Same title rule as initOrder: below 2030 sets one title, 2030 the other, and
                    // a higher status leaves it unchanged.
                    if (it.trip.status < 2030) {
                        tvToolbarTitle!!.text = "去接乘客"
                    } else if (it.trip.status == 2030) {
                        tvToolbarTitle!!.text = "前往目的地"
                    }

                    val lu = LocationUtils.getInstance(mActivity)
                    val addressCallback = object : LocationUtils.AddressCallback {
                        override fun onGetLocation(locationLatitude: Double, locationAltitude: Double) {

                        }

                        override fun onGetAddress(address: Address?) {

                            // Unlike initOrder, every status of 2030 or above uses the trip
                            // destination. For example, status 2011 with type 1000 points at the
                            // airport, while status 3000 points at the destination.
                            if (it.trip.status < 2030) {
                                if (it.trip.type == 1000) {
                                    content.desLon = it.trip.airportLng.toDouble()
                                    content.desLat = it.trip.airportLat.toDouble()
                                } else if (it.trip.type == 2000) {
                                    content.desLon = it.trip.destLongitude.toDouble()
                                    content.desLat = it.trip.destLatitude.toDouble()
                                }
                            } else {
                                content.desLon = it.trip.destLongitude.toDouble()
                                content.desLat = it.trip.destLatitude.toDouble()
                            }

                            // address!! throws if the callback passes null.
                            content.depLat = address!!.latitude
                            content.depLon = address.longitude
                            content.desAre = it.trip.airport
                            content.peopleNums = it.trip.peopleNums
                            content.type = it.trip.type
                            // Only tripId is set here; content.orderId keeps whatever an earlier
                            // initOrder call stored.
                            content.tripId = it.trip.id
                            content.classify = it.trip.classify
                            mqttBaseMessage.content = content
                            bundle.putSerializable("DATA", mqttBaseMessage)
                            Log.d("LogInterceptor34444-->", "onCreate:airportOrder $mqttBaseMessage")
                            aMapViewFragment.arguments = bundle
                            airportPickFragment.arguments = bundle
                            airportArrivedFragment.arguments = bundle
                            airportSendFragment.arguments = bundle
                            // As in initOrder, the map fragment is replaced before the stage
                            // fragment.
                            transactionAmap = mActivity.supportFragmentManager.beginTransaction()
                            transactionAmap!!.replace(amap, aMapViewFragment)
                            transactionAmap!!.commit()

                            // Status 2020 shows the arrived stage, 2011 the pick stage and 2030
                            // the send stage. Any other status leaves the stage container as it
                            // was.
                            if (it.trip.status == 2020) {
                                transaction = mActivity.supportFragmentManager.beginTransaction()
                                transaction!!.replace(container, airportArrivedFragment)
                                transaction!!.commit()
                            } else if (it.trip.status == 2011) {
                                transaction = mActivity.supportFragmentManager.beginTransaction()
                                transaction!!.replace(container, airportPickFragment)
                                transaction!!.commit()
                            } else if (it.trip.status == 2030) {
                                transaction = mActivity.supportFragmentManager.beginTransaction()
                                transaction!!.replace(container, airportSendFragment)
                                transaction!!.commit()
                            }
                        }
                    }
                    lu.setAddressCallback(addressCallback)
                }
            }

            // Sends the same trip request again when BaseObserver calls reLoad.
            override fun reLoad() {
                initTrip(id, container, amap)
            }

        })

    }

    /**
     * Subscribes to the sticky key "AIRPORT_FLIGHT_ORDER_ID". Each value overwrites
     * airportOrderId, and the next initView reads it. The Disposable is kept so that
     * unregisterRxBus can end the subscription.
     */
    private fun registerRxBusOrderId() {
        rxBusRegisterOrder = RxBus.getInstance()
                .registertoObservableSticky("AIRPORT_FLIGHT_ORDER_ID", String::class.java)
                .subscribe(object : Consumer<String> {
                    override fun accept(s: String) {
                        airportOrderId = s
                    }
                })
    }

    /**
     * Subscribes to the sticky key "AIRPORT_FLIGHT_TRIP_ID". Each value overwrites airportTripId,
     * and the Disposable is kept for unregisterRxBus.
     */
    private fun registerRxBusTripId() {
        rxBusRegister = RxBus.getInstance()
                .registertoObservableSticky("AIRPORT_FLIGHT_TRIP_ID", String::class.java)
                .subscribe(object : Consumer<String> {
                    override fun accept(s: String) {
                        airportTripId = s
                    }
                })
    }

    /**
     *  取消注册RxBus
     */
    private fun unregisterRxBus() {
        // removeAllStickyEvents is called on the shared bus instance, not only for the two keys
        // used here. The null checks cover the case where a subscription was never created.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
        if (rxBusRegisterOrder != null) {
            rxBusRegisterOrder!!.dispose()
        }
    }

}
