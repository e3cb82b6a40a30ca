/*
 * Runs the on-board stage of a ride. The order message from the arguments fills in the destination
 * and the phone and more-action buttons. Releasing the slide starts a chain of asynchronous steps:
 * arriveDestination waits for an address callback and reports arrival with it. Only a true flag
 * leads on to checkBill, which fetches the going order, posts it sticky, opens the bill and
 * finishes the host activity. Each network step retries itself through reLoad with the same
 * inputs. mqttBaseMessage is set in onAttach, and the listeners are wired only when it is
 * non-null.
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

import androidx.fragment.app.Fragment

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper
import com.cyrorio.im.app.common.location.LocationUtils
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.DoingOrderBean
import com.cyrorio.im.app.im.bean.PriceTransBean
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.model.CancelOrderInfo
import com.cyrorio.im.app.im.view.CheckBillActivity
import com.cyrorio.im.app.im.view.MoreActionActivity

import utils.RxBus
import utils.ToolUtils

/**
 * Bottom sheet shown while the passenger is on board. It shows the destination, offers calling the
 * passenger and more actions, and a slide that reports arrival at the destination and moves on to
 * the bill.
 */
class SendPassengerFragment : Fragment() {
    /**
     * These views are filled in onCreateView and read with !! in onViewCreated, so they are only
     * usable while the fragment's view exists.
     */
    private var tvSendEnd: TextView? = null
    private var layoutSendMobile: LinearLayout? = null
    private var layoutMore: LinearLayout? = null
    private var arrivedDestinationSlide: SlideRightViewDragHelper? = null

    /**
     * This is null when the bundle lacks the key. The sheet then stays blank and no listener is
     * attached.
     */
    private var mqttBaseMessage: MqttBaseMessage? = null
    /**
     * It is created in onAttach with the attaching context and shared by the arrival request and
     * the bill request.
     */
    private var httpLoader: HttpLoader? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The arguments must be set before attach, because a missing bundle throws at the !!
        // below. A bundle without the key gives null rather than an error.
        val data = arguments
        httpLoader = HttpLoader(context)
        // The hosts hand every stage fragment the same bundle with the order message under "DATA".
        mqttBaseMessage = data!!.getSerializable("DATA") as MqttBaseMessage?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without attaching; the fragment manager adds the returned view to
        // container itself.
        val view = inflater.inflate(R.layout.bottom_sheet_send_passager, container, false)
        tvSendEnd = view.findViewById(R.id.send_passenger_end_tv)
        layoutSendMobile = view.findViewById(R.id.send_passenger_mobile_layout)
        layoutMore = view.findViewById(R.id.more_layout)
        arrivedDestinationSlide = view.findViewById(R.id.arrived_destination_slide)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This guard is the only null check on the message. The click and release handlers below
        // rely on it and read the message without checking.
        if (mqttBaseMessage != null) {
            // The map routes on to the destination and the host hides its toolbar.
            RxBus.getInstance().postSticky("navigation", "driver_send_passenger")
            tvSendEnd!!.text = mqttBaseMessage!!.content.desAre
            layoutSendMobile!!.setOnClickListener {
                ToolUtils.callPhone(mqttBaseMessage!!.content.passengerPhone, context)
            }
            layoutMore!!.setOnClickListener {
                moreAction()
            }
            // Every release calls arriveDestination again, so each release starts its own address
            // callback and its own arrival request.
            arrivedDestinationSlide!!.setOnReleasedListener(object : SlideRightViewDragHelper.OnReleasedListener {
                override fun onReleased() {
                    arriveDestination()
                }
            })
        }
    }

    /**
     * Reports arrival at the destination (/order/done) with the current position, then goes on to
     * the bill.
     */
    fun arriveDestination() {
        // The report is sent only from onGetAddress, so nothing happens until an address arrives;
        // onGetLocation is left empty.
        LocationUtils.getInstance(context).setAddressCallback(object : LocationUtils.AddressCallback {
            // A null address throws at the !!. For latitude 30.5 and longitude 114.3, the
            // coordinates become "30.5;114.3".
            override fun onGetAddress(address: Address?) {
                // Coordinates are sent as "lat;lng", the place as city + feature name.
                val currentLatLng = address!!.latitude.toString() + ";" + address.longitude
                // If locality or featureName is null, the concatenation writes the text "null"
                // into the place name.
                val currentLocation = address.locality + address.featureName
                Log.d("LogInterceptor", "arriveDestination: $currentLocation")
                // The same two strings go on to checkBill, so the bill starts from the position
                // that was reported here.
                httpLoader!!.arriveDestination(mqttBaseMessage!!.content.orderId, currentLocation, currentLatLng)
                    .subscribe(object : BaseObserver<SuccessBean>(getContext()) {
                        override fun onNext(it: SuccessBean) {
                            // A false flag ends the chain: no bill opens, the sheet stays, and the
                            // slide can be released again.
                            if (it.flag) {
                                checkBill(currentLocation, currentLatLng)
                            }
                        }

                        // The retry runs the whole step again, including a new address callback,
                        // so a retried report may carry a newer position.
                        override fun reLoad() {
                            arriveDestination()
                        }
                    })
            }

            override fun onGetLocation(lat: Double, lng: Double) {}
        })
    }

    /**
     * The finished order (status 3000) is read back as the going order and handed to
     * CheckBillActivity under "CHECK_ORDER", filled as the home screen does for a 3000 order.
     * The order screen then closes, which also stops its location publishing.
     */
    fun checkBill(currentLocation: String, currentLatLng: String) {
        httpLoader!!.queryDoingOrder().subscribe(object : BaseObserver<DoingOrderBean>(getContext()) {
            override fun onNext(it: DoingOrderBean) {
                // With no going order, nothing opens and the order screen stays in place.
                if (it.order == null) {
                    return
                }
                val priceTransBean = PriceTransBean()
                priceTransBean.orderId = it.order.id
                priceTransBean.currentLocation = currentLocation
                priceTransBean.currentLatLng = currentLatLng
                // For a startingFee of 12, this gives "12.0", because Double.toString always keeps
                // a decimal part.
                priceTransBean.startingPeriodMilesTimePrice = java.lang.Double.toString(it.order.startingFee.toDouble())
                priceTransBean.driverId = it.order.driverId
                priceTransBean.carType = it.order.carType.toString()
                // The order's single business type is wrapped in a one-element array, as the
                // bean's field expects.
                val integers = IntArray(1)
                integers[0] = it.order.businessType
                priceTransBean.businessType = integers
                // driverAcode gets driverId, the same value already set as driverId above.
                priceTransBean.driverAcode = it.order.driverId
                priceTransBean.start = it.order.departurePlace
                priceTransBean.end = it.order.destination
                priceTransBean.allPrice = it.order.totalMoney
                priceTransBean.otherAmout = it.order.otherFee.toString()
                priceTransBean.roadBridgeAmout = it.order.roadBridgeFee.toString()
                priceTransBean.parkingFeeAmout = it.order.parkingFee.toString()
                priceTransBean.passengerMobile = it.order.passengerMobile
                val intent = Intent()
                intent.setClass(requireContext(), CheckBillActivity::class.java)
                // Sticky, so CheckBillActivity reads it when it subscribes after starting.
                RxBus.getInstance().postSticky("CHECK_ORDER", priceTransBean)
                // finish runs after startActivity, which removes the order screen from the back
                // stack, so going back from the bill does not return here.
                startActivity(intent)
                activity?.finish()
            }

            override fun reLoad() {
                // The retry keeps the position that was already reported, since the arrival call
                // has already succeeded.
                checkBill(currentLocation, currentLatLng)
            }
        })
    }

    /**
     * Hands the current order to MoreActionActivity, as the pickup sheet does.
     */
    fun moreAction() {
        val intent = Intent()
        val cancelOrderInfo = CancelOrderInfo()
        // This reads the message without a check; it is safe because moreAction is only wired when
        // the message is non-null.
        cancelOrderInfo.orderId = mqttBaseMessage!!.content.orderId
        cancelOrderInfo.cancelReason = "取消订单"
        cancelOrderInfo.cancelRole = 2000
        cancelOrderInfo.cancelType = 1202
        cancelOrderInfo.depArea = mqttBaseMessage!!.content.depAre
        cancelOrderInfo.destArea = mqttBaseMessage!!.content.desAre
        cancelOrderInfo.mobile = mqttBaseMessage!!.content.passengerPhone
        intent.setClass(requireContext(), MoreActionActivity::class.java)
        // The info is posted sticky before startActivity, so MoreActionActivity still receives it
        // when it subscribes after starting.
        RxBus.getInstance().postSticky("MORE_ACTION", cancelOrderInfo)
        startActivity(intent)
    }

    companion object {
        /**
         * A sheet carrying the time the driver reached the pickup point (seconds).
         */
        @JvmStatic
        fun newInstance(driverArrivedTime: String): SendPassengerFragment {
            val fragment = SendPassengerFragment()
            val bundle = Bundle()
            // The bundle is set before the fragment is attached, which onAttach needs because it
            // dereferences the arguments.
            bundle.putString("DRIVER_ARRIVED_TIME", driverArrivedTime)
            fragment.arguments = bundle
            return fragment
        }
    }
}
