/*
 * Shows a bottom sheet for an order whose MqttBaseMessage arrives in the "DATA" argument. onAttach
 * reads the message, onCreateView looks up the views, and onViewCreated fills in the departure and
 * destination text and wires the listeners, all only when a message is present. Releasing the
 * slide control asks LocationUtils for an address, posts a TakedPassengerInfo under "code1" and
 * opens VerifyPassagerActivity. The more layout posts a CancelOrderInfo under
 * "TOOLBAR_MORE_ACTION" and opens MoreActionActivity. In both paths the event is posted before the
 * activity starts.
 */
package com.cyrorio.im.app.im.view.fragment

import android.content.Context
import android.content.Intent
import android.location.Address
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper
import com.cyrorio.im.app.common.location.LocationUtils
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.model.CancelOrderInfo
import com.cyrorio.im.app.im.model.TakedPassengerInfo
import com.cyrorio.im.app.im.view.MoreActionActivity
import com.cyrorio.im.app.im.view.VerifyPassagerActivity

import utils.RxBus

class WaitingPassengerFragment : Fragment() {
    private var tvArrivedStart: TextView? = null
    private var tvArrivedEnd: TextView? = null
    private var layoutArrivedMobile: LinearLayout? = null

    private var mqttBaseMessage: MqttBaseMessage? = null
    private var httpLoader: HttpLoader? = null
    private var waitingPassengerSlide: SlideRightViewDragHelper? = null
    private var layoutMore: LinearLayout? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val data = arguments
        httpLoader = HttpLoader(context)
        // `arguments!!` throws if the fragment was created without arguments. A missing "DATA" key
        // yields null, which leaves every listener unset.
        mqttBaseMessage = data!!.getSerializable("DATA") as MqttBaseMessage?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_wait_passager, container, false)
        tvArrivedStart = view.findViewById(R.id.wait_passenger_start_tv)
        tvArrivedEnd = view.findViewById(R.id.wait_passenger_end_tv)
        layoutArrivedMobile = view.findViewById(R.id.wait_passenger_mobile_layout)
        // 滑动button
        waitingPassengerSlide = view.findViewById(R.id.taked_passenger)
        layoutMore = view.findViewById(R.id.more_layout)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the message is null, the text views keep their layout defaults and no clicks or
        // slides do anything.
        if (mqttBaseMessage != null) {
            tvArrivedStart!!.text = mqttBaseMessage!!.content.depAre
            tvArrivedEnd!!.text = mqttBaseMessage!!.content.desAre
            layoutArrivedMobile!!.setOnClickListener {
                // The dial action opens the dialer with the number filled in rather than placing
                // the call, so no call permission is needed.
                val intent =Intent("android.intent.action.DIAL")
                intent.data = Uri.parse("tel:" + mqttBaseMessage!!.content.passengerPhone)
                //以打电话方式开启通话界面
                startActivity(intent)
            }
            layoutMore!!.setOnClickListener{
               moreAction()
            }
            // 接单后开始任务
            waitingPassengerSlide!!.setOnReleasedListener {
                val addressUtils = LocationUtils.getInstance(context)
                addressUtils.setAddressCallback(object : LocationUtils.AddressCallback {
                    override fun onGetAddress(address: Address?) {
                        // 当前城市 + 地址
                        val currentLatLng = address!!.locality + address.featureName
                        // For example, latitude 31.2 and longitude 121.5 give "31.2;121.5".
                        val currentLocation = address.latitude.toString() + ";" + address.longitude
                        var takedPassengerInfo = TakedPassengerInfo()
                        // The field named currentLatLng receives the "lat;lng" string, and
                        // currentLocation receives the text address.
                        takedPassengerInfo.currentLatLng.set(currentLocation)
                        takedPassengerInfo.currentLocation.set(currentLatLng)
                        takedPassengerInfo.orderId.set(mqttBaseMessage!!.content.orderId)

                        // The callback can arrive after the fragment is detached. Returning here
                        // avoids startActivity throwing IllegalStateException on a detached
                        // fragment.
                        if (!isAdded) return
                        val host = activity ?: return
                        val intent = Intent()
                        intent.setClass(host.baseContext, VerifyPassagerActivity::class.java)
                        // Posted sticky before startActivity, so the event already exists under
                        // "code1" when the new screen opens.
                        RxBus.getInstance().postSticky("code1",takedPassengerInfo)
                        startActivity(intent)
                    }

                    // Only logs the coordinates. The order flow continues only through
                    // onGetAddress.
                    override fun onGetLocation(lat: Double, lng: Double) {
                        Log.e("TAG", "onGetAddress: $lat" )
                        Log.e("TAG", "onGetAddress: $lng" )
                    }

                })
            }
        }
    }
    fun moreAction() {
        val intent = Intent()
        val cancelInfo = CancelOrderInfo()
        // Each `!!` assumes the message is set, which holds because the listener that calls this
        // is only registered when it is non-null.
        cancelInfo.orderId = mqttBaseMessage!!.content.orderId
        cancelInfo.cancelReason = "取消订单"
        // The role and type are fixed codes used for every order.
        cancelInfo.cancelRole = 2000
        cancelInfo.cancelType = 2002
        cancelInfo.depArea = mqttBaseMessage!!.content.depAre
        cancelInfo.destArea = mqttBaseMessage!!.content.desAre
        cancelInfo.mobile = mqttBaseMessage!!.content.passengerPhone
        intent.setClass(requireContext(), MoreActionActivity::class.java)
        // Posted before the activity starts, as in the slide path, so the cancel data is waiting
        // under "TOOLBAR_MORE_ACTION".
        RxBus.getInstance().postSticky("TOOLBAR_MORE_ACTION", cancelInfo)
        requireContext().startActivity(intent)
    }
}
