/*
 * Runs as a started service that publishes the device's location over MQTT about every 30 seconds,
 * inside the latest FlightPublishMessage taken from RxBus. onStartCommand subscribes to the bus
 * key, builds a one-shot AMap location client, then schedules a task on a single-thread executor
 * that asks the client for a fix. Each successful fix writes lat, lng, a city-level area code and
 * a seconds timestamp into the stored message. The message is then serialised with Gson and sent
 * to a fixed topic through MyMqttService. The bus handler and the listener share the
 * flightPublishMessage field, and onDestroy releases the client, the bus subscription and the
 * scheduled task.
 */
package com.cyrorio.im.app.im.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.cyrorio.im.app.im.bean.FlightPublishMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import utils.RxBus

class FlightPublishLocationService : Service() {

    /**
     * Runs the periodic location request; being single-threaded, runs never overlap.
     */
    private val mExecutor = Executors.newSingleThreadScheduledExecutor()

    /**
     * Handle to the scheduled request, kept so stopTask can cancel it before a new one is
     * scheduled or when the service ends.
     */
    private var mFuture: ScheduledFuture<*>? = null
    private val TAG = "FlightPublishLocationService"
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Last message received from the bus; each fix overwrites fields of this same object in place
     * before it is published.
     */
    private var flightPublishMessage: FlightPublishMessage? = null
    private var rxBusRegister: Disposable? = null
    private var topic = "mtslv2/DRIVERS/FLIGHT/LOCATION"
    /**
     * Bound clients call getService on this binder to reach the running service instance.
     */
    private val binder = MyBinder()

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Register for the message before locating. The listener writes into that message, so a
        // fix that arrives before any bus event has been received is skipped.
        registerRxBus()
        startLocaion()
        startTask()
        // START_REDELIVER_INTENT only reaches the base method as its flags argument; the value
        // returned is whatever Service.onStartCommand returns.
        return super.onStartCommand(intent, START_REDELIVER_INTENT, startId)
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client first, then the bus subscription and sticky events, then
        // the periodic task.
        mLocationClient!!.onDestroy()
        unregisterRxBus()
        stopTask()
    }

    /**
     * Cancels with interruption; does nothing when no task exists or it is already cancelled, and
     * mFuture is not cleared, so repeated calls are harmless.
     */
    fun stopTask() {
        mFuture?.let {
            if (!it.isCancelled) {
                it.cancel(true)
            }
        }
    }

    fun startTask() {
        // Cancels any earlier task so repeated start commands do not stack several periodic
        // requests.
        stopTask()
        // First run 1 s after scheduling, then 30 s after each run finishes; each run only
        // requests one fix, and the result arrives later in mLocationListener.
        mFuture = mExecutor.scheduleWithFixedDelay(Runnable {
            Log.i("TAG", "initTask: ")
            mLocationClient!!.startLocation()
        }, 1000, 30000, TimeUnit.MILLISECONDS)
    }

    inner class MyBinder : Binder() {
        fun getService(): FlightPublishLocationService {
            return this@FlightPublishLocationService
        }
    }

    fun getRandomNumber(): Int {
        return 0
    }

    /**
     * Must run before startTask, because the scheduled run dereferences mLocationClient;
     * once-location mode makes each startLocation call yield a single callback, and the address
     * option is what fills adCode for the listener.
     */
    fun startLocaion() {
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationClient!!.setLocationListener(mLocationListener)

        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption!!.isNeedAddress = true
        mLocationOption!!.isOnceLocation = true
        mLocationOption!!.isMockEnable = false

        mLocationClient!!.setLocationOption(mLocationOption)
    }

    /**
     * Only errorCode 0 leads to a publish; a null location is ignored and any other code is only
     * logged.
     */
    private var mLocationListener = object : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation?) {
            if (location != null) {
                if (location.errorCode == 0) {
                    if (flightPublishMessage == null) return
                    // Assumes the received message carries a non-null content object.
                    flightPublishMessage!!.content!!.lat = location.latitude
                    flightPublishMessage!!.content!!.lng = location.longitude
                    val cityCode = location.adCode
                    // Round the area code down to its city level (last two digits zeroed)
                    val digit = (cityCode.toIntOrNull() ?: return) / 100 * 100
                    // Worked example: an adCode of "110105" gives 110105 / 100 * 100 = 110100. A
                    // non-numeric adCode skips this fix.
                    flightPublishMessage!!.content!!.driverAcode = digit.toString()
                    // Integer division drops milliseconds, e.g. 12345678 ms becomes 12345 s.
                    flightPublishMessage!!.sendTimeStamp = System.currentTimeMillis() / 1000

                    // Serialises the whole message, so fields set by whoever posted it to the bus
                    // are sent unchanged alongside the new location.
                    val sendStr = Gson().toJson(flightPublishMessage)
                    Log.i(TAG, "===========>$sendStr")
                    MyMqttService.publish(topic, sendStr)
                    // The remaining lines only log the fix details.
                    Log.i(TAG, "当前定位结果来源-----" + location.locationType)
                    Log.i(TAG, "纬度 ----------------" + location.latitude)
                    Log.i(TAG, "经度-----------------" + location.longitude)
                    Log.i(TAG, "精度信息-------------" + location.accuracy)
                    Log.i(TAG, "地址-----------------" + location.address)
                    Log.i(TAG, "国家信息-------------" + location.country)
                    Log.i(TAG, "省信息---------------" + location.province)
                    Log.i(TAG, "城市信息-------------" + location.city)
                    Log.i(TAG, "城区信息-------------" + location.district)
                    Log.i(TAG, "街道信息-------------" + location.street)
                    Log.i(TAG, "街道门牌号信息-------" + location.streetNum)
                    Log.i(TAG, "城市编码-------------" + location.cityCode)
                    Log.i(TAG, "地区编码-------------" + location.adCode)
                    Log.i(TAG, "当前定位点的信息-----" + location.aoiName)
                } else {
                    // On failure nothing is published and the message is left as it was; the next
                    // attempt comes with the next scheduled run.
                    Log.e(
                        "AmapError", "com.cyrorio.im.app.common.location Error, ErrCode:"
                                + location.errorCode + ", errInfo:"
                                + location.errorInfo
                    )
                }
            }
        }
    }

    /**
     * Subscribes by key and type; events are handled on the main thread, where parseRes swaps the
     * stored message.
     */
    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("AIRPORT_PUBLISH_LOCATION_SERVICE", FlightPublishMessage::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<FlightPublishMessage> {
                override fun accept(MqttPublishMessage: FlightPublishMessage) {
                    parseRes(MqttPublishMessage)
                }
            })
    }


    /**
     * Replaces the reference, so the next successful fix writes into the newly received object.
     */
    private fun parseRes(bean: FlightPublishMessage) {
        // 得到数据
        Log.d("parseRes", "parseRes" + bean.messageType)
        flightPublishMessage = bean
    }

    private fun unregisterRxBus() {
        // Clears every sticky event held by the shared RxBus instance, not only the ones under
        // this service's key.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }
}
