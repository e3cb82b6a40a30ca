/*
 * Shows an airport order's drop-off panel and ends the order when the driver slides the control.
 * onAttach reads an MQTT message from the arguments for the order id, type and departure area, and
 * onCreateView binds the views. onViewCreated then loads the order details, which fill the type,
 * price and payment labels and create the reverse geocoder. A slide asks LocationUtils for a
 * position fix, reverse geocodes it, and posts the result as a PickInfo to flightEndOrder. On
 * success, the host activity is told through CallBackValue.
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

import com.amap.api.services.core.AMapException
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
import com.cyrorio.im.app.im.bean.AirportOrderBean
import com.cyrorio.im.app.im.bean.AirportTripBean
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.model.PickInfo

import io.reactivex.disposables.Disposable

/**
 * Every network result arrives through a BaseObserver subclass whose reLoad repeats a request, so
 * state set here must survive repeated callbacks.
 */
class AirportTakedFragment : Fragment() {
    /**
     * The host activity, cast in onAttach, is called only after flightEndOrder succeeds.
     */
    lateinit var mcallbacks: CallBackValue

    lateinit var httpLoader: HttpLoader

    /**
     * Read with !! in onViewCreated and initOrder, so onAttach must have set it first.
     */
    private var mqttBaseMessage: MqttBaseMessage? = null

    /**
     * Set only when the response carries a non-null order; the geocoder listener reads its trip
     * and order ids.
     */
    private var airportOrder: AirportOrderBean? = null

    private var airportTrip: AirportTripBean? = null

    /**
     * Each call to initGeocoderSearch replaces this with a new instance and listener.
     */
    private var geocoderSearch: GeocodeSearch? = null


    private var tvDepArea: TextView? = null
    private var tvType: TextView? = null
    private var tvStatus: TextView? = null
    private var tvPrice: TextView? = null

    /**
     * Releasing this slide control is the only shown trigger for getPickPassenger.
     */
    private var getTakeSlide: SlideRightViewDragHelper? = null


    private var rxBusRegister: Disposable? = null

    /**
     * Copied from the message content; 1000 and 2000 choose which ids go into PickInfo.
     */
    var type: Int = 0

    // 订单id
    var orderId: String = ""

    // 行程id
    private var tripID: String = ""


    /**
     * This runs after onCreateView, so the view fields are already bound. The departure area is
     * shown at once from the message, while the order loads asynchronously.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOrder()
        tvDepArea!!.text = mqttBaseMessage!!.content.desAre
        getTakeSlide!!.setOnReleasedListener(object : SlideRightViewDragHelper.OnReleasedListener {
            override fun onReleased() {
                getPickPassenger()
            }
        })
    }

    /**
     * Preconditions: the host activity must implement CallBackValue, or the cast throws
     * ClassCastException, and the arguments must hold a MqttBaseMessage under "DATA".
     */
    override fun onAttach(context: Context) {
        mcallbacks = getActivity() as CallBackValue
        super.onAttach(context)
        val args: Bundle? = getArguments()
        httpLoader = HttpLoader(context)
        val serializable = args!!.getSerializable("DATA")
        mqttBaseMessage =
            serializable as MqttBaseMessage
        type = mqttBaseMessage!!.content.type
        // A missing or empty id in the message leaves orderId at its initial value.
        if (!mqttBaseMessage!!.content.orderId.isNullOrEmpty()) {
            orderId = mqttBaseMessage!!.content.orderId!!
        }
        Log.d("LogInterceptor333333=>", "onViewCreated: $mqttBaseMessage")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The views are kept in nullable fields that later network callbacks dereference with !!.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 在这里进行布局文件的加载和界面初始化操作
        val view: View = inflater.inflate(R.layout.bottom_sheet_airport_take_passager, container, false)
        getTakeSlide = view.findViewById(R.id.airport_take_passenger_slide)
        tvDepArea = view.findViewById(R.id.order_start_tv)
        tvType = view.findViewById(R.id.order_type)
        tvStatus = view.findViewById(R.id.order_status)
        tvPrice = view.findViewById(R.id.order_price)
        return view
    }

    /**
     * Implemented by the host activity and invoked once with the order id, trip id and type after
     * the order is ended.
     */
    interface CallBackValue {
        fun sendEndMessageValue(orderId: String, tripID: String, type: Int)
    }

    // 定位进行转换地理编码
    fun initGeocoderSearch() {
        // 实例化地理编码查询类
        geocoderSearch = GeocodeSearch(context)
        // 设置地理编码监听
        geocoderSearch!!.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // A non-success code or a missing address is dropped silently, and nothing is sent.
            override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
                // 逆地理编码查询地址回调
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result.regeocodeAddress != null && result.regeocodeAddress.formatAddress != null) {
                        val currentLat = result.regeocodeQuery.point.latitude
                        val currentLng =
                            result.regeocodeQuery.point.longitude
                        // Integer division clears the last three digits. For example, adCode
                        // "110105" gives 110105 / 1000 = 110, then 110 * 1000 = 110000. A
                        // non-numeric code makes toInt throw NumberFormatException.
                        val currentAcode =
                            result.regeocodeAddress.adCode.toInt() / 1000 * 1000
                        val currentLocation = result.regeocodeAddress.formatAddress
                        val pickInfo = PickInfo()
                        var tripIDd: String? = null
                        tripIDd = airportOrder!!.order.tripId
                        // Type 1000 sends both trip and order ids, type 2000 sends only the trip
                        // id, and any other type sends neither but still makes the request.
                        if (type == 1000) {
                            val id = airportOrder!!.order.id
                            pickInfo.tripId = airportOrder!!.order.tripId
                            pickInfo.orderId = id
                        } else if (type == 2000) {
                            pickInfo.tripId = tripIDd
                        }
                        pickInfo.currentAcode = currentAcode.toString()
                        pickInfo.currentLat = currentLat.toString()
                        pickInfo.currentLng = currentLng.toString()
                        pickInfo.currentLocation = currentLocation
                        httpLoader.flightEndOrder(pickInfo)
                            .subscribe(object : BaseObserver<SuccessBean>(context) {
                                override fun onNext(t: SuccessBean) {
                                    Log.d("LogInterceptor", "onGetAddress: " + t)
                                    // The callback passes the fragment's orderId field and the
                                    // trip id captured from the order, not the values placed in
                                    // pickInfo.
                                    mcallbacks.sendEndMessageValue(orderId, tripIDd!!, type)
                                }

                                // A retry starts again from a new location fix, not just the HTTP
                                // call.
                                override fun reLoad() {
                                    getPickPassenger()
                                }

                            })
                    }
                }
            }

            // Left empty; getPickPassenger only ever issues reverse lookups.
            override fun onGeocodeSearched(result: GeocodeResult, rCode: Int) {
                // 正向地理编码查询回调

            }
        })
    }

    /**
     * Registers a callback on the shared LocationUtils instance. The reported coordinates become a
     * reverse geocode query, whose answer is handled by the listener set in initGeocoderSearch.
     */
    fun getPickPassenger() {
        // 设置定位回调，获取经纬度后调用地理编码函数
        val locationUtils = LocationUtils.getInstance(context)
        locationUtils.setAddressCallback(object : LocationUtils.AddressCallback {
            override fun onGetLocation(latitude: Double, longitude: Double) {
                // 使用传入的经纬度进行地址查询
                val latLonPoint = LatLonPoint(latitude, longitude)
                // Searches within 200 metres, with the coordinates treated as AMap's own system.
                val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
                // geocoderSearch is only created by initGeocoderSearch after an order or trip
                // loads. A location fix that arrives before then is ignored here.
                geocoderSearch?.getFromLocationAsyn(query)
            }

            // Only the coordinate callback drives the flow, so the address callback does nothing.
            override fun onGetAddress(address: Address?) {}
        })
    }

    /**
     * Fetches order details by orderId. A retry re-runs this whole method, which also recreates
     * the geocoder after a later success.
     */
    fun initOrder() {
        httpLoader.getFlightOrderDetails(orderId)
            .subscribe(object : BaseObserver<AirportOrderBean>(context) {
                override fun onNext(t: AirportOrderBean) {
                    if (t.order != null) {
                        airportOrder = t
                        val orderPhone = t.order.contactMobile

                        // For "12345678901" (length 11), subSequence(7, 11) gives "8901". A number
                        // of six characters or fewer leaves the type label as the layout set it.
                        if (!orderPhone.isNullOrEmpty() && orderPhone.length > 6) {
                            val lastFourDigits: CharSequence =
                                orderPhone.subSequence(orderPhone.length - 4, orderPhone.length)
                            if (mqttBaseMessage!!.content.type == 1000) {
                                tvType!!.text = " 送乘客${lastFourDigits}"
                            } else if (mqttBaseMessage!!.content.type == 2000) {
                                tvType!!.text = " 送乘客${lastFourDigits}"
                            }
                        }

                        // The label shows the driver's fee, not any other amount on the order.
                        tvPrice!!.text = "达到目的地（${t.order.driverFee}元）"
                        // 2000 shows paid and 1000 shows pay later; any other status leaves the
                        // label unchanged.
                        if (t.order.payStatus == 2000) {
                            tvStatus!!.text = "已支付"
                        } else if (t.order.payStatus == 1000) {
                            tvStatus!!.text = "后付费"
                        }
                        // The geocoder is created only once the order has loaded, so a slide
                        // before that point does nothing in getPickPassenger.
                        initGeocoderSearch()
                    }
                }

                override fun reLoad() {
                    initOrder()
                }

            })
    }

    /**
     * Loads the trip by tripID, stores it and builds the geocoder; unlike initOrder, it updates no
     * views.
     */
    fun initTrip() {
        httpLoader.getTripDetails(tripID)
            .subscribe(object : BaseObserver<AirportTripBean>(context) {
                override fun onNext(t: AirportTripBean) {
                    airportTrip = t
                    initGeocoderSearch()
                }

                override fun reLoad() {
                    initOrder()
                }

            })
    }

}
