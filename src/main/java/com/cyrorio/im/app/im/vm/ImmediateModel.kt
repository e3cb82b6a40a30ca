/*
 * Runs the driver's home screen: it binds the fragment's views, loads user, statistics, banner and
 * order data through HttpLoader, and switches the driver between idle and listening for orders. A
 * lifecycle observer registered in init drives everything. onCreate subscribes to RxBus events and
 * builds the loader, onResume reloads data and matches the take-order button to whether the
 * location service is running, onStop may stop MQTT, and onDestroy disposes the subscriptions. The
 * user query fills shared state such as takeOrderInfo, conten and mqttLocationMessage, which is
 * posted on RxBus when listening starts. Location fixes come from a one-shot AMap client, built on
 * first use, that reports to mLocationListener.
 */
package com.cyrorio.im.app.im.vm

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.AnimationDrawable
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.MyConst
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.common.customerView.CommonDialog
import com.cyrorio.im.app.im.BaseApplication
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.adapter.RewardAdapter
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.FaceBean
import com.cyrorio.im.app.im.bean.FaceSettingBean
import com.cyrorio.im.app.im.bean.HomeDataBean
import com.cyrorio.im.app.im.bean.ModeBean
import com.cyrorio.im.app.im.bean.OrderBean
import com.cyrorio.im.app.im.bean.OrderListBean
import com.cyrorio.im.app.im.bean.RewardBean
import com.cyrorio.im.app.im.databinding.FragmentImBinding
import com.cyrorio.im.app.im.face.NetStateChangeObserver
import com.cyrorio.im.app.im.indicator.NumIndicator
import com.cyrorio.im.app.im.model.ActivityDriverListInfo
import com.cyrorio.im.app.im.model.MqttLocationMessage
import com.cyrorio.im.app.im.model.OrderListInfo
import com.cyrorio.im.app.im.model.StatusInfo
import com.cyrorio.im.app.im.model.TakeOrderInfo
import com.cyrorio.im.app.im.service.MyMqttService
import com.cyrorio.im.app.im.service.SendLocationSercive
import com.cyrorio.im.app.im.service.ServiceUtils
import com.cyrorio.im.app.im.view.CheckMoreInfoActivity
import com.cyrorio.im.app.im.view.DriverJoinActivity
import com.cyrorio.im.app.im.view.TypeSettingActivity
import com.cyrorio.im.app.im.view.VerifyFaceActivity
import com.cyrorio.im.app.im.view.dialog.ScanOrderDialog
import com.mtslAirport.app.android.DaoSession
import com.youth.banner.Banner

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import utils.CheckPermissionUtils
import utils.NetworkType
import utils.RxBus
import utils.ToolUtils

/**
 * Holds the screen's views, request results and listening state for one fragment. It also
 * implements NetStateChangeObserver so it can show a toast when connectivity changes. The
 * constructor only stores references and registers the lifecycle observer; all views and the
 * HttpLoader are set in onCreate, so no init or query method may run before it.
 */
class ImmediateModel(binding: FragmentImBinding, context: FragmentActivity?, fragment: Fragment) :
    NetStateChangeObserver {
    private var btnTypeChange: AppCompatButton? = null
    private var btnOrderChange: AppCompatButton? = null
    private var btnStopWork: AppCompatButton? = null
    private var linearLayoutCheckMore: LinearLayout? = null

    //定位服务是否已绑定
    private var isBound = false
    /**
     * The frame animation shown on the take-order button while listening; every path that returns
     * the button to idle stops it first if it is running.
     */
    private var anim: AnimationDrawable? = null
    /**
     * Wraps the observable listening flag (true means listening). It is created in onCreate only
     * when still null, and registerCancelRxBus can replace it with the posted object.
     */
    var statusInfo: StatusInfo? = null
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private val rxBusDisposables = CompositeDisposable()
    /**
     * Every subscription assigned here is also added to rxBusDisposables, so clearing the
     * composite in unregisterRxBus disposes all of them, not only the last one assigned.
     */
    private var rxBusRegister: Disposable? = null
        set(value) {
            field = value
            if (value != null) rxBusDisposables.add(value)
        }
    private var tvWorkTime: TextView? = null
    private var tvFinishOrder: TextView? = null
    private var tvCash: TextView? = null
    var rewardadapter: Banner<RewardBean, RewardAdapter>? = null
    private var numIndicator: NumIndicator? = null

    /**
     * Starts as the user id and is then replaced by the "driverId" value in the "data"
     * preferences, which initData writes on first use.
     */
    var driverId: String? = null
    private var service: SendLocationSercive? = null

    private val TARGETID = "micro_dispatch"
    private val MESSAGETYPE = "Location"
    var driverAcode: String? = null
    /**
     * Filled once in initData with sender, type and target; statusChange attaches conten just
     * before posting it.
     */
    var mqttLocationMessage: MqttLocationMessage = MqttLocationMessage()
    /**
     * Payload for the location message: car type, business type, address code, driver id and the
     * first reserved order from initOrderList.
     */
    var conten: MqttLocationMessage.Content = MqttLocationMessage.Content()
    /**
     * Order-taking parameters posted as "electronics_area" when listening starts; timeStamp is set
     * in seconds before each manual location request.
     */
    var takeOrderInfo: TakeOrderInfo = TakeOrderInfo()
    private var homeDataBean: HomeDataBean? = null
    private var loginBean: LoginBean? = null
    private var myMqttService: MyMqttService? = null
    val TAG = "ImmediateModel"

    var modeBean = ModeBean()
    var httploader: HttpLoader? = null
    /**
     * Count of reserved orders; it changes only when the quantity response carries reserved_order.
     */
    var orderSubCount = 0
    var currentLocation: String? = null             //当前定位地址
    var lat: Double? = null
    var lng: Double? = null
    var userId: String? = null

    //查询数据库中所有数据
    var queryResult: List<ModeBean>? = null
    /**
     * Formats as year-month-day so dates compare as plain strings in isTodayFirstLogin.
     */
    private val df = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Captured once when the object is built, so checkFirstFaceSetting saves the construction day
     * even if the screen stays open past midnight.
     */
    private var todayTime = df.format(Date())

    var hasOrder = false
    /**
     * Set true in onCreate and onResume, and false in onStop and after each MQTT message is
     * parsed.
     */
    private var status = false
    private var onNextbtnOrderChange: AppCompatButton? = null
    var orderNums = 0               //订单数量
    private var daoSession: DaoSession? = null
    /**
     * Assigned in init to an ImmediateLocationListener bound to this instance and attached to the
     * location client in startLocaion.
     */
    var mLocationListener: AMapLocationListener
    var mContext: FragmentActivity? = null
    private var mFragment: Fragment? = null

    companion object{
        var waitMin:Long=0
    }


    //    重写服务连接方法
    private val conn: ServiceConnection = object : ServiceConnection {
        // Casting the binder only works for a binder from SendLocationSercive; any other binder
        // type would throw ClassCastException.
        override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
            isBound = true
            service = (binder as SendLocationSercive.MyBinder).getService()
            Log.i("DemoLog", "ActivityB onServiceConnected")
            Log.i("DemoLog", "ActivityB 中调用 TestService的getRandomNumber方法, 结果: ${service!!.randomNumber}")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            isBound = false
            Log.i("DemoLog", "ActivityB onServiceDisconnected")
        }
    }

    //    初始化浮窗权限
    fun initOverlayPermission() {
        // The "data" preference file is shared by the first-open flag, the floating switch read in
        // onResume, and the stored driverId.
        val sharedPreferences =
            mContext!!.getSharedPreferences("data", Context.MODE_PRIVATE)
        val bFirstOpen =
            sharedPreferences.getBoolean(MyConst.FirstOpen, false)

        // The dialog is offered only while the first-open flag is unset and overlay permission is
        // missing; either button sets the flag, so once answered it is not shown again.
        if (!bFirstOpen) {  //首次判断
            val editor = sharedPreferences.edit()
            if (!CheckPermissionUtils.getAppOps(mContext)) {
                val commonDialog =
                    CommonDialog(mContext)
                commonDialog.setTitle("提示")
                commonDialog.setMessage("为了获得更好的使用体验，请开启浮窗权限")
                commonDialog.setNegtive("拒绝")
                commonDialog.setPositive("同意")
                commonDialog.onClickBottomListener = object :
                    CommonDialog.OnClickBottomListener {
                    override fun onPositiveClick() {
                        val intent =
                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        // A new-task flag lets the settings screen launch from the stored context.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        mContext!!.startActivity(intent)
                        commonDialog.dismiss()
                        editor.putBoolean(MyConst.FirstOpen, true)
                        editor.commit()
                    }

                    override fun onNegtiveClick() {
                        commonDialog.dismiss()
                        editor.putBoolean(MyConst.FirstOpen, true)
                        editor.commit()
                    }
                }
                commonDialog.show()
            }
        }
    }

    //  跳往扫一扫
    fun showScanOrder() {
        // The click listener is attached after show(), so the dialog must not need it during its
        // first display.
        val scanDialog = ScanOrderDialog(mContext!!)
        scanDialog.show()
        scanDialog.setOnClickBottomListenerTo(ScanOrderClickListener(scanDialog))
    }

    //    初始化mqtt
    fun initMqtt(userId: String) {
        // The service is started only when it is not already running, so repeated calls from
        // initData or statusChange do not restart it.
        if (!ServiceUtils.isServiceRunning(mContext, "com.cyrorio.im.app.im.service.MyMqttService")) {
            // Posted as a sticky event before the service starts, so a subscriber that registers
            // later still receives the user id.
            RxBus.getInstance().postSticky("orderid", userId)
            MyMqttService.startService(mContext)
        }
    }

    //    初始化预约订单量
    fun initOrderCount() {
        // Errors are ignored and orderSubCount keeps its previous value; requires httploader from
        // onCreate.
        httploader!!.queryOrderQuantity(driverId)
            .subscribe(object :
                Observer<OrderBean> {
                override fun onComplete() {}
                override fun onError(e: Throwable) {}
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(orderBean: OrderBean) {
                    if (orderBean.reserved_order != null) {
                        orderSubCount = orderBean.reserved_order.counts
                    }
                }
            })
    }

    //初始化订单列表中的首个预约单
    fun initOrderList() {
        val orderListInfo = OrderListInfo()
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so add one; for example index 2 becomes 3 and the zero pad
        // gives "$year-03".
        val month = calendar[Calendar.MONTH] + 1
        val currentDate =
            if (month < 10) "$year-0$month" else "$year-$month"
        // Requests the first page of 5 orders in the current month, with status and aging type
        // 2000, in ascending order, so element 0 is the earliest match.
        orderListInfo.setPage(1)
        orderListInfo.setPageSize(5)
        orderListInfo.setAgingType(2000)
        orderListInfo.setStatus(2000)
        orderListInfo.setAsc(true)
        orderListInfo.setCreateMonth(currentDate)
        httploader!!.queryOrderList(orderListInfo)
            .subscribe(object : Observer<OrderListBean> {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(orderListBean: OrderListBean) {
                    Log.e(TAG, "onNext: 2222$orderListBean")
                    // A response without data leaves takeOrderInfo and conten unchanged, while an
                    // empty list clears the first appointment in both.
                    if (orderListBean.data == null) return
                    var firstAppointment: TakeOrderInfo.FirstAppointment?
                    if (orderListBean.list.size == 0) {
                        takeOrderInfo.setFirstAppointment(null)
                        conten.setFirstAppointment(null)
                    } else {
                        firstAppointment =
                            takeOrderInfo.FirstAppointment()
                        val orderBean =
                            orderListBean.list[0]
                        val strLatLng =
                            orderBean.fromLatLng
                        // fromLatLng holds latitude before the first ';' and longitude after the
                        // last one, so "31.2;121.5" gives depLat 31.2 and depLon 121.5.
                        val lineIndex = strLatLng.indexOf(";")
                        val strLat = strLatLng.substring(0, lineIndex)
                        val strLon =
                            strLatLng.substring(strLatLng.lastIndexOf(";") + 1)
                        firstAppointment.orderId = orderBean.id
                        firstAppointment.depTimeStamp = orderBean.usedCarTime
                        firstAppointment.depLat = strLat.toDouble()
                        firstAppointment.depLon = strLon.toDouble()
                        // The same FirstAppointment object goes into both takeOrderInfo and
                        // conten, so both posted payloads carry the same reserved order.
                        takeOrderInfo.setFirstAppointment(firstAppointment)
                        conten.setFirstAppointment(firstAppointment)
                    }
                }
            })
    }

    //    初始化主页数据
    fun initHomeData() {
        // BaseObserver calls reLoad to retry, which repeats this whole request.
        httploader!!.homeData.subscribe(object :
            BaseObserver<HomeDataBean>(mContext) {
            override fun reLoad() {
                initHomeData()
            }

            override fun onComplete() {}
            override fun onError(e: Throwable) {}
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(homeDataBean: HomeDataBean) {
                if (homeDataBean.today != null) {
                    var time =
                        (homeDataBean.today.workingTimes / 3600).toBigDecimal().toPlainString()
                    time = time.substring(0, time.indexOf(".") + 2)
                    tvWorkTime!!.text = time
                    tvFinishOrder!!.text = homeDataBean.today.orderNums.toInt().toString()
                    tvCash!!.text = homeDataBean.today.revenue.toString()
                    orderNums = homeDataBean.today.orderNums.toInt()
                }
                // Kept even when today is null, so the check-more click can post whatever the last
                // response was.
                this@ImmediateModel.homeDataBean = homeDataBean
            }
        })
    }

    //    初始化主页view
    fun initView(binding: FragmentImBinding) {
        numIndicator = binding.indicator
        // The banner view is cast to its generic type so RewardListConsumer can set typed data on
        // it; the indicator is attached and then removed from the banner.
        rewardadapter = binding.bannerIm as Banner<RewardBean, RewardAdapter>
        if (rewardadapter != null) {
            rewardadapter!!.addBannerLifecycleObserver(mContext) //添加生命周期观察者
                       .setIndicator(numIndicator, false)
                       .setBannerRound(20f)
                       .removeIndicator()
        }
        tvWorkTime = binding.workTimeTv
        tvFinishOrder = binding.finishOrderTv
        tvCash = binding.cashTv
        linearLayoutCheckMore = binding.displayLinearLayout
        btnTypeChange = binding.indexModel
        // The stored home data is posted as a sticky event before the activity starts, so the new
        // screen can pick it up; nothing is posted before the first home response.
        linearLayoutCheckMore!!.setOnClickListener(View.OnClickListener {                   //  查看更多数据
            val intent = Intent()
            intent.setClass(mContext!!, CheckMoreInfoActivity::class.java)
            if (homeDataBean != null) {
                RxBus.getInstance().postSticky("code1", homeDataBean)
            }
            mContext!!.startActivity(intent)
        })
        // Mode settings can only be opened while idle; statusInfo must already exist, which
        // onCreate guarantees.
        btnTypeChange!!.setOnClickListener(View.OnClickListener {                               //  跳往其他模式选择界面
            if (statusInfo!!.status.get()==false) {
                val intent = Intent()
                intent.setClass(mContext!!, TypeSettingActivity::class.java)
                mContext!!.startActivity(intent)
            } else {
                Toast.makeText(mContext, "您正在听单中，请休息时再执行此操作", Toast.LENGTH_SHORT).show()
            }
        })
        btnOrderChange = binding.orderChangeBtn                     //接单按钮
        btnStopWork = binding.stopWorkBtn                           //停止工作按钮
        // InitViewClickListener receives this instance and handles the take-order click.
        btnOrderChange!!.setOnClickListener(InitViewClickListener(this))
        btnStopWork!!.setOnClickListener(View.OnClickListener {
            // Only while listening: it stamps the time in seconds and asks for one location fix,
            // whose result goes to mLocationListener.
            if (statusInfo!!.status.get() == true) {
                takeOrderInfo.timeStamp = System.currentTimeMillis() / 1000
                startLocaion()
            }
        })
    }

    //    初始化数据
    fun initData() {
        // Called on every onResume, so user data, the MQTT start check and the order queries
        // repeat each time the screen comes back.
        httploader!!.queryUserInfo().subscribe(object :
            BaseObserver<LoginBean>(mContext) {
            override fun reLoad() {
                initData()
            }

            override fun onNext(loginBean: LoginBean) {
                if (loginBean.user != null) {
                    initMqtt(loginBean.user.id)
                    driverId = loginBean.user.id
                    userId = loginBean.user.id
                    // A verify status other than 8000 sends the user to the join screen and
                    // finishes this activity, but the rest of this callback still runs.
                    if (loginBean.user.verifyStatus != 8000) {
                        val intent = Intent()
                        intent.setClass(mContext!!, DriverJoinActivity::class.java)
                        mContext!!.startActivity(intent)
                        mContext!!.finish()
                    }
                    val preferences =
                        mContext!!.getSharedPreferences("data", Context.MODE_PRIVATE)
                    // The stored driverId wins over the user id; an empty value means nothing is
                    // stored yet, so the user id is saved.
                    driverId = preferences.getString("driverId", "")
                    if (driverId == "") {
                        driverId = loginBean.user.id
                        val editor = preferences.edit()
                        editor.putString("driverId", driverId)
                        editor.commit()
                    }
                }
                if (loginBean.driver != null) {
                    this@ImmediateModel.loginBean = loginBean
                    driverAcode = loginBean.driver.addressCode
                    takeOrderInfo.driverId = driverId
                    // Needs the user block above to have set driverId; a response with driver but
                    // no user would hit this null assertion.
                    mqttLocationMessage.sendId = driverId!!
                    mqttLocationMessage.messageType = MESSAGETYPE
                    mqttLocationMessage.targetId = TARGETID
                    // A one-element array whose value stays 0 when the response has no vehicle.
                    val businessType = IntArray(1)
                    if (loginBean.vehicle != null) {
                        conten.carType = loginBean.vehicle.carType
                        takeOrderInfo.carType = loginBean.vehicle.carType
                        businessType[0] = loginBean.vehicle.businessType
                    }
                    conten.driverAcode = loginBean.driver.addressCode
                    conten.driverId = loginBean.user.id
                    conten.setBusinessType(businessType)
                    // Overwrites the user id set two lines above with driverId, which may be the
                    // stored preference value.
                    conten.driverId = driverId!!
                    takeOrderInfo.setBusinessType(businessType)
                    takeOrderInfo.driverAcode = loginBean.driver.addressCode
                    // The order count and doing-order queries start only after driver data is
                    // known, because they rely on driverId and the filled takeOrderInfo.
                    initOrderCount()
                    initOrder()
                }
            }
        })
    }

    //查询订单
    fun initOrder() {
        Log.e(TAG, "initOrder$httploader")
        // The ongoing-order result is handled by InitOrderObserver, which holds a reference to
        // this instance.
        httploader!!.queryDoingOrder().subscribe(InitOrderObserver(this))
    }

    //    初始化查询轮播图
    fun initBanner() {
        val bannerInfo = ActivityDriverListInfo()
        // Asks for the first 10 activities with status 5000; results go to RewardListConsumer and
        // errors to RewardErrorConsumer.
        bannerInfo.status = 5000
        bannerInfo.page = 1
        bannerInfo.pageSize = 10
        httploader!!.activityDriverList(bannerInfo)
            .subscribe(RewardListConsumer(this),
                RewardErrorConsumer)
    }

    //    接单或停止工作
    fun statusChange() {
        // Flips the flag, then the branch below applies the new state; calling twice returns to
        // the starting state.
        statusInfo!!.status.set(!statusInfo!!.status.get()!!)
        if (statusInfo!!.status.get() == true) {
            // Content is attached only now, so the posted location message carries the latest
            // conten built by initData and initOrderList.
            mqttLocationMessage.setContent(conten)
            btnStopWork!!.visibility = View.VISIBLE
            btnOrderChange!!.text = "听单中"
            btnOrderChange!!.background =
                mContext!!.getDrawable(R.anim.miao_gif)
            anim = btnOrderChange!!.background as AnimationDrawable
            anim!!.start()
            // Both payloads are sticky, so subscribers that register after this call still receive
            // the current listening data.
            RxBus.getInstance().postSticky("code1", mqttLocationMessage)
            RxBus.getInstance().postSticky("electronics_area", takeOrderInfo)
            if (ServiceUtils.isServiceRunning(
                    mContext,
                    "com.cyrorio.im.app.im.service.MyMqttService"
                )
            ) {
                // A running service only needs its topic subscription; otherwise the branch below
                // starts it.
                MyMqttService.subscribeTopic()
            } else {
                // userId is set only by initData. Until it has delivered a user this does nothing,
                // and initData starts MQTT when the user arrives.
                userId?.let { initMqtt(it) }
            }
            // The global working flag is set before the foreground location service starts.
            MyConst.isWorking=true
            ToolUtils.startForeService(mContext,SendLocationSercive::class.java)
        } else {
            if (anim != null && anim!!.isRunning) anim!!.stop()
            MyConst.isWorking = false
            btnStopWork!!.visibility = View.GONE
            btnOrderChange!!.text = "点击接单"
            btnOrderChange!!.background =
                mContext!!.getDrawable(R.drawable.ready_order)
            // Unsubscribes without checking whether the MQTT service is running.
            MyMqttService.unsubscribeTopic()
            //            停止发送位置的服务
            if (ServiceUtils.isServiceRunning(
                    mContext,
                    "com.cyrorio.im.app.im.service.SendLocationSercive"
                )
            ) {
                val intent = Intent()
                intent.setClass(mContext!!, SendLocationSercive::class.java)
                mContext!!.stopService(intent)
            }
        }
    }

    //    开始定位
    fun startLocaion() {
        // The client and options are built only once and then reused; because onceLocation is
        // true, each startLocation call gives a single fix.
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(mContext)
            mLocationClient!!.setLocationListener(mLocationListener)
            //初始化AMapLocationClientOption对象
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // Address lookup is on, so a fix also carries address text.
            mLocationOption!!.setNeedAddress(true)
            //设置是否只定位一次,默认为false
            mLocationOption!!.setOnceLocation(true)
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption!!.setMockEnable(false)
            //给定位客户端对象设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
        }
        mLocationClient!!.startLocation()
    }

    //查询数据库中所有数据
    fun queryAll(): List<ModeBean> = daoSession!!.loadAll<ModeBean, Any>(ModeBean::class.java)

    //   初始化
    init {
        mContext = context
        // The listener must exist before startLocaion can run, so it is assigned in the
        // constructor.
        mLocationListener = ImmediateLocationListener(this)
        mFragment = fragment
        // Uses the binding's lifecycle owner, which must be set before this constructor runs or
        // the assertion throws.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // RxBus subscriptions are set up first so that events posted while the screen
                // loads are not missed.
                registerRxBus()
                registerStatusRxBus()
                registerCancelRxBus()
                registerNetStatusRxBus()
                registerVerifyRxBus()
                if (statusInfo == null) {
                    statusInfo = StatusInfo()
                    statusInfo!!.status.set(false)
                }
                // Reads the database session from the application, which must be BaseApplication.
                daoSession = (mContext!!.application as BaseApplication).getSession()

                initView(binding)
                status = true
                // The loader is created before initOrderList, the first call here that uses it;
                // the click listeners set in initView read it only later.
                httploader = HttpLoader(mContext)
                initOverlayPermission()
                initOrderList()
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                status = true

                // Reads the floating switch, true by default; onStop uses it to decide whether
                // MQTT may keep running in the background.
                MyConst.isFloating =
                    mContext!!.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean(
                        MyConst.FloatKey,
                        true
                    )
                initData()
                initHomeData()
                initBanner()

                // Whether SendLocationSercive is running decides the UI on each resume, so the
                // button shows listening after a restart if that service is still active.
                if (ServiceUtils.isServiceRunning(mContext, "com.cyrorio.im.app.im.service.SendLocationSercive")) {
                    Thread.sleep(50)
                    statusInfo!!.status.set(true)
                    btnStopWork!!.visibility = View.VISIBLE
                    btnOrderChange!!.text = "听单中"
                    btnOrderChange!!.background = mContext!!.getDrawable(R.anim.miao_gif)
                    anim = btnOrderChange!!.background as AnimationDrawable
                    anim!!.start()
                } else {
                    if (anim != null && anim!!.isRunning)
                        anim!!.stop()
                    statusInfo!!.status.set(false)
                    btnStopWork!!.visibility = View.GONE
                    btnOrderChange!!.text = "点击接单"
                    btnOrderChange!!.background =
                        mContext!!.getDrawable(R.drawable.ready_order)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                status = false
                // MQTT is stopped only when the app is in the background and there is either no
                // overlay permission or floating is turned off.
                if (ToolUtils.isInBackground(mContext)) {
                    if (!CheckPermissionUtils.getAppOps(mContext) || !MyConst.isFloating) {
                        MyMqttService.stopService(mContext)
                        MyMqttService.unsubscribeTopic()
                    }
                }
                Log.d("LogInterceptor", "onStop: ")
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                Log.d("LogInterceptor", "onDestroy: ")
                // Runs only on destroy; stop does not remove subscriptions.
                unregisterRxBus()
            }
        })
    }

    private fun registerRxBus() {
        // Sticky MQTT messages are received on the io scheduler and handled on the main thread,
        // because parseRes can touch UI state.
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("mqtt_message", MqttBaseMessage::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { bean ->
                parseRes(bean)
            })
    }

    private fun registerRxBusIM() {
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("im_mqtt_message", MqttBaseMessage::class.java)
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer { bean ->
                parseRes(bean)
            })
    }


    private fun registerStatusRxBus() {
        // A STATUS event carrying false sets the local flag to listening and asks for a fix; this
        // is not statusChange, so the button UI is not changed here.
        rxBusRegister = RxBus.getInstance().register("STATUS", StatusInfo::class.java)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                Log.d("LogInterceptor", "registerStatusRxBus: " + it.status.get())
                if (it.status.get() == false) {
                    statusInfo!!.status.set(true)
                    takeOrderInfo.timeStamp = System.currentTimeMillis() / 1000
                    startLocaion()
                }
            })
    }

    private fun registerVerifyRxBus() {
        // A sticky success event is passed to RegisterVerifyConsumer, which gets this instance.
        rxBusRegister =
            RxBus.getInstance().registertoObservableSticky("face_verify_success", String::class.java)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(RegisterVerifyConsumer<String>(this))

    }

    private fun registerNetStatusRxBus() {
        rxBusRegister = RxBus.getInstance().register("net_status_no", String::class.java)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                Log.d("LogInterceptor", "registerNetStatusRxBus:")
                Log.d("33333333222", "registerNetStatusRxBus: " + MyConst.IsRuning)
                // Acts only on the exact "net_status_no" payload and only while listening; the UI
                // goes back to idle.
                if (it == "net_status_no") {
                    Log.e("LogInterceptor", "registerNetStatusRxBus: " + statusInfo!!.status.get())
                    if (statusInfo!!.status.get() == true) {
                        if (anim != null && anim!!.isRunning) anim!!.stop()
                        statusInfo!!.status.set(false)
                        btnStopWork!!.visibility = View.GONE
                        btnOrderChange!!.text = "点击接单"
                        btnOrderChange!!.background =
                            mContext!!.getDrawable(R.drawable.ready_order)
                        // The location service is left running while MyConst.IsRuning is true.
                        if (!MyConst.IsRuning) {
                            if (ServiceUtils.isServiceRunning(
                                    mContext,
                                    "com.cyrorio.im.app.im.service.SendLocationSercive"
                                )
                            ) {
                                val intent = Intent()
                                intent.setClass(mContext!!, SendLocationSercive::class.java)
                                mContext!!.stopService(intent)
                            }
                        }
                    }
                }
            })
    }

    private fun registerCancelRxBus() {
        rxBusRegister = RxBus.getInstance().register("RECEIVING_ORDER_CANCEL", StatusInfo::class.java)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                Log.d("LogInterceptor", "registerStatusRxBus: " + it.status.get())
                if (it != null) {
                    // Replaces the shared flag object with the posted one, so the click listeners
                    // and later checks read the new instance.
                    statusInfo = it
                    RxBus.getInstance().postSticky("service_order_finish", "service_order_finish")
                }
            })
    }

    //解析数据
    private fun parseRes(bean: MqttBaseMessage) {
        // Only DispatchOrder messages are passed on; every message still sets status to false.
        if (bean.messageType == "DispatchOrder") {
            Log.e("messageArrived", "parseRes: $bean")
            enterOrder(bean)
        }
        status = false
    }

    private fun unregisterRxBus() {
        // Removes every sticky event on the shared bus, not only those this class posted.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) rxBusRegister!!.dispose()
        rxBusDisposables.clear()
    }

    override fun onNetDisconnected() {
        Toast.makeText(mContext!!, "网络断开", Toast.LENGTH_SHORT).show()
    }

    override fun onNetConnected(networkType: NetworkType?) {
        Toast.makeText(mContext!!, networkType!!.name, Toast.LENGTH_SHORT).show()
    }

    /**
     * Stores the date under "LoginTime" in "LastLoginTime"; isTodayFirstLogin compares against it.
     */
    private fun saveExitTime(extiLoginTime: String) {
        val sharedPreferences = mContext!!.getSharedPreferences(
            "LastLoginTime", Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.putString("LoginTime", extiLoginTime)
        editor.apply()
    }

    fun isTodayFirstLogin() {
        //获取时间
        val sp =
            mContext!!.getSharedPreferences("LastLoginTime", Context.MODE_PRIVATE)
        //上次登录日期，默认值为2017-01-01
        val lastLoginTime = sp.getString("LoginTime", "2017-01-01")
        val df = SimpleDateFormat("yyyy-MM-dd")
        val todayDate = df.format(Date())
        // A stored date equal to today means the first check is done, so the random setting is
        // checked; otherwise the first-login check runs. A missing value falls back to a fixed
        // past date, so it does not match today.
        if (lastLoginTime == todayDate) {
            Log.e("Time", lastLoginTime!!)
            checkRandomFaceSetting()
        } else {
            Log.e("date", lastLoginTime!!)
            Log.e("todayDate", todayDate)
            checkFirstFaceSetting()
        }
    }

    //判断当天第一次登陆后需要人脸识别吗
    fun checkFirstFaceSetting() {
        httploader!!.checkFaceSettings.subscribe(object :
            BaseObserver<FaceSettingBean>(mContext) {
            override fun reLoad() {
                checkFirstFaceSetting()
            }

            override fun onNext(faceSettingBean: FaceSettingBean) {
                if (faceSettingBean.settings != null) {
                    // Flag 1 posts face type 2 as a sticky event before starting the verify
                    // screen, so the event is already there when that screen subscribes. Flag 0
                    // skips verification: it asks for a location fix and records today. Other
                    // values do nothing.
                    if (faceSettingBean.settings.firstFlag == 1) {
                        val URI = Intent()
                        URI.setClass(mContext!!, VerifyFaceActivity::class.java)
                        val faceBean = FaceBean()
                        faceBean.type = 2
                        RxBus.getInstance().postSticky("face_type", faceBean)
                        mContext!!.startActivity(URI)
                    } else if (faceSettingBean.settings.firstFlag == 0) {
                        startLocaion()
                        saveExitTime(todayTime)
                    }
                }
            }
        })
    }

    //查询用户自主设置的是否要人脸认证
    fun checkRandomFaceSetting() {
        // The result goes to CheckRandomFaceSettingObserver, which gets this instance and the
        // context.
        httploader!!.checkFaceSettings
            .subscribe(CheckRandomFaceSettingObserver(this, mContext))
    }

    //接单
    fun enterOrder(bean: MqttBaseMessage) {}
}
