/*
 * Runs as a foreground Android service that takes a single high-accuracy AMap location fix every
 * 30 seconds, writes it into the most recent location message received over RxBus, and publishes
 * the message through MyMqttService unless the point falls inside a no-dispatch electronic fence.
 * onCreate subscribes to four sticky RxBus topics that supply the message template, the order info
 * and the order id. onStartCommand then posts the notification, configures the location client and
 * schedules the periodic fix requests. The first usable fix triggers a fetch of the city's fence
 * polygon, and later fixes are tested against it with a ray-casting check. Each fence crossing
 * calls takeOrderStatus or refuseOrderStatus once. The listener dereferences takeOrderInfo and
 * mqttLocationMessage with !!, so both sticky events must arrive before the first successful fix.
 */
package com.cyrorio.im.app.im.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.ElectricAreaListBean
import com.cyrorio.im.app.im.bean.TakeOrderBean
import com.cyrorio.im.app.im.bean.coordinates
import com.cyrorio.im.app.im.model.MqttLocationMessage
import com.cyrorio.im.app.im.model.TakeOrderInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import utils.DateUtils
import utils.RxBus

class SendLocationSercive : Service() {
    /**
     * A single worker thread runs every scheduled fix request, so requests never overlap each
     * other.
     */
    private val mExecutor = Executors.newSingleThreadScheduledExecutor()
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Filled from the "electronics_area" topic; its lat/lng are overwritten on every fix and it is
     * the payload of both order-status calls.
     */
    var takeOrderInfo: TakeOrderInfo? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var mFuture: ScheduledFuture<*>? = null
    var latitude: Double? = null
    var longitude: Double? = null
    val TAG = "SendLocationSercive"
    /**
     * Stays true until a fence query returns non-null data, so a response without data makes the
     * next fix query again.
     */
    var initEleArea :Boolean = true
    private var coordinates: List<List<Double>>? = null
    /**
     * Fence polygon as lat/lng points; while null, every fix is published with no fence check.
     */
    var coor : List<com.cyrorio.im.app.im.bean.coordinates>? = null
    var isInNoDispatch = false
    /**
     * Last fence state that was reported to the server; it starts false, so a first fix inside the
     * fence triggers refuseOrderStatus while a first fix outside sends nothing.
     */
    private var isInNoDispatchFlag = false
    var mqttLocationMessage:MqttLocationMessage? = null
    private val rxBusDisposables = CompositeDisposable()
    /**
     * The setter adds every assigned subscription to rxBusDisposables, so the four register calls
     * that overwrite this field still leave all four subscriptions disposable together.
     */
    private var rxBusRegister: Disposable? = null
        set(value) {
            field = value
            if (value != null) rxBusDisposables.add(value)
        }
    private val binder = MyBinder()

    var httpLoader:HttpLoader?=null
    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }
    /**
     * Lets a client bound in the same process reach the service instance directly.
     */
    inner class MyBinder : Binder() {
        fun getService(): SendLocationSercive {
            return this@SendLocationSercive
        }
    }
    /**
     * Subscriptions are made here rather than in onStartCommand so that sticky events posted
     * earlier are picked up once per service instance.
     */
    override fun onCreate() {
        super.onCreate()
        httpLoader = HttpLoader(this)
        registerRxBus()
        registerOrderInfoRxBus()
        registerOrderIdRxBus()
        registerCancelOrderIdRxBus()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)

    }
    /**
     * Each start request repeats all three steps, creating a new channel, a new location client
     * and another periodic task; the default return value of super is kept.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        initNotification()
        startLocaion()
        startTask()
        return super.onStartCommand(intent, flags, startId)
    }
    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        // The !! requires onStartCommand to have run, because only startLocaion creates the
        // client.
        mLocationClient!!.onDestroy()
        unregisterRxBus()
        stopTask()
    }
    fun initNotification() {
        val builder: NotificationCompat.Builder?
        builder = NotificationCompat.Builder(this.applicationContext).setAutoCancel(true)
        val notification: Notification?
        builder.setContentText("小麦接驾正在运行中")
        builder.setContentTitle("小麦接驾")
        builder.setSmallIcon(R.mipmap.share)
        builder.setWhen(System.currentTimeMillis())
        builder.setPriority(Notification.PRIORITY_DEFAULT)
        builder.setOngoing(false)
        builder.setDefaults(Notification.DEFAULT_ALL)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as (NotificationManager)
            // The channel id includes the current time, so every call registers a separate
            // channel; the notification is posted as foreground with id 222.
            val channelId = "channelId" + System.currentTimeMillis()
            val channel = NotificationChannel(channelId, resources.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(channelId)
        }
        builder.setContentIntent(null)
        notification = builder.build()
        startForeground(222,notification)
    }
    fun startTask() {
        // The first request runs after 1 s and the next ones 30 s after the previous run ends; the
        // runnable only asks for a fix, and the result arrives later in mLocationListener.
        mFuture = mExecutor.scheduleWithFixedDelay(Runnable {
            Log.i("TAG", "initTask: "
            )
            mLocationClient!!.startLocation()
        }, 1000, 30000, TimeUnit.MILLISECONDS)
    }
    fun stopTask() {
        if (mFuture != null && !mFuture!!.isCancelled()) {
            // cancel(true) may interrupt a running request; the executor itself stays alive.
            mFuture!!.cancel(true)
        }
    }
    /**
     * 接收定位上报消息
     */
    private fun registerRxBus() {
        // Sticky registration delivers the last "code1" message even if it was posted before this
        // service started, and each new message replaces the whole template.
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("code1", MqttLocationMessage::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                bean -> parseRes(bean)
            }
    }
    private fun registerOrderInfoRxBus() {
        // Each delivery replaces takeOrderInfo, including the coordinates set by earlier fixes.
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("electronics_area", TakeOrderInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                bean ->
                Log.d("parseRes","parseRes222  takeOrderInfo" +bean)
                takeOrderInfo = bean
            }
    }
    private fun registerOrderIdRxBus() {
        // Writes the received order id into the current template, so later publishes carry it;
        // needs a template to have arrived first.
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("service_orderid", String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                bean -> Log.d("MyMqttService","registerOrderIdRxBus: "+bean)
                Log.d("MyMqttService","registerOrderIdRxBus: "+mqttLocationMessage)
                if (bean!=null) {
                    if (mqttLocationMessage!!.content != null) {
                        Log.d("MyMqttService", "registerOrderIdRxBus: " + mqttLocationMessage!!.content)
                        mqttLocationMessage!!.content!!.orderId = bean
                    }
                }
            }
    }
    private fun registerCancelOrderIdRxBus() {
        // On "service_order_finish" the order id becomes an empty string rather than null, and the
        // template object itself is kept.
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("service_order_finish", String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                    bean ->
                if (bean!=null) {
                    if (mqttLocationMessage!!.content != null) {
                        Log.d("MyMqttService", "registerOrderIdRxBus: " + mqttLocationMessage!!.content)
                        mqttLocationMessage!!.content!!.orderId = ""
                    }
                }
            }
    }
    private fun parseRes(bean: MqttLocationMessage) {
        Log.d("parseRes","parseRes222"+bean.content)
        mqttLocationMessage = bean
    }
    private fun unregisterRxBus() {
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null)
            rxBusRegister!!.dispose()
        // rxBusDisposables already holds every subscription through the rxBusRegister setter, so
        // disposing it ends all four.
        rxBusDisposables.dispose()
    }
    fun startLocaion() {
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationClient!!.setLocationListener(mLocationListener)
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        mLocationOption!!.setNeedAddress(true)
        // Once mode makes each startLocation call produce one fix, so the 30 s task sets the
        // reporting rate.
        mLocationOption!!.setOnceLocation(true)
        mLocationOption!!.isMockEnable = false
        //给定位客户端对象设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
    }
    /**
     * 初始化电子围栏
     *
     * @param cityCode
     */
    fun initEleArea(cityCode: String) {

        // The request is asynchronous, so coor stays null and fixes keep being published unchecked
        // until onNext runs.
        httpLoader!!.queryEletronicAreaList(cityCode)
            .subscribe(object : BaseObserver<ElectricAreaListBean>(this@SendLocationSercive) {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(electricAreaListBean: ElectricAreaListBean) {
                    if (electricAreaListBean.data!=null) {
                        initEleArea = false
                        // data is serialized and parsed back with fastjson only to read its "list"
                        // array generically; each element is then re-serialized and parsed with
                        // Gson into a ListBean.
                        val response = JSONObject.parseObject(JSONObject.toJSONString(electricAreaListBean.data))
                        val array = response.getJSONArray("list")
                        Log.d("LogInterceptor","------电子围栏-----------"+array)
                        if (array !=null) {
                            for (o in array) {
                                val strContent = o.toString()
                                val jsonObject = JSONObject.parseObject(strContent)
                                val data = jsonObject.toJSONString()
                                val bean1 = GsonBuilder()
                                    .create()
                                    .fromJson(
                                        data,
                                        ElectricAreaListBean.ListBean::class.java
                                    )
                                // Only no-dispatch areas are kept; if several match, each one
                                // overwrites coor, so the last in the list wins.
                                if (bean1.isNoDispatch) {
                                    val location = bean1.location
                                    // Only the first ring of the area's coordinates is used, as
                                    // [lng, lat] pairs.
                                    coordinates = location.coordinates.get(0) as List<List<Double>>
                                    coor = StrToCoor(coordinates!!)
                                    Log.d("LogInterceptor","------电子围栏-----------"+coor)
                                    Log.d("LogInterceptor","------电子围栏-----------"+bean1.title)
                                }
                            }
                        }else{
                            // Only the flag is reset; a coor from an earlier response is not
                            // cleared.
                            isInNoDispatch = false
                        }

                    }else{
                        isInNoDispatch = false
                    }
                }
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {

                }

                override fun reLoad() {

                }
            })
    }
    var mLocationListener: AMapLocationListener = AMapLocationListener { amapLocation ->
        if (amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                // A failed fix (errorCode not 0) only logs and leaves every message untouched.
                val cityCode = amapLocation.adCode
                // adCode is a numeric district code; rounding down to hundreds gives the
                // city-level code, e.g. 110105 / 100 * 100 = 110100. A non-numeric adCode gives
                // null here.
                var cityId: Int? = cityCode.toIntOrNull()
                cityId = cityId?.let { it / 100 * 100 }  //取整

                // Fires the fence query while it is still pending, so until data arrives every
                // successful fix with a numeric code sends a new request.
                if (initEleArea && cityId != null) {
                    initEleArea(cityId.toString())
                }
                //定位成功回调信息，设置相关消息
                takeOrderInfo!!.lat = amapLocation.latitude
                takeOrderInfo!!.lng = amapLocation.longitude
                // The template is stamped in place, so order ids written by the RxBus handlers are
                // kept in what gets published.
                mqttLocationMessage!!.content!!.lat = amapLocation.latitude
                mqttLocationMessage!!.content!!.lng = amapLocation.longitude
                mqttLocationMessage!!.sendTimeStamp = DateUtils.getSecondTimestampTwo(Date())
                // Serialized before the fence test, so the published JSON holds this fix's
                // coordinates and timestamp.
                val strContext = Gson().toJson(mqttLocationMessage)

                //电子围栏，判断是否带接驾
                latitude = amapLocation.latitude
                longitude = amapLocation.longitude
                val coor1: com.cyrorio.im.app.im.bean.coordinates = com.cyrorio.im.app.im.bean.coordinates(amapLocation.latitude, amapLocation.longitude)
                Log.d("MyMqttService", "纬度 ----------------$coor")
                if (coor != null) {
                    // Argument order is the fix, then the polygon, both in coordinates(lat, lng)
                    // form.
                    isInNoDispatch = isPtInPoly(coor1, coor!!)
                    Log.d("MyMqttService", "纬度 ----------------$isInNoDispatch")
                    // Server calls go out only on a state change: with the flag false and a new
                    // result of true, refuseOrderStatus is called and the flag becomes true; a
                    // later fix that is still inside calls nothing.
                    if(isInNoDispatch!=isInNoDispatchFlag){
                        isInNoDispatchFlag = isInNoDispatch
                        if (!isInNoDispatch) {
                            httpLoader!!.takeOrderStatus(takeOrderInfo)
                                .subscribe(object :BaseObserver<TakeOrderBean>(baseContext){
                                    override fun onNext(t: TakeOrderBean) {

                                    }

                                    override fun reLoad() {
                                    }

                                })
                        } else {
                            httpLoader!!.refuseOrderStatus(takeOrderInfo)
                                .subscribe(object :BaseObserver<TakeOrderBean>(baseContext){
                                    override fun onNext(t: TakeOrderBean) {

                                    }

                                    override fun reLoad() {
                                    }

                                })
                        }
                    }
                    // A fix inside a no-dispatch fence is never published, but its coordinates are
                    // still kept in the template and takeOrderInfo.
                    if (!isInNoDispatch) MyMqttService.publish(strContext)
                } else {
                    MyMqttService.publish(strContext)
                }
                Log.i(TAG, "当前定位结果来源-----" + amapLocation.locationType) //获取当前定位结果来源，如网络定位结果，详见定位类型表
                Log.i(TAG, "纬度 ----------------" + amapLocation.latitude) //获取纬度
                Log.i(TAG, "经度-----------------" + amapLocation.longitude) //获取经度
                Log.i(TAG, "精度信息-------------" + amapLocation.accuracy) //获取精度信息
                Log.i(TAG, "地址-----------------" + amapLocation.address) //地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                Log.i(TAG, "国家信息-------------" + amapLocation.country) //国家信息
                Log.i(TAG, "省信息---------------" + amapLocation.province) //省信息
                Log.i(TAG, "城市信息-------------" + amapLocation.city) //城市信息
                Log.i(TAG, "城区信息-------------" + amapLocation.district) //城区信息
                Log.i(TAG, "街道信息-------------" + amapLocation.street) //街道信息
                Log.i(TAG, "街道门牌号信息-------" + amapLocation.streetNum) //街道门牌号信息
                Log.i(TAG, "城市编码-------------" + amapLocation.cityCode) //城市编码
                Log.i(TAG, "地区编码-------------" + amapLocation.adCode) //地区编码
                Log.i(TAG, "当前定位点的信息-----" + amapLocation.aoiName) //获取当前定位点的AOI信息
            } else {
                //定位失败
                Log.e("AmapError", "com.cyrorio.im.app.common.location Error, ErrCode:"
                        + amapLocation.errorCode + ", errInfo:"
                        + amapLocation.errorInfo)
            }
        }
    }
    /**
     * 二维数组转List，每项为[经度, 纬度]
     */
    fun StrToCoor(list: List<List<Double>>): List<com.cyrorio.im.app.im.bean.coordinates>? {
        val coordinatesList: MutableList<com.cyrorio.im.app.im.bean.coordinates> = ArrayList()
        for ((index, doubles) in list.withIndex()) {
            val d = doubles
            val lng = d[0]
            val lat = d[1]
            coordinatesList.add(com.cyrorio.im.app.im.bean.coordinates(lat, lng))
        }
        return coordinatesList
    }
    /**
     * 判断点是否在多边形内（射线法）
     */
    fun isPtInPoly(
        point: com.cyrorio.im.app.im.bean.coordinates,
        pts: List<com.cyrorio.im.app.im.bean.coordinates>
    ): Boolean {
        var iSum: Int
        var iCount: Int
        var iIndex: Int
        var pLon1: Double
        var pLat1: Double
        var pLon2: Double
        var pLat2: Double
        var dLon: Double
        iSum = 0
        iCount = pts.size
        var pLon = point.lat
        var pLat = point.lng
        pLon1 = pts[0].lat
        pLat1 = pts[0].lng
        iIndex = 1
        while (iIndex <= iCount) {
            // A point equal to any vertex counts as inside.
            if (point.equals(pts[iIndex - 1])) {
                return true
            }
            pLon2 = pts[iIndex % iCount].lat
            pLat2 = pts[iIndex % iCount].lng
            // Edges whose latitude span does not contain the point's latitude cannot cross the
            // ray; the walk only moves to the next vertex.
            if (pLon < Math.min(
                    pLon1,
                    pLon2
                ) || pLon > Math.max(pLon1, pLon2)
            ) { //过滤了一定不相交的情况
                pLat1 = pLat2
                pLon1 = pLon2
                ++iIndex
                continue
            }
            // The point's latitude lies strictly inside the edge's span; edges entirely to the
            // west of the point (smaller lng) are ignored.
            if (pLon > Math.min(
                    pLon1,
                    pLon2
                ) && pLon < Math.max(pLon1, pLon2)
            ) {
                if (pLat <= Math.max(
                        pLat1,
                        pLat2
                    )
                ) {
                    if (pLon1 == pLon2 && pLat >= Math.min(pLat1, pLat2)) { //如果都与x轴平行，且待判断点在线段上，直接返回true
                        return true
                    }
                    if (pLat1 == pLat2) {
                        if (pLat1 == pLat) { //如果都与x轴平行，且待判断点在线段上，直接返回true
                            return true
                        } else {
                            ++iSum
                        }
                    } else {
                        // Linear interpolation gives the edge's longitude at the point's latitude;
                        // a value within 2e-10 of the point's longitude counts as lying on the
                        // edge.
                        dLon = (pLon1 - pLon) * (pLat2 - pLat1) / (pLon1 - pLon2) + pLat1
                        if (Math.abs(pLat - dLon) < 0.0000000002) return true
                        if (pLat < dLon) { //如果线段与射线方程的交点在右边，则认为有交点，否则判断下一条边
                            ++iSum
                        }
                    }
                }
            } else {
                // Reached when the point's latitude equals an endpoint's latitude; the test fires
                // only at the edge's end vertex when it lies at or east of the point.
                if (pLon == pLon2 && pLat <= pLat2) { //如果射线穿过两条线段的共同端点
                    // The next vertex decides the count: if the point's latitude lies between the
                    // previous and next vertex latitudes, the ray passes through the boundary and
                    // counts once; otherwise it only touches a vertex, and adding 2 leaves the
                    // parity unchanged.
                    val coords = pts[(iIndex + 1) % iCount]
                    if (pLon >= Math.min(
                            pLon1,
                            coords.lat
                        ) && pLon <= Math.max(pLon1, coords.lat)
                    ) {
                        //射线穿过的是线段的一个端点，且另一段还在x轴上方或下方，这两种情况，只按一个交点处理
                        ++iSum
                    } else {
                        iSum += 2
                    }
                }
            }
            // The current end vertex becomes the start of the next edge; the modulo index closes
            // the polygon back to pts[0].
            pLon1 = pLon2
            pLat1 = pLat2
            ++iIndex
        }

        return !(iSum % 2 == 0)
    }

    /**
     * The getter returns the constant 0 on every read.
     */
    val randomNumber: Int
        get() {
            return 0
        }
}
