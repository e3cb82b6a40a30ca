/*
 * Shows the end-of-ride prompt for one bus order, using the same flow as the pick-up screen. It
 * displays the order's desAre area and the passenger count. When the slider is released, it sends
 * the order-done request with the current position and tells the host activity if the request
 * succeeds. onAttach must run before the views are filled, because it loads the MqttBaseMessage
 * and orderId. The location callback set on release is the only place the request is sent.
 */
package com.example.city_bus.fragments

import android.content.Context
import android.location.Address
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.example.city_bus.R
import com.example.city_bus.api.HttpLoader
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.bean.CodeBean
import com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper
import com.cyrorio.im.app.common.location.LocationUtils

class BusTakedFragment : Fragment() {

    private var tvDepArea: TextView? = null
    private var tvPeopleNums: TextView? = null
    private var getPickSlide: SlideRightViewDragHelper? = null
    private var httpLoader: HttpLoader? = null
    private var mqttBaseMessage: MqttBaseMessage? = null
    private var orderId: String = ""

    override fun onAttach(context: Context) {
        // The host activity must implement this fragment's own CallBackValue, which differs from
        // the pick-up screen's interface. Any other activity makes the cast throw.
        mcallbacks = activity as CallBackValue
        super.onAttach(context!!)
        httpLoader = HttpLoader(context)
        // A serializable MqttBaseMessage must be stored under "DATA". If it is absent, attachment
        // fails with an exception.
        mqttBaseMessage = arguments!!.getSerializable("DATA") as MqttBaseMessage
        orderId = mqttBaseMessage!!.content.orderId
    }

    private var mcallbacks: CallBackValue? = null

    interface CallBackValue {
        fun cityBuspTakeded(strValue: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.bottom_sheet_city_bus_takes_passager, container, false)
        getPickSlide = view.findViewById(R.id.airport_pick_passenger_slide)
        tvDepArea = view.findViewById(R.id.order_start_tv)
        tvPeopleNums = view.findViewById(R.id.bus_nums)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the whole message under the "LogInterceptor" tag. This shows what onAttach loaded
        // before the views use it.
        Log.d("LogInterceptor", "onViewCreated: " + mqttBaseMessage)
        // Shows desAre, where the pick-up screen shows depAre.
        tvDepArea!!.text = mqttBaseMessage!!.content.desAre
        // A count of 4 shows as "共4人".
        tvPeopleNums!!.text = "共" + mqttBaseMessage!!.content.peopleNums + "人"
        getPickSlide!!.setOnReleasedListener(object : SlideRightViewDragHelper.OnReleasedListener {
            override fun onReleased() {
                // Nothing is sent until the location helper delivers an Address to this callback.
                LocationUtils.getInstance(context)!!
                    .setAddressCallback(object : LocationUtils.AddressCallback {
                        override fun onGetAddress(address: Address?) {
                            var longitude = address!!.longitude
                            var latitude = address.latitude
                            // Longitude and latitude are sent as strings together with the order
                            // id loaded in onAttach.
                            httpLoader!!.orderDoneBus(
                                orderId,
                                longitude.toString(),
                                latitude.toString()
                            )
                                .subscribe(object : BaseObserver<CodeBean>(context) {
                                    override fun reLoad() {
                                    }

                                    override fun onNext(t: CodeBean) {
                                        // cityBuspTakeded is called only when the code equals
                                        // "0000". Other codes get no response here.
                                        if (t.code == "0000") {
                                            if (mcallbacks != null) {
                                                mcallbacks!!.cityBuspTakeded("success");
                                            }
                                        }
                                    }
                                })
                        }

                        // This method has an empty body, so only onGetAddress can finish the
                        // order.
                        override fun onGetLocation(lat: Double, lng: Double) {
                        }

                    })
            }
        })
    }

}
