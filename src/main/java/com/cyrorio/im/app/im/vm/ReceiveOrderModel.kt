/*
 * Runs the driver's order screen: the constructor adds an observer to the binding's lifecycle, and
 * its onCreate opens a map transaction, subscribes to six sticky RxBus channels, then calls
 * initView. Order messages reaching parseRes fill mqttBaseMessage and a carLocation publish
 * message. initView uses the order status to choose which step fragment fills the container. A
 * brand-new order (status 0) also gets a 3-second delayed switch that posts the publish message
 * and may start PublishLocationService. initView dereferences mqttBaseMessage with !!, so an order
 * message must reach parseRes through a subscription made just before it. onDestroy disposes the
 * subscriptions, drops pending handler work and the timer, and stops the service.
 */
package com.cyrorio.im.app.im.vm

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.MyConst
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.databinding.ActivityReceiveOrderBinding
import com.cyrorio.im.app.im.model.CancelOrderInfo
import com.cyrorio.im.app.im.model.MqttPublishMessage
import com.cyrorio.im.app.im.model.StatusInfo
import com.cyrorio.im.app.im.service.PublishLocationService
import com.cyrorio.im.app.im.service.ServiceUtils
import com.cyrorio.im.app.im.view.MoreActionActivity
import com.cyrorio.im.app.im.view.fragment.AMapViewFragment
import com.cyrorio.im.app.im.view.fragment.ArrivedPassengerFragment
import com.cyrorio.im.app.im.view.fragment.ReceiveOrderFragment
import com.cyrorio.im.app.im.view.fragment.SendPassengerFragment
import com.cyrorio.im.app.im.view.fragment.WaitingPassengerFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.Date

import utils.DateUtils
import utils.RxBus

/**
 * The constructor arguments are used only in init. container and amap are ids of the views that
 * host the step fragment and the map fragment, and they are passed on to initView and to the
 * passenger-taken subscription.
 */
open class ReceiveOrderModel(
    binding: ActivityReceiveOrderBinding,
    activity: AppCompatActivity,
    container: Int,
    amap: Int,
    savedInstanceState: Bundle?
) : ViewModel(), AMapLocationListener {


    private val TAG = "CreateOrderTime"
    private val rxBusDisposables = CompositeDisposable()
    /**
     * Each non-null value assigned here is also added to rxBusDisposables. The six register calls
     * can therefore reuse this one field without losing earlier subscriptions, even though the
     * field itself keeps only the last one.
     */
    private var rxBusRegister: Disposable? = null
        set(value) {
            field = value
            if (value != null) rxBusDisposables.add(value)
        }
    private var mqttBaseMessage: MqttBaseMessage? = null
    private var orderId: String? = null
    var SERVICE_ID: Long? = null
    private var trackId: Long? = null
    private var terminalId: Long? = null
    private var locationCode: String? = null
    private var passengerTopic: String? = null
    private var handler: Handler? = null
    private var timerRunnable: Runnable? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * Holds milliseconds. parseRes scales the message's startTime by 1000 (startTime 5 becomes
     * 5000), and the passenger-taken event overwrites it with System.currentTimeMillis().
     */
    private var passengerIntoCarTime: Long = 0
    private var driverArrivedTime: Long = 0
    /**
     * Stays true until a CODE_TAKED_PASSENGER event arrives. While true, the delayed runnable
     * starts the location service when it fires.
     */
    private var first = true
    /**
     * All five fragments below are created once with the model and share the single bundle field
     * as their arguments. Replacing one in the container reuses the same instance each time.
     */
    private var arrivedPassengerFragment: ArrivedPassengerFragment = ArrivedPassengerFragment()
    private var bundle = Bundle()
    private var transaction: FragmentTransaction? = null
    private var waitingPassengerFragment: WaitingPassengerFragment = WaitingPassengerFragment()
    private var sendPassengerFragment: SendPassengerFragment = SendPassengerFragment()
    private var receiveOrderModel: ReceiveOrderFragment = ReceiveOrderFragment()
    private var aMapViewFragment: AMapViewFragment = AMapViewFragment()
    private var framlayout: FrameLayout? = null

    /**
     * Throws a NullPointerException if no DispatchOrder or ExclusiveOrder message has been parsed
     * yet.
     */
    open fun getMqttBaseMessage(): MqttBaseMessage {
        return mqttBaseMessage!!
    }

    /**
     * Begun in the lifecycle onCreate and committed in initView. It must be non-null before
     * initView runs, or the !! there throws.
     */
    private var transactionAmap: FragmentTransaction? = null
    private var serviceIntent: Intent? = null
    private var service: PublishLocationService? = null
    private var isBound: Boolean = false
    private var toolbarNavi: Toolbar? = null
    private var tvMoreAction: TextView? = null
    var mActivity: AppCompatActivity? = null
    /**
     * Acts only when the order status is 2030. It shows the toolbar and pushes the map frame down
     * by the toolbar's height. Because the height is read here, the margin is right only once the
     * toolbar has been laid out; a height of 0 leaves the map at the top.
     */
    fun initToolbar() {
        if(mqttBaseMessage!!.content.status == 2030){
            toolbarNavi!!.visibility = View.VISIBLE
            if (framlayout!!.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = framlayout!!.layoutParams as ViewGroup.MarginLayoutParams
                p.topMargin = (toolbarNavi!!.height)
                val toolbarHeight = p.topMargin
                framlayout!!.layoutParams = p
                Log.d("LogInterceptor", "toolbarHeight------->: $toolbarHeight")
                Log.d("LogInterceptor", "initView------->: ${mqttBaseMessage!!.content.status}")
            }
        }
    }

    /**
     * Filled by parseRes with type carLocation and the order id, then posted sticky by the delayed
     * runnable for the location service to use.
     */
    private var mqttPublishMessage: MqttPublishMessage? = MqttPublishMessage()

    /**
     * Runs once from the lifecycle onCreate. It prepares the service intent with the passenger
     * topic, gives the order message to every fragment, shows the map, wires the toolbar action,
     * and then shows the fragment for the current step.
     */
    fun initView(binding: ActivityReceiveOrderBinding, savedInstanceState: Bundle?,container: Int, amap: Int) {
        Log.e(TAG, "initView: $bundle")
        Log.e(TAG, "initView: $mqttBaseMessage")
        serviceIntent = Intent()
        serviceIntent!!.setClass(mActivity!!, PublishLocationService::class.java)
        serviceIntent!!.putExtra("passengerTopic", mqttBaseMessage!!.content.passengerTopic)
        framlayout = mActivity!!.findViewById(R.id.amap_view)
        // Every fragment reads the same order under the key DATA because they all share this one
        // Bundle instance.
        bundle.putSerializable("DATA", mqttBaseMessage!!)
        arrivedPassengerFragment.arguments = bundle
        waitingPassengerFragment.arguments = bundle
        sendPassengerFragment.arguments = bundle
        receiveOrderModel.arguments = bundle
        aMapViewFragment.arguments = bundle
        transactionAmap!!.replace(amap, aMapViewFragment)
        transactionAmap!!.commit()

        toolbarNavi = binding.receiveOrderToolbar
        tvMoreAction = binding.toolbarMoreTv
        // Builds a driver-side cancellation request from the current order. It posts the request
        // as a sticky event before starting MoreActionActivity, so the event is already waiting
        // for any subscriber there.
        tvMoreAction!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent()
                val cancelOrderInfo = CancelOrderInfo()
                cancelOrderInfo.orderId = mqttBaseMessage!!.content.orderId
                cancelOrderInfo.cancelReason = "取消订单"
                cancelOrderInfo.cancelRole = 2000
                cancelOrderInfo.cancelType = 2002
                cancelOrderInfo.depArea = mqttBaseMessage!!.content.depAre
                cancelOrderInfo.destArea = mqttBaseMessage!!.content.desAre
                cancelOrderInfo.mobile = mqttBaseMessage!!.content.passengerPhone
                intent.setClass(mActivity!!,MoreActionActivity::class.java)
                RxBus.getInstance().postSticky("TOOLBAR_MORE_ACTION",cancelOrderInfo)
                mActivity!!.startActivity(intent)
            }

        })

        handler = Handler()

        // A status of 0 means a newly received order. The non-zero codes 2020, 2030 and 2040
        // choose the arrived, waiting and sending fragments; any other non-zero status leaves the
        // container without a step fragment.
        if (mqttBaseMessage!!.content.status != 0) {
            //接收到调度第一条信息
            if (mqttBaseMessage!!.content.status == 2020) {
                transaction = mActivity!!.supportFragmentManager.beginTransaction()
                transaction!!.replace(container, arrivedPassengerFragment)
                transaction!!.commit()
                transaction = mActivity!!.supportFragmentManager.beginTransaction()
            }
            //等待乘客
            else if (mqttBaseMessage!!.content.status == 2030) {

                transaction = mActivity!!.supportFragmentManager.beginTransaction()
                transaction!!.replace(container, waitingPassengerFragment)
                transaction!!.commit()
            }
            //送乘客去目的地
            else if (mqttBaseMessage!!.content.status == 2040) {
                transaction = mActivity!!.supportFragmentManager.beginTransaction()
                transaction!!.replace(container, sendPassengerFragment)
                transaction!!.commit()
            }
        }
        //收订单
        else {
            transaction = mActivity!!.supportFragmentManager.beginTransaction()
            transaction!!.replace(container, receiveOrderModel)
            transaction!!.commit()
            // Only a new order schedules the automatic switch to the arrived-passenger step.
            timerTask(container)
        }

    }

    /**
     * Blocks the calling thread for 2 seconds before it measures the fragment container. It then
     * makes the map fill its parent, less a bottom margin equal to the container's measured
     * height; with a 600 px container, the map's bottom edge sits 600 px above the parent's.
     */
    @Throws(InterruptedException::class)
    fun initM(container: Int, amap: Int) {
        Thread.sleep(2000) //暂停2秒
        val fragmentView: FrameLayout = mActivity!!.findViewById<FrameLayout>(container)

        val mapView = mActivity!!.findViewById<FrameLayout>(amap)
        val height = fragmentView.measuredHeight
        Log.d(TAG, "initM: $height")
        val params = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.MATCH_PARENT
        )
        params.bottomMargin = height
        mapView!!.layoutParams = params
    }


    /**
     * Schedules a single run 3000 ms later. When it fires, it checks the transaction stored in the
     * field, which after initView holds the replace it committed. It then posts the publish
     * message, starts the service unless the passenger is already taken, and shows the
     * arrived-passenger fragment.
     */
    private fun timerTask(container: Int) {
        //过3秒执行消息发布
        timerRunnable = object : Runnable {
            override fun run() {
                if (!transaction!!.isEmpty) {
                    RxBus.getInstance().postSticky("publish_location_service", mqttPublishMessage)
                    if (first == true) {
                        mActivity!!.startService(serviceIntent)
                    }

                    transaction = mActivity!!.supportFragmentManager.beginTransaction()
                    transaction!!.replace(container, arrivedPassengerFragment)
                    //不会报IllegalStateException
                    transaction!!.commitAllowingStateLoss()
                }
            }
        }
        // This pending run is removed by a cancel event whose status is true, and by onDestroy.
        handler!!.postDelayed(timerRunnable, 3000)
    }

    private var httpLoader: HttpLoader? = null

    /**
     * Binds the activity and creates the HTTP loader at once. All other setup waits for onCreate
     * of binding.lifecycleOwner, so the binding must already have a lifecycle owner when the model
     * is built.
     */
    init {
        mActivity = activity
        httpLoader = HttpLoader(activity.baseContext)
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                transactionAmap = mActivity!!.supportFragmentManager.beginTransaction()

                // These subscriptions are made before initView because initView reads the order
                // that their sticky replays deliver to parseRes.
                registerRxBus()
                registerRxBusExclusiveOrder()
                registerRxBusCancelOrder()
                registerRxBusGoingOrder()
                registerRxBusNavi()
                registerRxBusTakedPassemger(container)

                initView(binding, savedInstanceState,container,amap)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                Log.e(TAG, "parseRes: onResume")
                // A shared flag set on every resume; nothing here sets it back to false.
                MyConst.IsRuning = true
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)

                unregisterRxBus()
                // Removing every callback with a null token drops the pending timer runnable, so
                // it cannot touch the fragment manager after destruction.
                handler?.removeCallbacksAndMessages(null)
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                    countDownTimer = null
                }
                Log.e("eeeeerrrrr", "receiveOrderActivity  onDestroy ")
                // Stops the location service only when ServiceUtils finds it running under its
                // full class name, using the same intent that started it.
                if (ServiceUtils.isServiceRunning(mActivity!!, "com.cyrorio.im.app.im.service.PublishLocationService")) {
                    Log.e("eeeeerrrrr", "receiveOrderActivity  isServiceRunning ")
                    Log.e("eeeeerrrrr", "receiveOrderActivity " + mActivity + " ")
                    Log.e("eeeeerrrrr", "receiveOrderActivity " + serviceIntent.toString() + " ")
                    mActivity!!.stopService(serviceIntent)
                }
            }
        })
    }

    /**
     * 定义服务连接对象
     */
    private val conn: ServiceConnection = object : ServiceConnection {
        /**
         * 连接上服务对象时调用此方法
         */
        override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
            // Records the binding and gets the service instance from the binder, which must be a
            // PublishLocationService.MyBinder or the cast throws.
            isBound = true
            service = (binder as PublishLocationService.MyBinder).getService()
            Log.i("DemoLog", "ActivityB onServiceConnected")
            Log.i(
                "DemoLog",
                "ActivityB 中调用 TestService的getRandomNumber方法, 结果: " + service!!.getRandomNumber()
            )
        }

        /**
         * 断开服务对象时调用此方法
         */
        override fun onServiceDisconnected(name: ComponentName?) {
            // Clears the bound flag and passes the stored intent to the service's onUnbind. This
            // needs service to have been set by an earlier connection.
            isBound = false
            service!!.onUnbind(serviceIntent)
            Log.i("DemoLog", "ActivityB onServiceDisconnected")
        }
    }

    /**
     * This channel, going_order and IM_CODE_MQTT_EXCLUSORDER all pass their messages to parseRes.
     * parseRes keeps only dispatch and exclusive orders, so the channel itself does not decide
     * anything.
     */
    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("im_mqtt_message", MqttBaseMessage::class.java)
            .subscribe(object : Consumer<MqttBaseMessage> {
                override fun accept(bean: MqttBaseMessage) {
                    parseRes(bean)
                }
            })
    }

    private fun registerRxBusGoingOrder() {
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("going_order", MqttBaseMessage::class.java)
            .subscribe(object : Consumer<MqttBaseMessage> {
                override fun accept(bean: MqttBaseMessage) {
                    parseRes(bean)
                }
            })
    }

    private fun registerRxBusExclusiveOrder() {
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("IM_CODE_MQTT_EXCLUSORDER", MqttBaseMessage::class.java)
            .subscribe(object : Consumer<MqttBaseMessage> {
                override fun accept(bean: MqttBaseMessage) {
                    parseRes(bean)
                }
            })
    }

    /**
     * 接收取消订单
     */
    private fun registerRxBusCancelOrder() {
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("RECEIVING_ORDER_CANCEL", StatusInfo::class.java)
            .subscribe(object : Consumer<StatusInfo> {
                override fun accept(bean: StatusInfo) {
                    // A true status cancels the pending 3-second switch. An order cancelled within
                    // that window therefore never posts its location message or starts the service
                    // from this screen.
                    if (bean.status.get() == true) {
                        handler!!.removeCallbacks(timerRunnable)
                    }
                }
            })
    }

    private fun registerRxBusNavi() {
        rxBusRegister = RxBus.getInstance().registertoObservableSticky("navigation", String::class.java).subscribe(object : Consumer<String>{
            override fun accept(t: String?) {
                // Calling equals on a nullable String gives false for null. Only the exact value
                // driver_send_passenger hides the toolbar and resets the map's top margin, which
                // undoes initToolbar and sendMessageValue.
                if(t.equals("driver_send_passenger")) {
                    toolbarNavi!!.visibility = View.GONE
                    if (framlayout!!.layoutParams is ViewGroup.MarginLayoutParams) {
                        val p = framlayout!!.layoutParams as ViewGroup.MarginLayoutParams
                        p.topMargin = 0
                        framlayout!!.layoutParams = p
                    }
                }
            }

        })
    }



    override fun onLocationChanged(aMapLocation: AMapLocation?) {

    }

    /**
     * Any other message type is ignored, so the stored order and ids change only for these two
     * types. A later matching message replaces the earlier order entirely.
     */
    private fun parseRes(bean: MqttBaseMessage) {
        val messType = bean!!.messageType

        if (messType == "DispatchOrder" || messType == "ExclusiveOrder") {
            mqttBaseMessage = bean
            Log.d("LogInterceptor", "parseRes--------》: $mqttBaseMessage")
            orderId = bean!!.content.orderId
            SERVICE_ID = bean!!.content.serviceId
            trackId = bean.content.trackId.toLong()
            terminalId = bean!!.content.terminalId
            locationCode = bean.content.departureAcode
            passengerTopic = bean.content.passengerTopic
            passengerIntoCarTime = bean!!.content.startTime * 1000
            // This reuses the publish message created with the model and gives it fresh content
            // holding only the new order id.
            mqttPublishMessage!!.messageType = "carLocation"
            val content = MqttPublishMessage.Content()
            content.orderId = bean!!.content.orderId
            mqttPublishMessage!!.content = content
        }
    }

    private fun registerRxBusTakedPassemger(container: Int) {

        rxBusRegister =
            RxBus.getInstance().registertoObservableSticky("CODE_TAKED_PASSENGER", String::class.java)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<String> {
                    override fun accept(s: String) {
                        // The payload is compared with the channel name itself; any other string
                        // is ignored.
                        if (s == "CODE_TAKED_PASSENGER") {
                            // Clearing this flag stops the delayed runnable from starting the
                            // service if it fires after the passenger has boarded.
                            first = false

                            Log.e("SendPassengerFragment", "registerRxBusTakedPassemger:$container ")
                            Log.e("SendPassengerFragment", "registerRxBusTakedPassemger:${sendPassengerFragment.toString()} ")
                            Log.e("SendPassengerFragment", "registerRxBusTakedPassemger:${mActivity} ")

                            transaction = mActivity!!.supportFragmentManager.beginTransaction()
                            transaction!!.replace(container, sendPassengerFragment)
                            transaction!!.commitAllowingStateLoss()
                            passengerIntoCarTime = System.currentTimeMillis()
                        }
                    }
                })
    }

    /**
     * Called from onDestroy. It clears sticky events and disposes the last registration. Clearing
     * the composite then ends every subscription added through the rxBusRegister setter.
     */
    private fun unregisterRxBus() {
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
        rxBusDisposables.clear()
    }

    /**
     * Moves the screen to the waiting-for-passenger step. It shows the toolbar, posts
     * DRIVER_WAIT_PASSENGER on the navigation channel, pushes the map below the toolbar, records
     * the arrival time and swaps in the waiting fragment. strValue is only logged.
     */
    fun sendMessageValue(strValue: String, container: Int) {
        Log.d("LogInterceptor", "SendMessageValue: $strValue")
        toolbarNavi!!.visibility = View.VISIBLE
        RxBus.getInstance().postSticky("navigation","DRIVER_WAIT_PASSENGER")
        if (framlayout!!.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = framlayout!!.layoutParams as ViewGroup.MarginLayoutParams
            p.topMargin = (toolbarNavi!!.height)
            val toolbarHeight = p.topMargin
            framlayout!!.layoutParams = p
            Log.d("LogInterceptor", "toolbarHeight------->: $toolbarHeight")
            Log.d("LogInterceptor", "initView------->: ${mqttBaseMessage!!.content.status}")
        }

        // Stored as a timestamp in seconds, unlike passengerIntoCarTime, which is kept in
        // milliseconds.
        driverArrivedTime = DateUtils.getSecondTimestampTwo(Date())
        SendPassengerFragment.newInstance(driverArrivedTime.toString())
        transaction = mActivity!!.supportFragmentManager.beginTransaction()
        transaction!!.replace(container, waitingPassengerFragment)
        transaction!!.commit()
    }

    public fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * Gaining window focus re-applies the 2030 toolbar layout each time, after the toolbar has had
     * a chance to be measured.
     */
    fun onWindowFocusChanged(hasFocues: Boolean) {
        if (hasFocues) {
            initToolbar()
        }
    }

}
