/*
 * Drives a booking-order screen as a ViewModel tied to the binding's lifecycle owner. On create it
 * subscribes to two sticky RxBus channels and then builds the UI from the last "DispatchSubOrder"
 * message. The order status in that message picks the fragment and timers that are shown. Later
 * bus events and the public methods swap the fragment in the container that the caller passes in.
 * On destroy it disposes the subscriptions, cancels the timer and stops the location service if it
 * is running.
 */
package com.cyrorio.im.app.im.vm

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.amap.api.navi.model.NaviLatLng
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.MyConst
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.databinding.ActivityOrderBookingBinding
import com.cyrorio.im.app.im.model.CancelOrderInfo
import com.cyrorio.im.app.im.service.PublishLocationService
import com.cyrorio.im.app.im.service.ServiceUtils
import com.cyrorio.im.app.im.view.MoreActionActivity
import com.cyrorio.im.app.im.view.fragment.AMapViewFragment
import com.cyrorio.im.app.im.view.fragment.ArrivedPassengerFragment
import com.cyrorio.im.app.im.view.fragment.DetailsFragment
import com.cyrorio.im.app.im.view.fragment.RobOrderFragment
import com.cyrorio.im.app.im.view.fragment.SendPassengerFragment
import com.cyrorio.im.app.im.view.fragment.WaitingPassengerFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

import utils.DateUtils
import utils.RxBus
import utils.ToolUtils

/**
 * 预定模式
 */
class BookingOrderModel(
    binding: ActivityOrderBookingBinding,
    activity: AppCompatActivity, container: Int, amap: Int, savedInstanceState: Bundle?,
) :
    ViewModel() {
    /**
     * Every fragment transaction, dialer call and finish goes through this reference, which is
     * dereferenced with !! throughout, so it must stay non-null for the ViewModel's life.
     */
    var mActivity: AppCompatActivity?
    private var mqttBaseMessage: MqttBaseMessage? = null
    private val TAG = "CreateOrderTime"
    var actionTime: Long? = null

    private var bigDecimal: BigDecimal? = null

    private var executor: ScheduledExecutorService? = null
    private var future: ScheduledFuture<*>? = null

    private var httpLoader: HttpLoader
    /**
     * Created only for status 0 and cancelled in onStop; it is not restarted on resume.
     */
    private var countDownTimer: MyCountDownTimer? = null
    /**
     * Handler and task exist only for status 2011: the task runs on the Timer's background thread
     * and posts to the handler so the TextView is updated on the handler's thread.
     */
    private var handler: Handler? = null
    private var task: TimerTask? = null
    var noticeView: LinearLayout? = null

    var tvNoticeDate: TextView? = null

    var tvMoreAction: TextView? = null
    var imgBack: ImageView? = null
    private var driverArrivedTime: Long = 0
    private var passengerIntoCarTime: Long = 0
    private var passengerTopic: String? = null
    private var rxBusRegister: Disposable? = null
    private var rxBusRegisterTaked: Disposable? = null
    private var transaction: FragmentTransaction? = null
    private var transactionAmap: FragmentTransaction? = null
    protected var mWayPointList: List<NaviLatLng> = ArrayList<NaviLatLng>()
    /**
     * A single Timer is built with the ViewModel; once cancelled in onDestroy it cannot schedule
     * again.
     */
    private var timer = Timer()

    private var first = true
    private var arrivedPassengerFragment = ArrivedPassengerFragment()
    /**
     * One shared Bundle instance becomes the arguments of every fragment below, so each sees the
     * same "DATA" message.
     */
    private var bundle = Bundle()
    private var waitingPassengerFragment = WaitingPassengerFragment()
    private var sendPassengerFragment = SendPassengerFragment()
    private var detailsFragment = DetailsFragment()
    private var robOrderFragment = RobOrderFragment()
    private var aMapViewFragment = AMapViewFragment()


    init {
        mActivity = activity
        httpLoader = HttpLoader(activity)
        // The binding must already have a lifecycleOwner when this ViewModel is constructed,
        // otherwise the !! throws here.
        binding.lifecycleOwner!!.lifecycle
            .addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    // Registering before initView matters: mqttBaseMessage is only filled by
                    // parseRes, so if the bus replays a held sticky message on subscription it is
                    // stored before initView checks it, and otherwise initView does nothing.
                    registerRxBus()
                    registerRxBusTakedPassemger(container)
                    initView(binding, savedInstanceState, container, amap)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    // Leaving the screen before the 6-second countdown ends cancels it, so the
                    // activity is then not finished by onFinish.
                    countDownTimer?.cancel()
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    Log.e("qqqq", "onResume: ")
                    MyConst.IsRuning = true
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    unregisterRxBus()

                    // The timer is cancelled whether or not a task was scheduled. A cancelled
                    // Timer cannot be scheduled again.
                    task?.let {
                        task!!.cancel()
                        task = null
                    }
                    timer.cancel()
                    // The check matches the service by its fully qualified class name, so this
                    // string must follow any rename or move of PublishLocationService.
                    if (ServiceUtils.isServiceRunning(
                            mActivity!!,
                            "com.cyrorio.im.app.im.service.PublishLocationService"
                        )
                    ) {
                        Log.e(
                            "eeeeerrrrr",
                            "receiveOrderActivity  isServiceRunning "
                        )
                        val intent = Intent()
                        intent.setClass(mActivity!!, PublishLocationService::class.java)
                        mActivity!!.stopService(intent)
                    }


                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                }

            })
    }

    /**
     * Returns without building anything when no DispatchSubOrder message has arrived yet; all
     * setup below depends on that message.
     */
    fun initView(
        binding: ActivityOrderBookingBinding,
        savedInstanceState: Bundle?,
        container: Int,
        amap: Int
    ) {
        mqttBaseMessage?.let {
            bundle.putSerializable("DATA", mqttBaseMessage!!)
            arrivedPassengerFragment.arguments = bundle
            waitingPassengerFragment.arguments = bundle
            sendPassengerFragment.arguments = bundle
            detailsFragment.arguments = bundle
            robOrderFragment.arguments = bundle
            aMapViewFragment.arguments = bundle
            //地图
            transactionAmap = mActivity!!.supportFragmentManager.beginTransaction()
            // The map fragment is placed in the amap container for every status, before the status
            // branch chooses the main fragment.
            transactionAmap!!.replace(amap, aMapViewFragment)
            transactionAmap!!.commit()
            bigDecimal = BigDecimal.valueOf(2, 5)
            noticeView = binding.bookNoticeLayout
            tvNoticeDate = binding.bookNoticeTime
            tvMoreAction = binding.bookOrderToolbarMoreTv
            imgBack = binding.bookOrderToolbarBack

            // The message is read at click time, so a newer DispatchSubOrder stored by parseRes is
            // reflected. The info is posted as a sticky event before the activity starts, so it is
            // still available when the new screen subscribes.
            tvMoreAction!!.setOnClickListener {
                val intent = Intent()
                val info = CancelOrderInfo()
                info.orderId = mqttBaseMessage!!.content.orderId
                info.cancelReason = "取消订单"
                info.cancelRole = 2000
                info.cancelType = 2002
                info.depArea = mqttBaseMessage!!.content.depAre
                info.destArea = mqttBaseMessage!!.content.desAre
                info.mobile = mqttBaseMessage!!.content.passengerPhone
                intent.setClass(mActivity!!, MoreActionActivity::class.java)
                RxBus.getInstance().postSticky("TOOLBAR_MORE_ACTION", info)
                mActivity!!.startActivity(intent)
            }

            // Only statuses 2000, 2011 and 0 are handled; any other value leaves the container
            // empty apart from the map.
            if (mqttBaseMessage!!.content.status == 2000) {
                tvMoreAction!!.visibility = View.VISIBLE

            } else if (mqttBaseMessage!!.content.status == 2011) {
                transaction = mActivity!!.supportFragmentManager.beginTransaction()
                transaction!!.replace(container, detailsFragment)
                transaction!!.commit()
                noticeView!!.visibility = View.VISIBLE
                imgBack!!.visibility = View.VISIBLE
                var start:Long = 0
                // Seconds are turned into milliseconds for DateUtils, e.g. a usedCarTime of 90
                // becomes 90000.
                start = (mqttBaseMessage!!.content.usedCarTime * 1000).toLong()
                // The no-argument Handler binds to the Looper of the thread running initView,
                // which here is the lifecycle callback's thread.
                handler = object : Handler() {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        val end: Long = System.currentTimeMillis()
                        tvNoticeDate!!.text = DateUtils.getTimerDown(start, end)
                    }
                }
                task = object : TimerTask() {
                    override fun run() {
                        val message = Message()
                        message.what = 1
                        handler!!.sendMessage(message)
                    }
                }
                // The first run is immediate (delay 0), then one every 60000 ms, so the notice
                // text refreshes once a minute.
                timer.schedule(task, 0, 60000)
            } else if (mqttBaseMessage!!.content.status == 0) {
                initTimer()
                transaction = mActivity!!.supportFragmentManager.beginTransaction()
                transaction!!.replace(container, robOrderFragment)
                transaction!!.commit()
            }

        }
    }


    private fun registerRxBus() {
        rxBusRegister =
            RxBus.getInstance().registertoObservableSticky(
                "mqtt_message",
                MqttBaseMessage::class.java
            )
                .subscribe(Consumer<MqttBaseMessage> { message -> parseRes(message) })
    }

    fun initTimer() {
        // 6000 ms total with 1000 ms ticks: onTick fires about once a second and onFinish then
        // closes the activity.
        countDownTimer = MyCountDownTimer(6000, 1000)
        countDownTimer!!.start()
    }

    private fun parseRes(bean: MqttBaseMessage) {
        // Only DispatchSubOrder messages are kept; a later one overwrites the stored message and
        // topic but does not rerun initView.
        when (bean.messageType) {
            "DispatchSubOrder" -> {
                Log.e("MyMqttService", "parseRes: $bean")
                mqttBaseMessage = bean
                passengerTopic = bean.content.passengerTopic
            }
            else -> {}
        }
    }

    private fun registerRxBusTakedPassemger(container: Int) {
        rxBusRegisterTaked =
            RxBus.getInstance().registertoObservableSticky(
                "CODE_TAKED_PASSENGER",
                String::class.java
            )
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<String?> {
                    override fun accept(s: String?) {
                        // The payload must equal the channel name itself; any other string on this
                        // channel is ignored.
                        if (s == "CODE_TAKED_PASSENGER") {
                            first = false
                            transaction =
                                mActivity!!.supportFragmentManager.beginTransaction()
                            transaction!!.replace(container, sendPassengerFragment)
                            // commitAllowingStateLoss lets the swap go through even if the event
                            // arrives after the activity saved its state, where plain commit would
                            // throw.
                            transaction!!.commitAllowingStateLoss()
                            tvMoreAction!!.visibility = View.GONE
                        }
                    }
                })
    }

    private fun unregisterRxBus() {
        // Sticky events are removed before the subscriptions are disposed, so this order's
        // messages are not replayed to a later subscriber.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
        rxBusRegisterTaked?.dispose()
    }

    // 倒计时
    inner class MyCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            Log.e("qqqq", "initTimer: $millisUntilFinished")
        }

        override fun onFinish() {
            // Closes the hosting activity once the countdown runs out, unless onStop cancelled it
            // first.
            mActivity!!.finish()
        }
    }


    /**
     * Rounds half-up by dividing by one at the given scale: round(2.345, 2) gives 2.35. Building
     * the BigDecimal from the string avoids the binary expansion of the double, and a negative
     * scale is rejected.
     */
    fun round(v: Double, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        val b1 = BigDecimal(v.toString())
        val b2 = BigDecimal("1")
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    fun goCall() {
        // Requires a stored message; calling this before any DispatchSubOrder arrives throws on
        // the !!.
        Log.e(TAG, "goCall: " + mqttBaseMessage!!.content.passengerPhone)
        ToolUtils.callPhone(mqttBaseMessage!!.content.passengerPhone, mActivity)
    }


    /**
     * strValue is only logged. The swap to the waiting fragment also shows the more-action button
     * again.
     */
    fun sendMessageValue(strValue: String, container: Int) {
        Log.d("LogInterceptor", "SendMessageValue: $strValue")
        transaction = mActivity!!.supportFragmentManager.beginTransaction()
        transaction!!.replace(container, waitingPassengerFragment)
        transaction!!.commit()
        tvMoreAction!!.visibility = View.VISIBLE

    }

    /**
     * Hides the notice bar and back button that the 2011 branch showed, then shows the arrived
     * fragment in the given container.
     */
    fun arrivedMessageValue(strValue: String, bookContainer: Int) {
        noticeView!!.visibility = View.GONE
        imgBack!!.visibility = View.GONE

        transaction = mActivity!!.supportFragmentManager.beginTransaction()
        transaction!!.replace(bookContainer, arrivedPassengerFragment)
        transaction!!.commit()
    }
}
