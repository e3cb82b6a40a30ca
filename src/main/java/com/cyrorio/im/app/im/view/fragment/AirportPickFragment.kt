/*
 * Shows one pickup request carried by an MQTT message and reports back once the driver confirms
 * it. Lifecycle order matters: onAttach reads the host callback, the HTTP loader and the message
 * from the arguments, and onViewCreated builds the geocoder before the slide control can fire.
 * Releasing the slide runs a chain: get the device location, reverse-geocode it, build a PickInfo,
 * and post it with fligthPick. A success reply tells the host activity "pick" through
 * CallBackValue.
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

class  AirportPickFragment:Fragment(){
    private var tvDepArea:TextView?=null//出发地
    private var tvType:TextView?=null
    private var tvPeopleNums:TextView?=null
    private var getPickSlide: SlideRightViewDragHelper?=null
    var mcallbacks:CallBackValue?=null
    private var peopleNums =0
    private var type = 0
    var mqttBaseMessage:MqttBaseMessage?=null
    private var depArea = ""
    private var geocoderSearch:GeocodeSearch?=null
    var httpLoader: HttpLoader?=null

    override fun onAttach(context: Context) {
        // The host activity must implement CallBackValue, otherwise this cast throws when the
        // fragment attaches.
        mcallbacks=activity as CallBackValue
        super.onAttach(context)
        val bundle = arguments
        httpLoader = HttpLoader(context)
        // Arguments must hold a serializable MqttBaseMessage under "DATA"; a missing bundle fails
        // here on the non-null assertion.
        mqttBaseMessage = bundle!!.getSerializable("DATA") as MqttBaseMessage
    }

    /**
     * Implemented by the host activity, which receives "pick" after the server accepts the pickup.
     */
    interface CallBackValue{
        fun sendMessageValue(strValue: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        var rootView = inflater.inflate(R.layout.bottom_sheet_airport_pick_passager,container,false)
        getPickSlide=rootView.findViewById(R.id.airport_pick_passenger_slide)
        tvDepArea = rootView.findViewById(R.id.order_start_tv)
        tvType = rootView.findViewById(R.id.pick_type)
        tvPeopleNums = rootView.findViewById(R.id.pick_nums)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the slide listener is set, because getPickPassenger uses
        // geocoderSearch with a non-null assertion.
        initGeocoderSearch()
        tvDepArea!!.text=mqttBaseMessage!!.content.desAre
        // Type 1000 with classify 1000 or 2000 gives the airport or station pickup label, and type
        // 2000 gives the drop-off labels. Any other combination leaves the label as the layout set
        // it.
        if (mqttBaseMessage!!.content.type == 1000){
            if (mqttBaseMessage!!.content.classify == "1000".toInt()){
                tvType!!.text = "接机"
            }else if (mqttBaseMessage!!.content.classify == "2000".toInt()){
                tvType!!.text = "接站"
            }
        }else if (mqttBaseMessage!!.content.type ==2000 ){
            if (mqttBaseMessage!!.content.classify == "1000".toInt()){
                tvType!!.text = "送机"
            }else if (mqttBaseMessage!!.content.classify == "2000".toInt()){
                tvType!!.text = "送站"
            }
        }
        // For example, peopleNums 3 displays 共3人.
        tvPeopleNums!!.text = "共"+mqttBaseMessage!!.content.peopleNums.toString()+"人"
        getPickSlide!!.setOnReleasedListener(object :SlideRightViewDragHelper.OnReleasedListener{
            override fun onReleased() {
                getPickPassenger()
            }
        })
    }
    fun initGeocoderSearch(){
        geocoderSearch = GeocodeSearch(context)
        geocoderSearch!!.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
                // Only rCode 1000 with a non-null formatted address continues; any other result
                // ends silently and the host is not notified.
                if (rCode == 1000) {
                    if (result.regeocodeAddress!= null&& result.regeocodeAddress.formatAddress != null) {
                        // x is the latitude and y the longitude, both read back from the query
                        // point rather than from the geocoded address.
                        val x = result.regeocodeQuery.point.latitude
                        val y = result.regeocodeQuery.point.longitude
                        val AreaCode: String = result.regeocodeAddress!!.adCode
                        // Integer division zeroes the last three digits, so adCode "110105"
                        // becomes 110000; a non-numeric code throws NumberFormatException.
                        val ZipCode = Integer.parseInt(AreaCode) / 1000 * 1000
                        val address = result.regeocodeAddress.formatAddress
                        val orderId = mqttBaseMessage!!.content.orderId
                        val type = mqttBaseMessage!!.content.type

                        val info = PickInfo()
                        info.tripId = mqttBaseMessage!!.content.tripId
                        info.currentAcode = ZipCode.toString()
                        info.currentLat = x.toString()
                        info.currentLng = y.toString()
                        info.currentLocation = address
                        // The order id is sent only for type 2000 messages.
                        if (type == 2000){
                            info.orderId = orderId
                        }
                        Log.d("LogInterceptor","onRegeocodeSearched: "+info)
                        httpLoader!!.fligthPick(info).subscribe(object :BaseObserver<SuccessBean>(context){
                            override fun onNext(it: SuccessBean) {
                                Log.d("LogInterceptor","onGetAddress: "+it)
                                // Only code "0000" notifies the host; other replies are just
                                // logged.
                                if (it.code=="0000"){
                                    mcallbacks!!.sendMessageValue("pick")
                                }
                            }
                            // A reload restarts the whole chain from a fresh location fix rather
                            // than resending the same PickInfo.
                            override fun reLoad() {
                                getPickPassenger()
                            }

                        })
                    }
                }
            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {}
        })
    }
    fun getPickPassenger(){
        // The location arrives through the callback, so this method returns before any request is
        // made.
        val locationUtils = LocationUtils.getInstance(context)
        locationUtils.setAddressCallback(object : LocationUtils.AddressCallback{
            override fun onGetLocation(lat: Double, lng: Double) {
                val latLonPoint = LatLonPoint(lat, lng)
                // Reverse-geocodes within a 200 metre radius of the fix; the answer comes back in
                // onRegeocodeSearched.
                val query = RegeocodeQuery(latLonPoint, 200f, "autonavi")
                geocoderSearch!!.getFromLocationAsyn(query)
            }
            // Address results are ignored; only the raw coordinates drive the request.
            override fun onGetAddress(address: Address?) {
            }
        })
    }
}
