/*
 * Runs as a started service that publishes the device's location over MQTT about every 30 seconds,
 * to a topic passed in the start intent. The payload is the latest MqttPublishMessage taken from
 * RxBus. Each start command first cancels the earlier task, destroys the earlier location client
 * and disposes the earlier subscription, then rebuilds all three in the same order. Each
 * successful one-shot fix writes lat and lng as strings and a timestamp from DateUtils into the
 * stored message, serialises it with Gson and publishes it. onDestroy also clears sticky bus
 * events.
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
import com.cyrorio.im.app.im.model.MqttPublishMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import utils.DateUtils
import utils.RxBus

class PublishLocationService : Service() {

    private var mqttPublishMessage: MqttPublishMessage? = null
    /**
     * Read again from the intent on every start command; null when the extra is absent.
     */
    private var topic: String? = null
    private val mExecutor = Executors.newSingleThreadScheduledExecutor()

    private var mFuture: ScheduledFuture<*>? = null
    private val TAG = "PublishLocationService"
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private val binder = MyBinder()
    private var rxBusRegister: Disposable? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Redelivery supplies the last intent again after a restart, so this read has an intent to
        // work from in that case too.
        topic = intent!!.getStringExtra("passengerTopic")
        // Tears down the previous task, client and subscription before rebuilding them; sticky
        // events are not cleared here, unlike in onDestroy.
        stopTask()
        mLocationClient?.onDestroy()
        rxBusRegister?.dispose()
        // Subscribe first, then build the client, then schedule, because the scheduled run calls
        // into mLocationClient.
        registerRxBus()
        startLocaion()
        startTask()
        // START_REDELIVER_INTENT is returned, so a restart after the process is killed gets the
        // last intent again.
        super.onStartCommand(intent, START_REDELIVER_INTENT, startId)
        return START_REDELIVER_INTENT
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * Does not cancel an earlier task itself; onStartCommand calls stopTask before this.
     */
    fun startTask() {
        mFuture = mExecutor.scheduleWithFixedDelay(Runnable {
            Log.i("TAG", "initTask: ")
            mLocationClient!!.startLocation()
        }, 1000, 30000, TimeUnit.MILLISECONDS)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the client, then clears sticky events and the subscription, then cancels the
        // task.
        mLocationClient!!.onDestroy()
        unregisterRxBus()
        stopTask()
    }

    /**
     * Cancels with interruption and is a no-op when there is no task or it was already cancelled.
     */
    fun stopTask() {
        mFuture?.let {
            if (!it.isCancelled) {
                it.cancel(true)
            }
        }
    }

    /**
     * Messages posted under this key are handled on the main thread and stored by parseRes for
     * later fixes.
     */
    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("publish_location_service", MqttPublishMessage::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<MqttPublishMessage> {
                override fun accept(MqttPublishMessage: MqttPublishMessage) {
                    parseRes(MqttPublishMessage)
                }
            })
    }


    /**
     * Replaces the stored reference; the next fix writes into the new object.
     */
    private fun parseRes(bean: MqttPublishMessage) {
        // 得到数据
        Log.d("parseRes", "parseRes" + bean.messageType)
        mqttPublishMessage = bean
    }

    private fun unregisterRxBus() {
        // Clears all sticky events on the shared bus instance, not only this key's.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }

    /**
     * Same options as a single high-accuracy fix per request with address data and mock locations
     * refused; called on every start command after the old client is destroyed.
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
     * Successful fixes update the stored message in place and publish it; failures only log the
     * error code and info.
     */
    var mLocationListener: AMapLocationListener = object : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation?) {
            if (location != null) {
                if (location.errorCode == 0) {
                    // Coordinates are stored as text, e.g. 39.9 becomes "39.9".
                    mqttPublishMessage!!.content!!.lat = location.latitude.toString()
                    mqttPublishMessage!!.content!!.lng = location.longitude.toString()
                    // The seconds timestamp from DateUtils is stored as a string.
                    mqttPublishMessage!!.sendTimeStamp =
                        DateUtils.getSecondTimestampTwo(Date()).toString()

                    val sendStr = Gson().toJson(mqttPublishMessage)
                    Log.d("MyMqttService", "sendStr: $sendStr")
                    // Publishes to the topic taken from the last start intent.
                    MyMqttService.publish(topic, sendStr)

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
                    // Nothing is published on error; the next scheduled run tries again.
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
     * Bound clients use getService to call this instance's methods directly.
     */
    inner class MyBinder : Binder() {
        fun getService(): PublishLocationService {
            return this@PublishLocationService
        }
    }

    fun getRandomNumber(): Int {
        return 0
    }
}
