/*
 * Shows turn-by-turn driving navigation for the order passed in the "DATA" argument, from its
 * departure point to its destination. The flow runs in a fixed order. onAttach reads the two
 * endpoints, and onViewCreated sets up the navigation view and the AMapNavi singleton. When
 * navigation init succeeds, a drive route is calculated, and a successful calculation starts GPS
 * navigation. Strings posted on the RxBus "navigation" channel later clear sList and eList and
 * recalculate toward new endpoints, using the last location fix or the order's coordinates. SDK
 * callbacks update the remaining-time and distance text, the turn icon and the crossing images,
 * and several of them toggle layoutNotice.
 */
package com.cyrorio.im.app.im.view.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.ParallelRoadListener
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.view.AMapModeCrossOverlay
import com.amap.api.navi.view.NextTurnTipView
import com.amap.api.navi.view.TrafficButtonView
import com.amap.api.navi.view.ZoomInIntersectionView
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.customerView.DriveWayLinear
import com.cyrorio.im.app.common.customerView.MyNextTurnTipView
import com.cyrorio.im.app.common.customerView.MyZoomInIntersectionView
import com.cyrorio.im.app.common.customerView.ShadowViewCard
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

import utils.DensityUtils
import utils.NaviUtil
import utils.RxBus

/**
 * The fragment acts as its own listener for the navigation view, for navigation events and for
 * parallel-road events. It also receives the passenger-boarded callback through sendMessageValue.
 * Callbacks not handled here have empty bodies.
 */
class AMapViewFragment : Fragment(),
    AMapNaviViewListener, AMapNaviListener, ParallelRoadListener, ArrivedPassengerFragment.CallBackValue {

    //地图相关
    private var mAMapNaviView: AMapNaviView? = null

    /**
     * Looked up in onCreateView but not read anywhere else in this class.
     */
    private var shadowLayout: ShadowViewCard? = null

    private var locationInterface: LocationInterface? = null
    private var mTrafficButtonView: TrafficButtonView? = null
    private var mNextTurnTipView: NextTurnTipView? = null
    private var mZoomInIntersectionView: ZoomInIntersectionView? = null
    private var mRealCrossView: MyZoomInIntersectionView? = null
    private var mModeCrossView: AMapModeCrossOverlay? = null
    private var mUiSettings: UiSettings? = null
    private var mDriveWayView: DriveWayLinear? = null
    private var aMap: AMap? = null
    private var textNextRoadDistance: TextView? = null
    private var textNextRoadName: TextView? = null
    private var textRetainTime: TextView? = null
    private var textRetainDistance: TextView? = null
    private var nextTurnTipView: MyNextTurnTipView? = null
    private var mAMapNavi: AMapNavi? = null
    private var mStartLatlng: NaviLatLng? = null
    private var mEndLatlng: NaviLatLng? = null
    /**
     * Origin list handed to calculateDriveRoute; parseRes clears it and refills it with one point
     * before each recalculation.
     */
    private val sList = mutableListOf<NaviLatLng>()
    /**
     * Destination list, filled and cleared in step with sList.
     */
    private val eList = mutableListOf<NaviLatLng>()
    /**
     * Passed as the waypoint list to every route calculation; nothing in this class adds to it.
     */
    private var mWayPointList: MutableList<NaviLatLng> = mutableListOf()

    /**
     * Recomputed with the same strategyConvert flags before every calculateDriveRoute call, so it
     * holds the same value each time.
     */
    private var strategy: Int = 0

    //开始定位相关
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var mLocationLatlng: NaviLatLng? = null

    //地图风格设置
    private var myLocationStyle: MyLocationStyle? = null

    private var layoutMap: RelativeLayout? = null

    private var layoutNotice: LinearLayout? = null

    //地图全览
    private var layoutOverview: LinearLayout? = null
    /**
     * True while the full-route overview is shown; flipped by the overview button.
     */
    private var overviewFlag: Boolean = false

    //全览标示
    private var tvFLag: TextView? = null

    //通知相关
    private var rxBusRegister: Disposable? = null
    private var rxBusRegisterNavi: Disposable? = null
    /**
     * Longitude first, then latitude, joined by ';', from the latest successful fix.
     */
    private var currentLatLng: String? = null
    private var currentLocation: String? = null
    /**
     * Together with longitude, stays 0.0 until the first successful fix. Until then, a
     * "driver_arrived" route starts from the point (0.0, 0.0).
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var initData: Boolean = false
    /**
     * The order this screen navigates; onCreateView, initAmapNav and parseRes dereference it with
     * !!, so it must be present before any of them run.
     */
    private var mqttBaseMessage: MqttBaseMessage? = null
    private var calculateSuccess: Boolean = true //计算路径成功
    private var detailsFragment: DetailsFragment = DetailsFragment()
    private var httpLoader: HttpLoader? = null


    /**
     * Preconditions: the host activity must implement LocationInterface, or the cast throws
     * ClassCastException. The arguments must hold a MqttBaseMessage under "DATA", or the !! calls
     * throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        httpLoader = HttpLoader(context!!)
        locationInterface = activity as LocationInterface
        mqttBaseMessage = arguments!!.getSerializable("DATA") as MqttBaseMessage?
        Log.d("LogInterceptor2112", "onAttach: $mqttBaseMessage")
        // NaviLatLng takes latitude then longitude, so desLat/desLon become the destination and
        // depLat/depLon the start.
        mEndLatlng =
            NaviLatLng(mqttBaseMessage!!.content.desLat, mqttBaseMessage!!.content.desLon)
        mStartLatlng = NaviLatLng(mqttBaseMessage!!.content.depLat, mqttBaseMessage!!.content.depLon)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.fragment_amap, container, false)
        mAMapNaviView = view.findViewById(R.id.receive_order_map)
        shadowLayout = view.findViewById(R.id.shadow_layout)
        textNextRoadDistance = view.findViewById<View>(R.id.text_next_road_distance) as TextView
        textNextRoadName = view.findViewById<View>(R.id.text_next_road_name) as TextView

        textRetainTime = view.findViewById(R.id.path_retain_time)
        textRetainDistance = view.findViewById(R.id.path_retain_distance)

        nextTurnTipView = view.findViewById<View>(R.id.icon_next_turn_tip) as MyNextTurnTipView

        mRealCrossView = view.findViewById<View>(R.id.zoomInIntersectionView) as MyZoomInIntersectionView
        layoutMap = view.findViewById(R.id.map_layout)
        layoutNotice = view.findViewById(R.id.zhishi_layout)

        tvFLag = view.findViewById(R.id.overview_flag)

        layoutOverview = view.findViewById(R.id.product_overview)
        // Each click flips overviewFlag and switches between the full-route overview and the
        // locked follow mode, swapping the button label to match.
        layoutOverview!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                overviewFlag = !overviewFlag
                if (overviewFlag) {
                    mAMapNaviView!!.showMode = 3
                    mAMapNaviView!!.displayOverview()
                    tvFLag!!.text = "取消全览"
                } else {
                    mAMapNaviView!!.showMode = 1
                    mAMapNaviView!!.recoverLockMode()
                    tvFLag!!.text = "全览"
                }
            }
        })
        // Hands the map container to the activity only if it implements the nested notification
        // interface; otherwise it is skipped.
        if (activity is notification) (activity as notification).sentNotification(layoutMap!!)
        // For order status 2030 the notice panel starts hidden; other statuses leave the layout's
        // default visibility.
        if (mqttBaseMessage!!.content.status == 2030) layoutNotice!!.visibility = View.GONE
        return view
    }

    /**
     * Order matters: initLocationListener must run before initLocation, because initLocation
     * passes locationListener to the client and would pass null otherwise. initAmapNav needs
     * mStartLatlng and mEndLatlng from onAttach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerRxBus()
        registerRxBusNavi()
        initAmapNav(savedInstanceState)
        initLocationListener()
        initLocation()
    }

    override fun onResume() {
        super.onResume()
        mAMapNaviView!!.onResume()
    }


    override fun onPause() {
        super.onPause()

        mAMapNaviView!!.onPause()
    }

    /**
     * Releases the crossing views, navigation and the location client with the view. The RxBus
     * subscriptions stay alive until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mRealCrossView != null) {
            mRealCrossView!!.recycleResource()
        }

        if (mModeCrossView != null) {
            mModeCrossView!!.hideCrossOverlay()
        }

        AMapNavi.destroy()
        mAMapNavi!!.stopNavi()
        mAMapNaviView!!.onDestroy()
        destroyLocation()
    }

    /**
     * 销毁定位
     */
    fun destroyLocation() {
        // Guarded so that a second call, after mlocationClient has been nulled, does nothing.
        if (null != mlocationClient) {
            mlocationClient!!.disableBackgroundLocation(true)
            //关闭定位
            mlocationClient!!.stopLocation()
            //注销localtionListener
            mlocationClient!!.unRegisterLocationListener(locationListener)
            //销毁定位客户端。
            mlocationClient!!.onDestroy()
            mlocationClient = null
            mLocationOption = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterRxBus()
    }

    /**
     * Forwards state to AMapNaviView so that onCreate in initAmapNav can restore it from
     * savedInstanceState on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mAMapNaviView!!.onSaveInstanceState(outState)
    }

    /**
     * Must run after onCreateView has bound mAMapNaviView. It calls the view's onCreate first,
     * which the SDK needs before map, options or listeners are used. It then applies the view
     * options and registers this fragment with the AMapNavi singleton.
     */
    fun initAmapNav(savedInstanceState: Bundle?) {
        mAMapNaviView!!.onCreate(savedInstanceState)
        mAMapNaviView!!.setAMapNaviViewListener(this)
        aMap = mAMapNaviView!!.map
        aMap!!.mapType = AMap.MAP_TYPE_NAVI

        // The mode-crossing overlay spans the full screen width, from 8dp to 300dp down;
        // showModeCross and hideModeCross draw into it.
        mModeCrossView = AMapModeCrossOverlay(context, aMap)
        // 设置路口大图显示区域
        mModeCrossView!!.setCrossOverlayLocation(
            Rect(
                0, DensityUtils.dp2px(
                    context,
                    8f
                ), DensityUtils.getScreenWidth(context), DensityUtils.dp2px(
                    context, 300f
                )
            )
        )

        /**
         * 导航界面配置
         */
        val viewOptions = mAMapNaviView!!.viewOptions
        //设置导航界面UI是否显示指南针。
        viewOptions.isCompassEnabled = false
        //设置是否显示导航页面底部布局。
        viewOptions.isLayoutVisible = false
        //设置导航过程中是否自动画线。
        viewOptions.isAutoDrawRoute = true
        //设置导航过程中是否自动锁车。
        viewOptions.isAutoLockCar = false
        //设置小地图时候是否自动改变地图zoom
        viewOptions.isAutoChangeZoom = true
        //***设置路过路线是否为灰色。(已过路线自动显示为灰色)
        viewOptions.isAfterRouteAutoGray = true
        //***设置导航界面是否绘制备选路。
        viewOptions.setDrawBackUpOverlay(true)
        //***设置是否在导航过程中自动进行路线全览。
        viewOptions.isAutoDisplayOverview = false
        //显示鹰眼
        viewOptions.isEyrieCrossDisplay = true
        //显示实时交叉路口
        viewOptions.isRealCrossDisplayShow = true
        //设置导航界面UI底部导航按钮('路线全览','设置')是否显示。
        viewOptions.isSettingMenuEnabled = false
        //设置导航界面UI底部导航'全览'按钮是否显示。
        viewOptions.isRouteListButtonShow = false
        //显示模式路口大图
        viewOptions.isModeCrossDisplayShow = true
        // Both rectangles are raw pixel values, not dp, so their on-screen size depends on screen
        // density.
        viewOptions.setCrossLocation(Rect(0, 30, 260, 300), Rect(60, 10, 320, 200))
        // Uses the leader-line overload that takes one color, read from resources.
        viewOptions.setLeaderLineEnabled(requireActivity().resources.getColor(R.color.abc_primary_text_disable_only_material_light))
        mAMapNaviView!!.viewOptions = viewOptions
        // 自定义路况按钮
        mAMapNaviView!!.setLazyTrafficButtonView(mTrafficButtonView)
        // 自定义路口放大图的显示状态
        mAMapNaviView!!.setLazyZoomInIntersectionView(mZoomInIntersectionView)
        // 自定义下一路口转向的显示状态
        mAMapNaviView!!.setLazyNextTurnTipView(mNextTurnTipView)
        // The navigator is a shared singleton; registering here is what routes onInitNaviSuccess,
        // route results and guidance updates to this fragment.
        mAMapNavi = AMapNavi.getInstance(context)
        mAMapNavi!!.addAMapNaviListener(this)
        mAMapNavi!!.addParallelRoadListener(this)
        // 设置语音模块播报参数
        mAMapNavi!!.setUseInnerVoice(true, true)
        // Built with a 5-second interval and rotate-with-heading mode; it is assigned to the map
        // while isMyLocationEnabled stays false.
        myLocationStyle = MyLocationStyle()
        //设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        myLocationStyle!!.interval(5 * 1000.toLong())
        aMap!!.isMyLocationEnabled = false
        myLocationStyle!!.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)
        myLocationStyle!!.showMyLocation(true)
        //设置定位蓝点的Style
        aMap!!.myLocationStyle = myLocationStyle
        // Seeds one origin/destination pair from the order endpoints read in onAttach.
        sList.add(mStartLatlng!!)
        eList.add(mEndLatlng!!)
    }


    /**
     * 开始定位
     */
    fun initLocation() {
        // A separate location client, independent of navigation. Its fixes feed
        // latitude/longitude, currentLatLng and currentLocation, and those values are used by
        // parseRes for "driver_arrived".
        mlocationClient = AMapLocationClient(context)
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.setNeedAddress(true)
        //设置定位监听
        mlocationClient!!.setLocationListener(locationListener)
        //设置为高精度定位模式
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位间隔,单位毫秒
        mLocationOption!!.interval = 10 * 1000.toLong()
        // Options are applied before startLocation, so the first request already uses
        // high-accuracy mode, address lookup and the 10-second interval.
        mlocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        mlocationClient!!.startLocation()
    }


    private var locationListener: AMapLocationListener? = null

    /**
     * 初始化定位监听回调
     */
    fun initLocationListener() {
        // Builds the listener only once, so repeated calls keep the same instance, which
        // destroyLocation later unregisters.
        if (null == locationListener) {
            //声明定位回调监听器
            locationListener = object : AMapLocationListener {
                override fun onLocationChanged(aMapLocation: AMapLocation?) {
                    if (aMapLocation != null) {
                        // Only errorCode 0 updates the stored position; any other code is logged
                        // and the previous values stay unchanged.
                        if (aMapLocation.errorCode == 0) {
                            //定位成功回调信息，设置相关消息
                            mLocationLatlng = NaviLatLng(
                                aMapLocation.latitude,
                                aMapLocation.longitude
                            )
                            // Example: longitude 121.47 and latitude 31.23 give "121.47;31.23".
                            currentLatLng = aMapLocation.longitude.toString() + ";" + aMapLocation.latitude
                            // A plain concatenation with no separators; a null part appears as the
                            // text "null".
                            currentLocation =
                                aMapLocation.province + aMapLocation.city + aMapLocation.district + aMapLocation.street + aMapLocation.streetNum

                            //获取定位的来源
                            aMapLocation.locationType
                            //获取纬度和经度
                            latitude = aMapLocation.latitude
                            longitude = aMapLocation.longitude
                            //获取精度信息
                            aMapLocation.accuracy
                            // The getters and the formatted time below are read and discarded;
                            // only the address reaches the log.
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val date = Date(aMapLocation.time)
                            //获取定位时间
                            sdf.format(date)
                            aMapLocation.address
                            aMapLocation.country
                            aMapLocation.province
                            aMapLocation.city
                            aMapLocation.district
                            aMapLocation.street
                            aMapLocation.streetNum
                            //城市编码
                            aMapLocation.cityCode
                            //地区编码
                            aMapLocation.adCode
                            Log.e("TAG", "com.cyrorio.im.app.common.location:" + aMapLocation.address)
                        } else {
                            //显示错误信息ErrCode是错误码，errInfo是错误信息
                            Log.e(
                                "AmapError", "com.cyrorio.im.app.common.location Error, ErrCode:"
                                        + aMapLocation.errorCode + ", errInfo:"
                                        + aMapLocation.errorInfo
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onNaviCancel() {
        requireActivity().finish()
    }

    override fun onNaviViewLoaded() {
        Log.d("wlx", "导航页面加载成功")
        Log.d("wlx", "请不要使用AMapNaviView.getMap().setOnMapLoadedListener();会overwrite导航SDK内部画线逻辑")
    }

    /**
     * Times are in seconds and distances in meters, and integer division truncates both. Example:
     * 750 s shows 12 minutes. 2500 m shows 2 km, because values above 1000 are shown in whole km.
     * Exactly 1000 falls to the meter branch and shows 1000 m.
     */
    override fun onNaviInfoUpdate(naviinfo: NaviInfo?) {
        textRetainTime!!.text = "预计" + naviinfo!!.pathRetainTime / 60 + "分钟"
        if (naviinfo.pathRetainDistance > 1000) {
            textRetainDistance!!.text = "剩余" + naviinfo.pathRetainDistance / 1000 + "公里"
        } else {
            textRetainDistance!!.text = "剩余" + naviinfo.pathRetainDistance + "米"
        }
        // Passes the SDK icon type straight to the custom turn-tip view, which picks the image.
        nextTurnTipView!!.setIconType(naviinfo.iconType)
        textNextRoadName!!.text = naviinfo.nextRoadName
        textNextRoadDistance!!.text = NaviUtil.formatKM(naviinfo.curStepRetainDistance) //直行距离使用KM 米级别显示

    }

    /**
     * Shows the real-scene crossing bitmap in the custom zoom view until hideCross hides it again.
     */
    override fun showCross(aMapNaviCross: AMapNaviCross?) {
        mRealCrossView!!.visibility = View.VISIBLE
        mRealCrossView!!.setIntersectionBitMap(aMapNaviCross)
    }

    override fun hideCross() {
        mRealCrossView!!.visibility = View.GONE
    }

    //路线成功回调
    override fun onCalculateRouteSuccess(ints: IntArray?) {

        // Navigation starts automatically on every successful calculation, including each
        // recalculation triggered by parseRes. The view is then put back in the locked follow
        // mode.
        mAMapNavi!!.startNavi(AMapNavi.GPSNaviMode)
        mAMapNaviView!!.showMode = 1
        mAMapNaviView!!.recoverLockMode()
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?) {

    }

    /**
     * Hides the notice panel while the 3D crossing image is shown.
     */
    override fun showModeCross(aMapModelCross: AMapModelCross?) {
        mModeCrossView!!.showCrossOverlay(aMapModelCross!!.picBuf1)
        layoutNotice!!.visibility = View.GONE
    }

    /**
     * Makes the notice panel visible unconditionally, even if onCreateView, parseRes or
     * sendMessageValue hid it.
     */
    override fun hideModeCross() {
        mModeCrossView!!.hideCrossOverlay()
        layoutNotice!!.visibility = View.VISIBLE
    }

    /**
     * Logs the error code and description and toasts the detail and description; no retry is made.
     */
    override fun onCalculateRouteFailure(aMapCalcRouteResult: AMapCalcRouteResult) {
        Log.e("dm", "--------------------------------------------")
        Log.i(
            "dm",
            "路线计算失败：错误码=" + aMapCalcRouteResult.errorCode
                    + ",Error Message= " + aMapCalcRouteResult.errorDescription
        )
        Log.i("dm", "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/")
        Log.e("dm", "--------------------------------------------")
        Toast.makeText(
            context, "errorInfo："
                    + aMapCalcRouteResult.errorDetail + ", Message："
                    + aMapCalcRouteResult.errorDescription, Toast.LENGTH_LONG
        ).show()
    }

    override fun onCalculateRouteFailure(error: Int) {
    }

    /**
     * The elevated and parallel flags are checked independently, so one update can produce two
     * toasts. Values other than 1 and 2 show nothing.
     */
    override fun notifyParallelRoad(aMapNaviParallelRoadStatus: AMapNaviParallelRoadStatus) {
        if (aMapNaviParallelRoadStatus.getmElevatedRoadStatusFlag() == 1) {
            Toast.makeText(
                context,
                "当前在高架上",
                Toast.LENGTH_SHORT
            ).show()
            Log.d("wlx", "当前在高架上")
        } else if (aMapNaviParallelRoadStatus.getmElevatedRoadStatusFlag() == 2) {
            Toast.makeText(
                context,
                "当前在高架下",
                Toast.LENGTH_SHORT
            ).show()
            Log.d("wlx", "当前在高架下")
        }
        if (aMapNaviParallelRoadStatus.getmParallelRoadStatusFlag() == 1) {
            Toast.makeText(
                context,
                "当前在主路",
                Toast.LENGTH_SHORT
            ).show()
            Log.d("wlx", "当前在主路")
        } else if (aMapNaviParallelRoadStatus.getmParallelRoadStatusFlag() == 2) {
            Toast.makeText(
                context,
                "当前在辅路",
                Toast.LENGTH_SHORT
            ).show()
            Log.d("wlx", "当前在辅路")
        }
    }

    override fun notifyParallelRoad(i: Int) {
    }

    override fun onArrivedWayPoint(i: Int) {

    }

    override fun onNextRoadClick() {

    }


    override fun onGetNavigationText(s: String?) {
    }

    /**
     * Returning false leaves back-button handling to the SDK's default.
     */
    override fun onNaviBackClick(): Boolean {
        return false
    }

    override fun onNaviMapMode(i: Int) {

    }

    override fun onNaviViewShowMode(i: Int) {
    }

    override fun onNaviTurnClick() {

    }

    override fun onStartNavi(i: Int) {
    }

    override fun onScanViewButtonClick() {
    }

    override fun onLockMap(b: Boolean) {
    }

    override fun onNaviSetting() {

    }

    override fun onPlayRing(i: Int) {
    }

    override fun onLocationChange(aMapNaviLocation: AMapNaviLocation?) {
    }

    override fun onGpsOpenStatus(b: Boolean) {
    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {
    }

    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {

    }

    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {

    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfos: Array<AMapNaviTrafficFacilityInfo>?) {

    }

    override fun onNaviRouteNotify(aMapNaviRouteNotifyData: AMapNaviRouteNotifyData?) {
    }

    override fun updateCameraInfo(aMapNaviCameraInfos: Array<AMapNaviCameraInfo>?) {
    }

    override fun updateIntervalCameraInfo(
        aMapNaviCameraInfo: AMapNaviCameraInfo?,
        aMapNaviCameraInfo1: AMapNaviCameraInfo?,
        i: Int
    ) {
    }

    override fun onServiceAreaUpdate(aMapServiceAreaInfos: Array<AMapServiceAreaInfo>?) {
    }

    override fun showLaneInfo(aMapLaneInfo: AMapLaneInfo?) {
    }

    override fun onGetNavigationText(i: Int, s: String?) {
    }

    override fun showLaneInfo(
        laneInfos: Array<AMapLaneInfo>?,
        laneBackgroundInfo: ByteArray?,
        laneRecommendedInfo: ByteArray?
    ) {
    }

    override fun hideLaneInfo() {
    }

    override fun onGpsSignalWeak(b: Boolean) {

    }

    override fun onReCalculateRouteForTrafficJam() {
    }

    override fun onReCalculateRouteForYaw() {
    }

    override fun onTrafficStatusUpdate() {
    }

    /**
     * Without a successful init no route is calculated, so the screen stays without navigation.
     */
    override fun onInitNaviFailure() {
        Toast.makeText(context, "init navi Failed", Toast.LENGTH_SHORT).show()
    }

    /**
     * First route calculation: runs once the navigator is ready, from the order's departure point
     * to its destination.
     */
    override fun onInitNaviSuccess() {
        sList.add(mStartLatlng!!)
        eList.add(mEndLatlng!!)
        strategy = mAMapNavi!!.strategyConvert(true, false, false, false, false)
        mAMapNavi!!.calculateDriveRoute(sList, eList, mWayPointList, strategy)
    }

    override fun onArriveDestination() {
    }

    override fun onEndEmulatorNavi() {

    }

    override fun onMapTypeChanged(mapType: Int) {

    }

    /**
     * Messages are handled on the main thread, so parseRes can touch views and start route
     * calculation directly.
     */
    private fun registerRxBus() {
        rxBusRegister =
            RxBus.getInstance().registertoObservableSticky("navigation", String::class.java)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<String> {
                    override fun accept(s: String) {
                        parseRes(s)
                    }
                })
    }


    /**
     * Dispatches on the message. Three fixed tokens switch the leg or the notice panel. Any other
     * text containing ';' is read as four coordinates for a new route. Any other text is ignored.
     */
    private fun parseRes(bean: String) {
        Log.d("444eeeeeeeeeee", bean)
        if (bean != null || bean != "") {
            // Routes from the last location fix to the order's departure point.
            if (bean == "driver_arrived") {
                sList.clear()
                eList.clear()
                val lng = NaviLatLng(latitude, longitude)
                val lng1 =
                    NaviLatLng(mqttBaseMessage!!.content.depLat, mqttBaseMessage!!.content.depLon)
                sList.add(lng)
                eList.add(lng1)
                strategy = mAMapNavi!!.strategyConvert(true, false, false, false, false)
                mAMapNavi!!.calculateDriveRoute(sList, eList, mWayPointList, strategy)
            } else if (bean == "DRIVER_WAIT_PASSENGER") {
                layoutNotice!!.visibility = View.GONE
            } else if (bean == "driver_send_passenger") {
                layoutNotice!!.visibility = View.VISIBLE
                sList.clear()
                eList.clear()
                val lng =
                    NaviLatLng(mqttBaseMessage!!.content.depLat, mqttBaseMessage!!.content.depLon)
                val lng1 =
                    NaviLatLng(mqttBaseMessage!!.content.desLat, mqttBaseMessage!!.content.desLon)
                sList.add(lng)
                eList.add(lng1)
                strategy = mAMapNavi!!.strategyConvert(true, false, false, false, false)
                mAMapNavi!!.calculateDriveRoute(sList, eList, mWayPointList, strategy)
            } else {
                if (bean.contains(";")) {
                    sList.clear()
                    eList.clear()
                    //字符串由;分隔成四段坐标值
                    var s = bean.substring(0, bean.indexOf(';')) //第一段：从开头到第一个;
                    var s1 =
                        bean.substring(bean.indexOf(';') + 1,
                            bean.indexOf(';', bean.indexOf(";") + 1)) //第二段：第一个;到第二个;之间
                    var s2 =
                        bean.substring(
                            bean.indexOf(';', bean.indexOf(";") + 1) + 1,
                            bean.lastIndexOf(";")
                        ) //第三段：第二个;到最后一个;之间
                    var s3 =
                        bean.substring(bean.lastIndexOf(';') + 1, bean.length) //第四段：最后一个;到结尾

                    Log.d("LogInterceptor", s2)
                    Log.d("LogInterceptor", s3)
                    Log.d("LogInterceptor", s)
                    Log.d("LogInterceptor", s1)

                    // 第三、四段为起点，第二、一段为终点
                    val lng = NaviLatLng(s2.toDouble(), s3.toDouble())
                    val lng1 = NaviLatLng(s1.toDouble(), s.toDouble())
                    sList.add(lng)
                    eList.add(lng1)
                    strategy = mAMapNavi!!.strategyConvert(true, false, false, false, false)
                    mAMapNavi!!.calculateDriveRoute(sList, eList, mWayPointList, strategy)
                }
            }
        }


    }

    /**
     * This subscription has no scheduler set, so the view change runs on whatever thread posts
     * "NAVIGATION_SEND". It is kept in its own field, separate from the one in registerRxBus.
     */
    private fun registerRxBusNavi() {
        rxBusRegisterNavi = RxBus.getInstance().registertoObservableSticky(
            "NAVIGATION_SEND",
            String::class.java
        )
            .subscribe(object : Consumer<String?> {
                override fun accept(s: String?) {
                    if (s == "NAVIGATION_SEND") {
                        layoutNotice!!.setVisibility(View.GONE)
                    }
                }
            })
    }

    /**
     * Called from onDestroy, so both subscriptions stay active while the view is destroyed and
     * recreated.
     */
    private fun unregisterRxBus() {
        // Clears sticky events on the shared bus for all channels, not only the two used here.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
        if (rxBusRegisterNavi != null) {
            rxBusRegisterNavi!!.dispose()
        }
    }

    //设置底部按钮高度

    fun setBottomHeight(tagget: FrameLayout, marginBottom: Float) {
        // Width and height both come from dp_64, so the target becomes a 64dp square.
        val width = requireContext().resources.getDimension(R.dimen.dp_64).toInt()
        val height = requireContext().resources.getDimension(R.dimen.dp_64).toInt()
        val params = RelativeLayout.LayoutParams(
            width,
            height
        )
        params.bottomMargin = marginBottom.toInt()
        // Replaces the existing params, so any rules or margins previously set on the target are
        // dropped. The parent must be a RelativeLayout for these params to apply.
        tagget.layoutParams = params
    }

    //乘客上车回调按钮消失
    override fun sendMessageValue(strValue: String) {
        // Called when the passenger has boarded; only hides the notice panel and ignores strValue.
        layoutNotice!!.visibility = View.GONE
    }

    /**
     * Optional interface for the host activity; onCreateView passes it the map container only when
     * the activity implements it.
     */
    interface notification {
        fun sentNotification(layout: RelativeLayout)
    }


}
