/*
 * Shows an incoming order offer from a pushed message and lets the driver claim it. onAttach reads
 * the message from the arguments. onCreateView binds the views, wires the claim button and starts
 * periodic location. onViewCreated then fills the labels, keeps the order IDs and coordinates,
 * loads the driver id and starts a countdown on the button. Each location fix recomputes the
 * driver-to-departure distance and the departure-to-destination mileage; claiming resolves an
 * address through LocationUtils, posts it with the stored order data, and closes the host activity
 * on success.
 */
package com.cyrorio.im.app.im.view.fragment

import android.content.Context
import android.location.Address
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.model.NaviLatLng
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.common.location.LocationUtils
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.SubOrderBean

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

import utils.ButtonUtils
import utils.DateUtils

class RobOrderFragment : Fragment() {
    internal var httpLoader: HttpLoader? = null
    private var tvReceiveOrderDistance: TextView? = null
    private var tvReceiveOrderMileage: TextView? = null
    private var tvReceiveOrderDeparea: TextView? = null
    private var tvReceiveOrderDepareaAddress: TextView? = null
    private var tvReceiveOrderDestarea: TextView? = null
    private var tvReceiveOrderDestareaAddress: TextView? = null
    private var btnPK: Button? = null
    private var tvReceiveOrderDate: TextView? = null
    private var tvReceiveOrderTime: TextView? = null
    /**
     * Use time of the order in milliseconds, converted from the message's seconds value.
     */
    private var actionTime: Long? = null
    private var currentLocation = ""

    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * latLng1 is the driver's latest fix, latLng2 the departure point and latLng3 the destination;
     * the last two come from the message.
     */
    private var latLng1: LatLng? = null
    private var latLng2: LatLng? = null
    private var latLng3: LatLng? = null


    /**
     * Stays null unless the user-info query returns both a driver and a vehicle, and is sent as is
     * with the claim request.
     */
    internal var driverId: String? = null
    private var mLocationLatlng: NaviLatLng? = null
    private var cityCode: String? = null
    private var orderOId: String? = null
    private var taskId: String? = null
    internal var countDownTimer: MyCountDownTimer? = null
    private var currentLatLng: String? = null
    /**
     * Raw flag from the message; only the exact string "1" counts as dispatch when claiming.
     */
    internal var isCodeDispatch: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        httpLoader = HttpLoader(context)
        // The fragment must be created with a Bundle; the "DATA" entry is read as an
        // MqttBaseMessage and may be null, which onViewCreated checks.
        mqttBaseMessage = arguments!!.getSerializable("DATA") as MqttBaseMessage?
    }

    private var mqttBaseMessage: MqttBaseMessage? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_receive_book_order, container, false)

        btnPK = view.findViewById(R.id.book_pk_btn)
        tvReceiveOrderDate = view.findViewById(R.id.book_pk_date)
        tvReceiveOrderTime = view.findViewById(R.id.book_pk_time)
        tvReceiveOrderDistance = view.findViewById(R.id.book_pf_distance)
        tvReceiveOrderMileage = view.findViewById(R.id.book_pk_mileage)
        tvReceiveOrderDeparea = view.findViewById(R.id.receive_order_depare)
        tvReceiveOrderDepareaAddress = view.findViewById(R.id.receive_order_depare_address)
        tvReceiveOrderDestarea = view.findViewById(R.id.receive_order_destare)
        tvReceiveOrderDestareaAddress = view.findViewById(R.id.receive_order_destare_address)
        btnPK!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // robOrder runs only when ButtonUtils.isFastClick returns true for this tap.
                if (ButtonUtils.isFastClick()) {
                    robOrder()
                }
            }
        })
        // Location starts here, before onViewCreated has set latLng2 and latLng3, so those points
        // are only filled by the time later fixes use them.
        initLocation()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (null != mqttBaseMessage) {
            val content = mqttBaseMessage!!.content
            // Seconds to milliseconds, the unit DateUtils is given for both the time and the day
            // labels.
            actionTime = content.usedCarTime!! * 1000
            tvReceiveOrderTime!!.setText(DateUtils.timeStamp2Time(actionTime!!))
            tvReceiveOrderDate!!.setText(DateUtils.getDayToString(actionTime!!))
            tvReceiveOrderDeparea!!.setText(content.depAre)
            tvReceiveOrderDestarea!!.setText(content.desAre)
            tvReceiveOrderDepareaAddress!!.setText(content.depDistrictRoad)
            tvReceiveOrderDestareaAddress!!.setText(content.desDistrictRoad)
            val depLat = content.depLat
            val depLon = content.depLon
            latLng2 = LatLng(depLat!!, depLon!!)
            val desLat = content.desLat
            val desLon = content.desLon
            latLng3 = LatLng(desLat!!, desLon!!)
            orderOId = content.orderId
            taskId = content.taskId
            cityCode = content.departureAcode
            isCodeDispatch = content.isCodeDispatch
        }
        // Runs whether or not a message was supplied, so the driver id and countdown are set up in
        // both cases.
        initData()
        initTimer()

    }

    /**
     * Fetches the logged-in user's info and keeps its user id as driverId; reLoad re-runs the same
     * query.
     */
    private fun initData() {
        httpLoader!!.queryUserInfo()
            .subscribe(object : BaseObserver<LoginBean>(context) {
                override fun onNext(loginBean: LoginBean) {
                    if (null != loginBean.driver && null != loginBean.vehicle) {
                        driverId = loginBean.user!!.id.toString()
                    }
                }

                override fun reLoad() {
                    initData()
                }

            })
    }

    /**
     * Counts 6000 ms in 1000 ms steps and writes the remaining seconds onto the claim button.
     */
    fun initTimer() {
        Log.e("qqqq", "initTimer: ")
        countDownTimer = MyCountDownTimer(6000, 1000, btnPK!!)
        countDownTimer!!.start()
    }

    internal inner class MyCountDownTimer(millisInFuture: Long,
                                          countDownInterval: Long, internal var tv: Button) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            Log.e("qqqq", "initTimer: " + millisUntilFinished)
            // Integer division truncates, so 4999 ms remaining shows as 4s.
            tv.text = "立即抢单${millisUntilFinished / 1000}s"
        }

        /**
         * Nothing happens when the countdown ends; the button keeps its last tick text and stays
         * clickable.
         */
        override fun onFinish() {

        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here stops ticks from writing to the button while the fragment is not
        // visible; the countdown does not restart on return.
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops updates and releases the client together with the view, so later fixes no longer
        // touch the labels.
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
    }

    fun initLocation() {
        Log.e("qqqq", "initLocation: ")
        mlocationClient = AMapLocationClient(context)
        //初始化client
        mLocationOption = AMapLocationClientOption()
        // 设置定位参数
        mLocationOption!!.setNeedAddress(true)

        mlocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                if (amapLocation != null) {
                    Log.e("qqqq", "initLocation:${amapLocation.errorCode} ")
                    if (amapLocation.errorCode == 0) {
                        //定位成功回调信息，设置相关消息
                        mLocationLatlng = NaviLatLng(amapLocation.latitude, amapLocation.longitude)
                        latLng1 = LatLng(amapLocation.latitude, amapLocation.longitude)
                        // Straight-line distance in metres from the driver to the departure point,
                        // shown with two decimals.
                        val distance = AMapUtils.calculateLineDistance(latLng1!!, latLng2)
                        val distance2 = AMapUtils.calculateLineDistance(latLng2!!, latLng3)
                        tvReceiveOrderDistance!!.text = round(distance.toDouble(), 2).toString() + ""
                        // Metres to kilometres, e.g. 12345.6 m becomes 12.3456 and is shown as
                        // 12.35.
                        tvReceiveOrderMileage!!.text = round((distance2.toDouble()/1000), 2).toString() + ""
                        // Kept as "lat;lng", and currentLocation as city plus street number; the
                        // claim request uses neither.
                        currentLatLng = "${amapLocation.latitude};${amapLocation.longitude}"
                        currentLocation = "${amapLocation.city}${amapLocation.streetNum}"
                        amapLocation.locationType//获取当前定位结果来源，如网络定位结果，详见定位类型表
                        amapLocation.latitude//获取纬度
                        amapLocation.longitude//获取经度
                        amapLocation.accuracy//获取精度信息
                        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val date = Date(amapLocation.time)
                        df.format(date)//定位时间
                        amapLocation.address//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                        amapLocation.country//国家信息
                        amapLocation.province//省信息
                        amapLocation.city//城市信息
                        amapLocation.district//城区信息
                        amapLocation.street//街道信息
                        amapLocation.streetNum//街道门牌号信息
                        amapLocation.cityCode//城市编码
                        amapLocation.adCode//地区编码
                    } else {
                        //定位失败
                        Log.e("AmapError", "com.cyrorio.im.app.common.location Error, ErrCode:"
                                + amapLocation.errorCode + ", errInfo:"
                                + amapLocation.errorInfo)
                    }
                }
            }

        })

        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        // A fix is requested every 5000 ms, so both labels refresh at that rate while the view
        // exists.
        mLocationOption!!.interval = 5000
        mlocationClient!!.setLocationOption(mLocationOption)
        mlocationClient!!.startLocation()

    }


    /**
     * 精确小数位数
     *
     * @param value 输入值
     * @param scale 精确位数
     */
    fun round(value: Double, scale: Int): Double {
        // A negative scale is rejected before BigDecimal is built.
        if (scale < 0) {
            throw IllegalArgumentException(
                "The scale must be a positive integer or zero")
        }
        // Building from the decimal string, not the raw double, keeps a value such as 2.345 from
        // turning into its binary approximation, so it rounds up to 2.35.
        var b = BigDecimal(value.toString())
        val oneDecimal = BigDecimal("1")
        // Dividing by one with a fixed scale and HALF_UP is what rounds, e.g. 1234.5678 at scale 2
        // gives 1234.57.
        b = b.divide(oneDecimal, scale, BigDecimal.ROUND_HALF_UP)
        return b.toDouble()
    }

    /**
     * Asks LocationUtils for an address and sends the claim from its callback, so nothing is
     * posted until an address arrives.
     */
    fun robOrder() {
        val locationUtils = LocationUtils.getInstance(context)
        locationUtils.setAddressCallback(object : LocationUtils.AddressCallback {
            override fun onGetAddress(address: Address?) {
                val lat = address!!.latitude
                val lng = address.longitude
                // This local shadows the currentLocation field; the request carries the geocoded
                // locality plus feature name.
                val currentLocation = address.locality + address.featureName
                // Kotlin's nullable equals gives false for a null flag, so dispatch is true only
                // for "1".
                val isDispatch = isCodeDispatch.equals("1")
                httpLoader!!.robOrder(orderOId, driverId, lat, lng, currentLocation,taskId,isDispatch)
                    .subscribe(object : BaseObserver<SubOrderBean>(activity) {
                        override fun onNext(subOrderBean: SubOrderBean) {
                            // Only isSuccess == 1 counts as claimed: the countdown stops, the host
                            // activity finishes and a toast is shown; other results change nothing
                            // on screen.
                            if (subOrderBean.isSuccess == 1) {
                                countDownTimer!!.cancel()
                                activity!!.finish()
                                Toast.makeText(activity, "抢单成功", Toast.LENGTH_SHORT).show()
                            }
                        }

                        override fun reLoad() {
                            // reLoad repeats the whole claim, including a fresh address request
                            // through LocationUtils.
                            robOrder()
                        }

                    })
            }

            // Raw coordinates are ignored; the claim is driven only by onGetAddress.
            override fun onGetLocation(lat: Double, lng: Double) {

            }
        })

    }
}
