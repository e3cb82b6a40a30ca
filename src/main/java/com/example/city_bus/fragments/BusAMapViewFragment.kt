/*
 * Runs the driver's turn-by-turn driving navigation on an AMap navigation view for one trip, whose
 * pickup and drop-off coordinates arrive in the fragment's "DATA" argument. onAttach turns that
 * message into start and end points. onViewCreated sets up the bus subscription, the navi view,
 * the AMapNavi singleton and the location client. The first route, from pickup to drop-off, is
 * calculated once the navi engine reports it has initialized, and a calculated route starts GPS
 * navigation. After that, "driver_arrived" and "driver_send_passenger" strings on the bus clear
 * the shared start and end lists and request a new route, reading the latest location fix that the
 * listener stores in fields. Teardown mirrors setup: navigation, the navi singleton, the view and
 * the location client go in onDestroyView, and the bus subscription goes in onDestroy.
 */
package com.example.city_bus.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.ParallelRoadListener
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus
import com.amap.api.navi.enums.NaviType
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
import com.example.city_bus.R
import com.example.city_bus.interfacz.LocationInterface
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

import utils.RxBus

/**
 * The fragment implements all three AMap listener interfaces itself, so it is registered as the
 * navi view listener, the navi listener and the parallel-road listener; most of the callbacks are
 * left empty.
 */
class BusAMapViewFragment : Fragment(), AMapNaviViewListener, AMapNaviListener, ParallelRoadListener {
    private var locationInterface: LocationInterface? = null
    private var mAMapNaviView: AMapNaviView? = null
    private var aMap: AMap? = null
    private var mAMapNavi: AMapNavi? = null
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var myLocationStyle: MyLocationStyle? = null
    /**
     * Built in onAttach from the message's des/dep coordinates and seeded into eList and sList
     * when the navi view is set up.
     */
    private var mEndLatlng: NaviLatLng? = null
    private var mStartLatlng: NaviLatLng? = null
    /**
     * Stays null until the first successful location fix; the "driver_arrived" branch checks it to
     * choose between its two route calls.
     */
    private var mLocationLatlng: NaviLatLng? = null
    private var strategy = 0
    private var initData = false
    /**
     * latitude and longitude stay 0.0 until a fix with errorCode 0 arrives, and they are written
     * in the same step as mLocationLatlng.
     */
    private var longitude = 0.0
    private var latitude = 0.0
    /**
     * Longitude first, then latitude, joined by a semicolon, e.g. longitude 116.4 and latitude
     * 39.9 give "116.4;39.9".
     */
    private var currentLatLng: String? = null
    private var currentLocation: String? = null
    private var locationListener: AMapLocationListener? = null
    private var mqttBaseMessage: MqttBaseMessage? = null
    private var rxBusRegister: Disposable? = null
    /**
     * sList and eList are the start and end lists handed to calculateDriveRoute; every route
     * request either clears them first or adds to them.
     */
    private var sList: MutableList<NaviLatLng> = ArrayList()
    private var eList: MutableList<NaviLatLng> = ArrayList()
    /**
     * Nothing in this fragment assigns it, so every route request passes an empty waypoint list.
     */
    private var mWayPointList: List<NaviLatLng> = ArrayList()
    private var calculateSuccess = true

    /**
     * The host activity must implement LocationInterface or the cast throws, and the arguments
     * must hold a MqttBaseMessage under "DATA" or the !! calls throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        locationInterface = activity as LocationInterface
        mqttBaseMessage = arguments!!.getSerializable("DATA") as MqttBaseMessage?
        Log.d("LogInterceptor2117772", "onAttach: $mqttBaseMessage")
        // NaviLatLng takes latitude first, then longitude, so the des/dep lat-lon pairs must stay
        // in this order.
        mEndLatlng = NaviLatLng(mqttBaseMessage!!.content.desLat, mqttBaseMessage!!.content.desLon)
        mStartLatlng = NaviLatLng(mqttBaseMessage!!.content.depLat, mqttBaseMessage!!.content.depLon)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_amap, container, false)
        mAMapNaviView = view.findViewById(R.id.receive_order_map)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription starts before navigation exists, so a bus event handled at once would
        // reach parseRes before mAMapNavi is set and fail on mAMapNavi!!.
        registerRxBus()
        // Needs mAMapNaviView from onCreateView and both coordinates from onAttach to be set
        // already.
        initAmapNav(savedInstanceState)
        // Must run before initLocation, which hands locationListener to the client; in reverse
        // order the client would receive null and fixes would never reach the lambda.
        initLocationListener()
        initLocation()
    }

    override fun onResume() {
        super.onResume()
        // The navi view has to be told about onResume and onPause so its map follows the
        // fragment's lifecycle.
        mAMapNaviView!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        mAMapNaviView!!.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops guidance before destroying the shared AMapNavi instance, then destroys the view
        // and the location client.
        mAMapNavi!!.stopNavi()
        AMapNavi.destroy()
        mAMapNaviView!!.onDestroy()
        destroyLocation()
    }

    /**
     * The null check and the reset to null make a second call do nothing.
     */
    fun destroyLocation() {
        if (null != mlocationClient) {
            mlocationClient!!.disableBackgroundLocation(true)
            mlocationClient!!.stopLocation()
            mlocationClient!!.unRegisterLocationListener(locationListener)
            mlocationClient!!.onDestroy()
            mlocationClient = null
            mLocationOption = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterRxBus()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the navi view store its own state in the same bundle that initAmapNav later passes
        // to onCreate.
        mAMapNaviView!!.onSaveInstanceState(outState)
    }

    fun initAmapNav(savedInstanceState: Bundle?) {

        // onCreate has to run before the map or the view options are read from the view.
        mAMapNaviView!!.onCreate(savedInstanceState)
        mAMapNaviView!!.setAMapNaviViewListener(this)
        aMap = mAMapNaviView!!.map

        val naviViewOptions = mAMapNaviView!!.viewOptions
        naviViewOptions.isLayoutVisible = false // 设置导航界面UI是否显示。
        naviViewOptions.isAutoDrawRoute = true // 设置导航是否绘制线路。
        naviViewOptions.isAutoLockCar = true // 设置是否锁车。
        naviViewOptions.isAutoChangeZoom = true // 设置是否自动改变地图放缩比例。
        naviViewOptions.isAfterRouteAutoGray = true // 设置走过的路线是否置灰。
        naviViewOptions.isDrawBackUpOverlay = true // 设置是否显示备选路线。
        naviViewOptions.isAutoDisplayOverview = true // 设置是否自动全览模式
        naviViewOptions.isEyrieCrossDisplay = true //设置路口大图是否显示。
        naviViewOptions.isRealCrossDisplayShow = true //设置交叉路口模态框是否显示。
        naviViewOptions.setLeaderLineEnabled(requireActivity().resources.getColor(R.color.abc_primary_text_disable_only_material_light)) //设置起终点指示线的终点处颜色。
        mAMapNaviView!!.viewOptions = naviViewOptions

        // A process-wide instance; this fragment adds itself as a listener and destroys the
        // instance in onDestroyView.
        mAMapNavi = AMapNavi.getInstance(context)
        mAMapNavi!!.addAMapNaviListener(this)
        mAMapNavi!!.addParallelRoadListener(this)

        mAMapNavi!!.setUseInnerVoice(/*是否启用内置tts*/true, /*是否使用外部播报状态*/true)

        myLocationStyle = MyLocationStyle()
        // 5000 ms, so the blue location dot refreshes every 5 seconds.
        myLocationStyle!!.interval(5000) //设置连续定位模式下的定位间隔，单位为毫秒。
        aMap!!.isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位。
        myLocationStyle!!.myLocationType(4) //连续定位、且将视角移动到地图中心点，定位点依照设备方向旋转，并且会跟随设备移动。
        myLocationStyle!!.showMyLocation(true)
        aMap!!.myLocationStyle = myLocationStyle

        // Seeds the start and end lists with pickup and drop-off for the first route.
        sList.add(mStartLatlng!!)
        eList.add(mEndLatlng!!)
    }


    //定位
    fun initLocation() {
        // Reads locationListener, so initLocationListener has to have run first.
        mlocationClient = AMapLocationClient(context)
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.isNeedAddress = true
        //设置定位监听
        mlocationClient!!.setLocationListener(locationListener)

        //设置定位参数
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //设置定位模式为高精度模式
        // 1000 * 10 = 10000 ms, so the client reports a fix every 10 seconds.
        mLocationOption!!.interval = 1000 * 10.toLong() //设置定位间隔
        mlocationClient!!.setLocationOption(mLocationOption)
        mlocationClient!!.startLocation()
    }

    //接口监听，拿到经纬度
    fun initLocationListener() {
        // The listener is built only once, so the same instance that was registered is the one
        // destroyLocation unregisters.
        if (locationListener == null) {
            locationListener = AMapLocationListener { location ->
                if (null != location) {
                    // Only errorCode 0 counts as a fix; any other code is logged together with
                    // errorInfo, and the stored position is left as it was.
                    if (location.errorCode == 0) {
                        mLocationLatlng = NaviLatLng(location.latitude, location.longitude)
                        currentLatLng = location.longitude.toString() + ";" + location.latitude.toString()
                        // The address parts are joined with no separators.
                        currentLocation = location.province + location.city + location.district + location.street + location.streetNum
                        //获取定位类型
                        val locationType = location.locationType
                        latitude = location.latitude
                        longitude = location.longitude
                        val accuracy = location.accuracy
                        //定位时间
                        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val date = Date(location.time)
                        format.format(date)
                        location.address
                        location.country
                        location.province
                        location.city
                        location.district
                        location.street
                        location.streetNum
                        location.cityCode
                        location.adCode
                        Log.e("TAG", "com.cyrorio.im.app.common.location:" + location.address)
                    } else {
                        //定位失败:
                        //可在此解析errorCode获取失败信息
                        Log.e("AmapError", "com.cyrorio.im.app.common.location Error, ErrCode:"
                                + location.errorCode + ", errInfo:"
                                + location.errorInfo)
                    }
                }
            }
        }
    }

    override fun onNaviCancel() {
        // Cancelling navigation in the view closes the whole hosting activity, not only this
        // fragment.
        requireActivity().finish()
    }

    //返回导航过程中提示信息
    override fun onGetNavigationText(s: String?) {
    }

    override fun onLocationChange(location: AMapNaviLocation?) {
    }

    override fun onArriveDestination() {}
    override fun onArrivedWayPoint(wayID: Int) {}
    override fun onStartNavi(type: Int) {}
    override fun onCalculateRouteFailure(errorInfo: Int) {
    }

    override fun onReCalculateRouteForYaw() {
    }

    override fun onReCalculateRouteForTrafficJam() {}

    //摄像头信息
    override fun updateCameraInfo(aMapCameraInfos: Array<AMapNaviCameraInfo>?) {
    }

    //返回服务区的信息
    override fun onServiceAreaUpdate(amapServiceAreaInfos: Array<AMapServiceAreaInfo>?) {
    }

    override fun showCross(aMapNaviCross: AMapNaviCross?) {}
    override fun hideCross() {}
    override fun showModeCross(aMapModelCross: AMapModelCross?) {}
    override fun hideModeCross() {}
    override fun showLaneInfo(laneInfos: Array<AMapLaneInfo>?, laneBackgroundInfo: ByteArray?, laneRecommendedInfo: ByteArray?) {
    }

    override fun showLaneInfo(aMapLaneInfo: AMapLaneInfo?) {
    }

    override fun hideLaneInfo() {}
    override fun onPlayRing(i: Int) {}

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?) {
    }

    override fun onCalculateRouteSuccess(ints: IntArray?) {
        // Starts real GPS guidance (NaviType.GPS) on the route that has just been calculated.
        mAMapNavi!!.startNavi(NaviType.GPS)
    }

    /**
     * A failed calculation is logged and shown as a long toast, and nothing is retried.
     */
    override fun onCalculateRouteFailure(result: AMapCalcRouteResult) {
        Log.e("LogInterceptor", "--------------------------------------------")
        Log.i("LogInterceptor", "路线计算失败：错误码=" + result.errorCode + ",Error Message= " + result.errorDescription)
        Log.i("LogInterceptor", "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/")
        Log.e("LogInterceptor", "--------------------------------------------")
        Toast.makeText(context, "errorInfo：" + result.errorDetail + ", Message：" + result.errorDescription, Toast.LENGTH_LONG).show()
    }

    override fun onGpsOpenStatus(enabled: Boolean) {}
    override fun onGpsSignalWeak(b: Boolean) {}
    override fun onNaviInfoUpdate(naviinfo: NaviInfo?) {
    }

    override fun updateIntervalCameraInfo(aMapNaviCameraInfo: AMapNaviCameraInfo?, aMapNaviCameraInfo1: AMapNaviCameraInfo?, i: Int) {}
    override fun onTrafficStatusUpdate() {}
    override fun notifyParallelRoad(i: Int) {}
    override fun onNaviRouteNotify(aMapNaviRouteNotifyData: AMapNaviRouteNotifyData?) {}
    override fun notifyParallelRoad(aMapNaviParallelRoadStatus: AMapNaviParallelRoadStatus) {
        // Elevated flag 1 shows the "on the elevated road" toast and 2 shows "below the elevated
        // road"; for the parallel flag, 1 means main road and 2 means side road. Other values show
        // nothing, and one call can show two toasts.
        if (aMapNaviParallelRoadStatus.getmElevatedRoadStatusFlag() == 1) {
            Toast.makeText(context, "当前在高架上", Toast.LENGTH_SHORT).show()
            Log.d("wlx", "当前在高架上")
        } else if (aMapNaviParallelRoadStatus.getmElevatedRoadStatusFlag() == 2) {
            Toast.makeText(context, "当前在高架下", Toast.LENGTH_SHORT).show()
            Log.d("wlx", "当前在高架下")
        }
        if (aMapNaviParallelRoadStatus.getmParallelRoadStatusFlag() == 1) {
            Toast.makeText(context, "当前在主路", Toast.LENGTH_SHORT).show()
            Log.d("wlx", "当前在主路")
        } else if (aMapNaviParallelRoadStatus.getmParallelRoadStatusFlag() == 2) {
            Toast.makeText(context, "当前在辅路", Toast.LENGTH_SHORT).show()
            Log.d("wlx", "当前在辅路")
        }
    }

    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {}
    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {}
    override fun onNaviSetting() {
    }

    override fun onNaviBackClick(): Boolean {
        // Returns false and does nothing else when the back button in the navi view is pressed.
        return false
    }

    override fun onNaviMapMode(naviMode: Int) {
    }

    override fun onNaviTurnClick() {}
    override fun onNextRoadClick() {}
    override fun onScanViewButtonClick() {}
    override fun onLockMap(isLock: Boolean) {}
    override fun onMapTypeChanged(i: Int) {}
    override fun onNaviViewShowMode(i: Int) {}

    override fun onNaviViewLoaded() {
        Log.d("wlx", "导航页面加载成功")
        Log.d("wlx", "请不要使用AMapNaviView.getMap().setOnMapLoadedListener();会overwrite导航SDK内部画线逻辑")
    }

    override fun onInitNaviFailure() {
        Toast.makeText(context, "init navi Failed", Toast.LENGTH_SHORT).show()
    }

    /**
     * Computes the first pickup-to-drop-off drive route once the navi engine is ready; a
     * successful result then reaches onCalculateRouteSuccess, which starts navigation.
     */
    override fun onInitNaviSuccess() {
        sList.add(mStartLatlng!!)
        eList.add(mEndLatlng!!)
        Log.d("LogInterceptor", "onInitNaviSuccess:" + mStartLatlng!!.latitude + " ")
        Log.d("LogInterceptor", "onInitNaviSuccess:" + mStartLatlng!!.longitude + " ")
        Log.d("LogInterceptor", "onInitNaviSuccess:" + mEndLatlng!!.latitude + " ")
        Log.d("LogInterceptor", "onInitNaviSuccess:" + mEndLatlng!!.longitude + " ")
        // 躲避拥堵，单路径
        strategy = mAMapNavi!!.strategyConvert(true, false, false, false, false)
        // Uses the start/end list overload together with the single avoid-congestion strategy from
        // the line above.
        mAMapNavi!!.calculateDriveRoute(sList, eList, mWayPointList, strategy)
    }

    override fun onGetNavigationText(type: Int, text: String?) {}

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {}
    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfos: Array<AMapNaviTrafficFacilityInfo>?) {}

    /**
     * 注册RxBus
     */
    private fun registerRxBus() {
        // Drops any earlier subscription first, because onViewCreated can run again while the
        // fragment lives and unregisterRxBus runs only in onDestroy.
        rxBusRegister?.dispose()
        // Listens for String events under the "navigation" key; they are subscribed on the io
        // scheduler and delivered on the main thread, where parseRes can touch the navi engine and
        // views.
        rxBusRegister = RxBus.getInstance().registertoObservableSticky("navigation", String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<String> { parseRes(it) })
    }

    /**
     * Only "driver_arrived" and "driver_send_passenger" trigger a route; any other string is only
     * logged.
     */
    private fun parseRes(bean: String) {
        Log.d("LogInterceptor", "parseRes:$bean ")
        if (bean != null || bean != "") {
            when (bean) {
                "driver_arrived" -> {
                    // Clears both lists so the points from an earlier route do not pile up in the
                    // new request.
                    sList.clear()
                    eList.clear()
                    // Routes from the current fix to the pickup point. If no fix has come in yet,
                    // the navi engine's own current position is used as the start.
                    val userLatlng = NaviLatLng(latitude, longitude)
                    // The route's end is the pickup point from the trip message.
                    val departureLatlng = NaviLatLng(mqttBaseMessage!!.content.depLat, mqttBaseMessage!!.content.depLon)
                    eList.add(departureLatlng)
                    strategy = mAMapNavi!!.strategyConvert(true, false, false, false, false)
                    if (mLocationLatlng == null) {
                        mAMapNavi!!.calculateDriveRoute(eList, mWayPointList, strategy)
                    } else {
                        // latitude and longitude are written in the same step as mLocationLatlng,
                        // so in this branch they hold a real fix, not 0.0.
                        sList.add(userLatlng)
                        mAMapNavi!!.calculateDriveRoute(sList, eList, mWayPointList, strategy)
                    }
                }
                "driver_send_passenger" -> {
                    Log.d("LogInterceptor", "parseRes:" + mqttBaseMessage!!.content.desLat + " ")
                    Log.d("LogInterceptor", "parseRes:" + mqttBaseMessage!!.content.desLon + " ")
                    // Routes from pickup to drop-off no matter where the vehicle currently is.
                    sList.clear()
                    eList.clear()
                    val departureLatlng = NaviLatLng(mqttBaseMessage!!.content.depLat, mqttBaseMessage!!.content.depLon)
                    val destinationLatlng = NaviLatLng(mqttBaseMessage!!.content.desLat, mqttBaseMessage!!.content.desLon)
                    sList.add(departureLatlng)
                    eList.add(destinationLatlng)
                    // Uses the same single avoid-congestion strategy as the first route.
                    strategy = mAMapNavi!!.strategyConvert(true, false, false, false, false)
                    mAMapNavi!!.calculateDriveRoute(sList, eList, mWayPointList, strategy)
                }
            }

        }

    }

    /**
     * 注销RxBus
     */
    private fun unregisterRxBus() {
        // Runs before the subscription is disposed.
        RxBus.getInstance().removeAllStickyEvents()
        // The check handles onDestroy running when registerRxBus never assigned a subscription.
        if (null != rxBusRegister) {
            rxBusRegister!!.dispose()
        }
    }
}
