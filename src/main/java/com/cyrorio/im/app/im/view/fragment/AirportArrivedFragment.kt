/*
 * Shows a bottom sheet for an arrival order built from the MqttBaseMessage in its arguments: the
 * departure area, a service label chosen from type and classify, and the passenger count. Sliding
 * the handle right and releasing it runs a chain of callbacks. LocationUtils reports the current
 * position, GeocodeSearch reverse-geocodes it, and the listener builds a PickInfo and posts it
 * through HttpLoader.flightArrived. On success the trip id goes to the host activity through
 * CallBackValue. onAttach must run before onViewCreated, and initGeocoderSearch before any
 * release, because the later steps read the message, loader and geocoder those steps set.
 */
package com.cyrorio.im.app.im.view.fragment

import android.content.Context
import android.location.Address
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper
import com.cyrorio.im.app.common.location.LocationUtils
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.model.PickInfo
import io.reactivex.disposables.Disposable

class AirportArrivedFragment : Fragment() {

    private var httpLoader: HttpLoader? = null
    private var tvDepArea: TextView? = null
    private var tvType: TextView? = null
    private var tvPeopleNums: TextView? = null
    private var arrivedSlide: SlideRightViewDragHelper? = null

    private var mqttBaseMessage: MqttBaseMessage? = null
    private var geocoderSearch: GeocodeSearch? = null

    private var rxBusRegister: Disposable? = null

    /**
     * Set from the host activity in onAttach, and receives the trip id once flightArrived
     * succeeds.
     */
    private var mcallbacks: CallBackValue? = null


    interface CallBackValue {
        fun airportArrivedMessageValue(strValue: String)
    }

    override fun onAttach(context: Context) {
        // The host activity must implement CallBackValue, otherwise this cast throws
        // ClassCastException when the fragment is attached.
        mcallbacks = activity as CallBackValue
        super.onAttach(context)
        val arg = arguments
        httpLoader = HttpLoader(context)
        // Arguments must be present and must hold a MqttBaseMessage under "DATA", because every
        // later step reads its content.
        mqttBaseMessage = arg!!.getSerializable("DATA") as MqttBaseMessage
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.bottom_sheet_airport_arrived_passager, container, false)
        arrivedSlide = view.findViewById<SlideRightViewDragHelper>(R.id.airport_arrived_passenger_slide)
        tvDepArea = view.findViewById<TextView>(R.id.order_start_tv)
        tvType = view.findViewById<TextView>(R.id.arrved_type)
        tvPeopleNums = view.findViewById<TextView>(R.id.arrived_people_nums)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the slide listener below can fire, because getArrivedPassenger relies on
        // geocoderSearch being set.
        initGeocoderSearch()

        tvDepArea!!.text = mqttBaseMessage!!.content.desAre

        // type picks between the first pair of labels (1000) and the second pair (2000), and
        // classify picks within the pair. Any other combination leaves tvType with its layout
        // text.
        if (mqttBaseMessage!!.content.type == 1000) {
            if (mqttBaseMessage!!.content.classify == ("1000").toInt()) {
                tvType!!.setText("接机")
            } else if (mqttBaseMessage!!.content.classify == ("2000").toInt()) {
                tvType!!.setText("接站")
            }
        } else if (mqttBaseMessage!!.content.type == 2000) {
            if (mqttBaseMessage!!.content.classify == ("1000").toInt()) {
                tvType!!.setText("送机")
            } else if (mqttBaseMessage!!.content.classify == ("2000").toInt()) {
                tvType!!.setText("送站")
            }
        }



        tvPeopleNums!!.text = "共" + mqttBaseMessage!!.content.peopleNums + "人"
        // Releasing the slider starts the arrival report: location first, then the reverse
        // geocode, then the server call.
        arrivedSlide!!.setOnReleasedListener(object : SlideRightViewDragHelper.OnReleasedListener {
            override fun onReleased() {
                getArrivedPassenger()
            }
        })
    }

    fun initGeocoderSearch() {
        geocoderSearch = GeocodeSearch(context)
        geocoderSearch!!.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
                // Only a result code of 1000 with a non-null formatted address leads to a report.
                // Any other result is dropped, with no retry.
                if (rCode == 1000) {
                    if (result.regeocodeAddress != null
                        && result.regeocodeAddress.formatAddress != null
                    ) {
                        val lat = result.regeocodeQuery.point.latitude
                        val lng = result.regeocodeQuery.point.longitude
                        // Zeroes the last three digits of the area code: "110105" gives 110105 /
                        // 1000 = 110, and 110 × 1000 = 110000. An adCode that is not numeric makes
                        // parseInt throw.
                        val acode = (Integer.parseInt(result.regeocodeAddress.adCode) / 1000 * 1000)
                        val formatAddress = result.regeocodeAddress.formatAddress
                        val orderId = mqttBaseMessage!!.content.orderId
                        val tripId = mqttBaseMessage!!.content.tripId
                        val type = mqttBaseMessage!!.content.type
                        val info = PickInfo()
                        // orderId is filled only for type 2000. For 1000 and any other type it
                        // keeps whatever PickInfo starts with.
                        when (type) {
                            1000 -> {
                            }
                            2000 -> {
                            info.orderId = orderId
                        }
                        }
                        info.tripId = tripId
                        info.currentAcode = acode.toString()
                        info.currentLat = lat.toString()
                        info.currentLng = lng.toString()
                        info.currentLocation = formatAddress
                        Log.d("LogInterceptor", "onGetAddress: $info")
                        httpLoader!!.flightArrived(info)
                            .subscribe(object : BaseObserver<SuccessBean>(context) {
                                override fun onNext(it: SuccessBean) {
                                    Log.d("LogInterceptor", "onGetAddress: $tripId")
                                    // Hands the trip id to the host activity captured in onAttach.
                                    mcallbacks!!.airportArrivedMessageValue(tripId)
                                }
                                override fun reLoad() {
                                    // A reload restarts the whole chain from a fresh location
                                    // instead of resending the same PickInfo.
                                    getArrivedPassenger()
                                }
                            })
                    }
                }

            }

            // Forward geocoding is left empty, since only reverse queries are issued.
            override fun onGeocodeSearched(result: GeocodeResult, rCode: Int) {}
        })
    }

    /**
     * Each call registers a new address callback on the LocationUtils instance, and the position
     * comes back through onGetLocation.
     */
    fun getArrivedPassenger() {
        val mlocationUtils = LocationUtils.getInstance(context)
        mlocationUtils.setAddressCallback(object : LocationUtils.AddressCallback {
            override fun onGetLocation(lat: Double, lng: Double) {
                val lastPoint = LatLonPoint(lat, lng)
                // Asks for the address within a 200 radius of the point, in AMap coordinates. The
                // answer arrives in onRegeocodeSearched.
                val query = RegeocodeQuery(lastPoint, 200f, GeocodeSearch.AMAP)
                geocoderSearch!!.getFromLocationAsyn(query)
            }

            // Address results from LocationUtils are ignored, because the address comes from
            // GeocodeSearch instead.
            override fun onGetAddress(location: Address?) {

            }
        })
    }
}
