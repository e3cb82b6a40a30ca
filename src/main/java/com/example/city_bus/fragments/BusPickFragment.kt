/*
 * Shows a pick-up prompt for one bus order. When the user slides the control to the right and
 * releases it, the fragment sends the order id and the current position to the server and tells
 * the host activity if the request succeeds. onAttach must run first, because it reads the
 * MqttBaseMessage and its orderId, which onViewCreated and the request use later. onCreateView
 * only looks up the views. onViewCreated fills them and sets a release listener that starts a
 * location callback, and that callback sends the request through HttpLoader.
 */
package com.example.city_bus.fragments

import android.content.Context
import android.location.Address
import android.os.Bundle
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

class BusPickFragment : Fragment() {
    private var tvDepArea: TextView? = null
    private var tvPeopleNums: TextView? = null
    private var getPickSlide: SlideRightViewDragHelper? = null
    private var httpLoader: HttpLoader? = null
    private var mqttBaseMessage: MqttBaseMessage? = null
    private var orderId: String = ""

    override fun onAttach(context: Context) {
        // The host activity must implement CallBackValue, because any other activity makes this
        // cast throw during attachment.
        mcallbacks = activity as CallBackValue
        super.onAttach(context!!)
        httpLoader = HttpLoader(context)
        // The arguments must hold a serializable MqttBaseMessage under "DATA". If the bundle or
        // the entry is missing, this line throws.
        mqttBaseMessage = arguments!!.getSerializable("DATA") as MqttBaseMessage
        orderId = mqttBaseMessage!!.content.orderId
    }

    private var mcallbacks: CallBackValue? = null

    interface CallBackValue {
        fun cityBuspPicked(strValue: String)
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
            inflater.inflate(R.layout.bottom_sheet_city_bus_pick_passager, container, false)
        getPickSlide = view.findViewById(R.id.airport_pick_passenger_slide)
        tvDepArea = view.findViewById(R.id.order_start_tv)
        tvPeopleNums = view.findViewById(R.id.bus_nums)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvDepArea!!.text = mqttBaseMessage!!.content.depAre
        // The passenger count goes inside fixed text, so a count of 3 shows as "共3人".
        tvPeopleNums!!.text = "共" + mqttBaseMessage!!.content.peopleNums + "人"
        getPickSlide!!.setOnReleasedListener(object : SlideRightViewDragHelper.OnReleasedListener {
            override fun onReleased() {
                // Releasing the slider does not send the request by itself. The request waits
                // until the location helper passes an Address to the callback registered here.
                LocationUtils.getInstance(context)!!
                    .setAddressCallback(object : LocationUtils.AddressCallback {
                        override fun onGetAddress(address: Address?) {
                            var longitude = address!!.longitude
                            var latitude = address.latitude
                            // The coordinates go to the server as decimal strings, so a latitude
                            // of 31.23 is sent as "31.23".
                            httpLoader!!.pickUpBus(
                                orderId,
                                longitude.toString(),
                                latitude.toString()
                            )
                                .subscribe(object : BaseObserver<CodeBean>(context) {
                                    override fun reLoad() {
                                    }

                                    override fun onNext(t: CodeBean) {
                                        // The host is told only when the response code is exactly
                                        // "0000". Any other code does nothing here.
                                        if (t.code == "0000") {
                                            if (mcallbacks != null) {
                                                mcallbacks!!.cityBuspPicked("success");
                                            }
                                        }
                                    }
                                })
                        }

                        // Only the Address path sends the request. Coordinates that arrive through
                        // this method are ignored.
                        override fun onGetLocation(lat: Double, lng: Double) {
                        }

                    })
            }
        })
    }

}
