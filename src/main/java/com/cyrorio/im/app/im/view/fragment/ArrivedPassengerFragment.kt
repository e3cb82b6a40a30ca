/*
 * Shows the driver's arrival screen for one order that comes as a serialized message in the "DATA"
 * argument. The screen has a call button, a more-actions button that passes cancellation details
 * to another screen over a sticky bus event, and a slider whose release reports arrival. Reporting
 * arrival first resolves the current address and then posts it to the server. If the server
 * answers with code "7001", the fragment fetches the user, dispatches the order to that user's id
 * and, on success, runs the arrival again. A confirmed arrival is passed to the host activity
 * through CallBackValue.
 */
package com.cyrorio.im.app.im.view.fragment

import android.content.Context
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper
import com.cyrorio.im.app.common.location.LocationUtils
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.model.CancelOrderInfo
import com.cyrorio.im.app.im.view.MoreActionActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import utils.RxBus
import utils.ToolUtils

class ArrivedPassengerFragment : androidx.fragment.app.Fragment(){

    /**
     * Departure area code copied from the message in onViewCreated and sent with each arrival
     * request; it stays null when there is no message.
     */
    private var locationCode: String? = null
    private var tvOrderStart: TextView? = null
    private var linearLayoutCall: LinearLayout? = null
    private var linearLayoutAction: LinearLayout? = null
    private var arrivedSlide: SlideRightViewDragHelper? = null
    private var orderID = ""
    /**
     * The host activity must implement CallBackValue, because onAttach casts it without a check.
     */
    private var mcallbacks: CallBackValue? = null
    private var httpLoader: HttpLoader? = null
    /**
     * Handle from registerRxBusIM, disposed in unregisterRxBus.
     */
    private var rxBusRegister: Disposable? = null

    /**
     * Order message from the arguments; the click handlers and every request read the order id,
     * areas and phone from its content.
     */
    private var mqttBaseMessage: MqttBaseMessage? = null
    override fun onAttach(context: Context) {
        mcallbacks = activity as CallBackValue
        super.onAttach(context)
        val arguments = arguments
        // A new HttpLoader is built from the attaching context on each attach.
        httpLoader = HttpLoader(context)
        // The arguments must hold a serializable "DATA" entry, since both the !! and the cast
        // throw otherwise.
        mqttBaseMessage = arguments!!.getSerializable("DATA") as MqttBaseMessage
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout must contain all four ids, because onViewCreated dereferences each view with
        // !!.
        val inflate: View = inflater.inflate(R.layout.bottom_sheet_pick_passager, container, false)
        tvOrderStart = inflate.findViewById(R.id.order_start_tv)
        linearLayoutCall = inflate.findViewById(R.id.mobile_layout)
        linearLayoutAction = inflate.findViewById(R.id.more_linear_layout)
        arrivedSlide = inflate.findViewById(R.id.arrived_passenger_locatiion_slide)
        return inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("mapGaode", "" + " arrivedFragment  onViewCreated:" + mqttBaseMessage + " ")

        // With no message, no text is bound and no listeners are set, so the buttons and slider do
        // nothing.
        if (mqttBaseMessage != null) {
            // Because the event is sticky, subscribers that register later still receive
            // "driver_arrived".
            RxBus.getInstance().postSticky("navigation", "driver_arrived")
            locationCode = mqttBaseMessage!!.content.departureAcode
            tvOrderStart!!.text = mqttBaseMessage!!.content.depAre
            linearLayoutCall!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ToolUtils.callPhone(mqttBaseMessage!!.content.passengerPhone, context)
                }
            })

            linearLayoutAction!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent()
                    val cancelOrderInfo = CancelOrderInfo()
                    cancelOrderInfo.setOrderId(mqttBaseMessage!!.content.orderId)
                    cancelOrderInfo.setCancelReason("取消订单")
                    cancelOrderInfo.setCancelRole(2000)
                    cancelOrderInfo.setCancelType(1202)
                    cancelOrderInfo.setDepArea(mqttBaseMessage!!.content.depAre)
                    cancelOrderInfo.setDestArea(mqttBaseMessage!!.content.desAre)
                    cancelOrderInfo.setMobile(mqttBaseMessage!!.content.passengerPhone)
                    intent.setClass(requireContext(), MoreActionActivity::class.java)
                    // The details are posted sticky before the activity starts, so a subscriber
                    // that registers after startActivity still receives them.
                    RxBus.getInstance().postSticky("MORE_ACTION", cancelOrderInfo)
                    startActivity(intent)
                }
            })

            // Releasing the slider starts the arrival flow.
            arrivedSlide!!.setOnReleasedListener(object : SlideRightViewDragHelper.OnReleasedListener {
                override fun onReleased() {
                    arrivedPassenger()
                }
            })
        }
    }

    /**
     * Registers an address callback on the LocationUtils singleton, and each address delivered
     * triggers one arrival request. For latitude 30.5 and longitude 114.3 the position is sent as
     * "30.5;114.3", and the place text is locality followed by featureName. A "7001" reply leads
     * to initData, then orderDispatch, then back here. The cycle repeats for as long as dispatch
     * succeeds and the server keeps answering 7001.
     */
    fun arrivedPassenger() {
        LocationUtils.getInstance(context).setAddressCallback(object : LocationUtils.AddressCallback {
            override fun onGetAddress(address: Address?) {
                // The !! throws if the callback delivers a null address.
                var currentLatLng = address!!.latitude.toString() + ";" + address.longitude
                var currentLocation = address.locality + address.featureName
                Log.d("LogInterceptor", "onGetAddress: $currentLocation")
                httpLoader!!.arrivePassengerLocation(mqttBaseMessage!!.content.orderId, locationCode, currentLatLng, currentLocation)
                    .subscribe(object : BaseObserver<SuccessBean>(getContext()) {

                        override fun onNext(it: SuccessBean) {
                            Log.d("LogInterceptor", "onGetAddress: $it")
                            // Only a true flag notifies the host; a false flag with any code other
                            // than "7001" is only logged.
                            if (it.flag) {
                                mcallbacks!!.sendMessageValue("arrived")
                            } else {
                                Log.d("LogInterceptor", "it.flag: $it")
                                // 7001: the order has to be dispatched to this driver first
                                if (it.code == "7001") {
                                    initData(currentLatLng, currentLocation)
                                }
                            }
                        }

                        // A reload restarts from the location lookup, not only from the HTTP
                        // request.
                        override fun reLoad() {
                            arrivedPassenger()
                        }
                    }
                    )
            }

            override fun onGetLocation(lat: Double, lng: Double) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterRxBus()
    }

    /**
     * Looks up the logged-in user so the order can be dispatched to that user's id; a null user
     * ends the flow with no further request.
     */
    fun initData(currentLatLng: String, currentLocation: String) {
        httpLoader!!.queryUserInfo()
            .subscribe(object : BaseObserver<LoginBean>(getContext()) {

                override fun onNext(it: LoginBean) {
                    if (it.user != null) {
                        orderDispatch(it.user.id, currentLatLng, currentLocation)
                    }
                }

                override fun reLoad() {
                    // Reloading repeats the user query with the same position strings.
                    initData(currentLatLng, currentLocation)
                }
            }
            )
    }

    /**
     * The order id is taken from the message, not from the orderID property.
     */
    fun orderDispatch(driverId: String, currentLatLng: String, currentLocation: String) {
        // A true flag sends the arrival again through arrivedPassenger, which registers a fresh
        // address callback. A false flag ends the flow.
        httpLoader!!.orderDispatch(driverId, mqttBaseMessage!!.content.orderId, currentLatLng, currentLocation)
            .subscribe(object : BaseObserver<SuccessBean>(getContext()) {

                override fun onNext(it: SuccessBean) {
                    Log.e("messageArrived", "parseRes: observableOrder")
                    if (it.flag) {
                        arrivedPassenger()
                    }
                }

                override fun reLoad() {
                    orderDispatch(driverId, currentLatLng, currentLocation)
                }
            }
            )
    }

    private fun registerRxBusIM() {
        // The subscription runs on the io scheduler and delivers on the main thread, so parseRes
        // runs on the UI thread; the Disposable is kept for unregisterRxBus.
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("im_mqtt_message", MqttBaseMessage::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message: MqttBaseMessage ->
                parseRes(message)
            }
    }

    private fun parseRes(bean: MqttBaseMessage) {
        Log.e("messageArrived", "parseRes3333333333333: " + bean)
        if (bean.messageType == "DispatchOrder") {
            Log.e("messageArrived", "parseRes: " + bean)
        }
    }

    /**
     * Implemented by the host activity, which receives "arrived" once the server confirms arrival.
     */
    interface CallBackValue {
        fun sendMessageValue(strValue: String)
    }

    private fun unregisterRxBus() {
        // Sticky events are removed even when no subscription was ever made.
        RxBus.getInstance().removeAllStickyEvents()
        // The null check covers the case where registerRxBusIM never ran.
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }
}
