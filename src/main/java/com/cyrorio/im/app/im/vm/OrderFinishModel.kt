/*
 * Runs the order-finished screen for a driver and ends the order or a work session on the server.
 * An observer on the binding's lifecycle owner drives it. On create it subscribes to the sticky
 * "CHECK_ORDER" event, reads the first stored ModeBean for the mode flags and binds the views. On
 * each resume it reloads the order detail. The finish and rest buttons both fill in
 * OrderFinishInfo, wait for an address from LocationUtils, send it through actionOrderFinish, and
 * on code "0000" open IndexActivity and close this screen.
 */
package com.cyrorio.im.app.im.vm

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Address
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.MyConst
import com.cyrorio.im.app.common.customerView.CommonDialog
import com.cyrorio.im.app.common.location.LocationUtils
import com.cyrorio.im.app.im.BaseApplication
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.ModeBean
import com.cyrorio.im.app.im.bean.OrderDetailBean
import com.cyrorio.im.app.im.bean.PriceBean
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.databinding.ActivityOrderFinishBinding
import com.cyrorio.im.app.im.model.OrderFinishInfo
import com.cyrorio.im.app.im.service.SendLocationSercive
import com.cyrorio.im.app.im.service.ServiceUtils
import com.cyrorio.im.app.im.view.ExpenseDetailActivity
import com.cyrorio.im.app.im.view.IndexActivity
import com.cyrorio.im.app.im.view.webview.ByWebViewActivity
import com.mtslAirport.app.android.DaoSession

import io.reactivex.disposables.Disposable

import java.util.Date

import utils.CheckDebugUtils
import utils.DateUtils
import utils.RxBus
import utils.StatusBarUtils

/**
 * 订单结束ViewModel
 */
class OrderFinishModel(binding: ActivityOrderFinishBinding, activity:AppCompatActivity) {
    /**
     * Starts as an empty bean and is replaced by the first stored row when the database holds any,
     * so the mode flags below stay null when it is empty.
     */
    private var modeBean = ModeBean()
    private var httpLoader: HttpLoader?=null
    private var daoSession: DaoSession? = null
    var url: String=""
    private var trainMode:Boolean?=null
    private var airportMode:Boolean?=null
        /**
         * These view references stay null until initView runs in onCreate, so initInfo and the
         * click handlers depend on that order.
         */
        var tvFinishPrice:TextView?=null
        var tvFinishMobile:TextView?=null
        var tvFinishStart:TextView?=null
        var tvFinishEnd:TextView?=null
        var layoutBottom:LinearLayout?=null
        var layoutReport:LinearLayout?=null
        private var layoutPrograss:LinearLayout?=null
        var btnFinishRest:Button?=null
        var btnFinishOrder:Button?=null
        private var toolbar:Toolbar?=null
        private var queryResult:List<ModeBean>?=null
        /**
         * Set only from the sticky RxBus event in parseRes, and used as the key for the detail
         * query and the web report URLs.
         */
        private var orderId:String?=null
        private var rxBusRegister:Disposable?=null
        private var realMode:Boolean?=null
        private var subMode:Boolean?=null
        /**
         * Holds the id returned by the server detail query, which is the value the order-number
         * dialog shows, not orderId.
         */
        private var displayOrderId:String?=null
        var mActivity:AppCompatActivity? =null
        var orderFinishInfo:OrderFinishInfo?=null
    init {
        mActivity = activity
        httpLoader=HttpLoader(activity)
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // The sticky subscription is set up first so that a stored event can fill
                // orderFinishInfo and orderId before the status-bar check, initView and the detail
                // query read them.
                registerRxBus()
                // A driverAcode that is empty or null marks a plain view of the order, which gets
                // a white status bar here and a visible toolbar with no bottom buttons in
                // initView.
                if (orderFinishInfo != null && (orderFinishInfo!!.driverAcode == "" || orderFinishInfo!!.driverAcode == null)) {
                    StatusBarUtils.get(mActivity!!).setStatusBarColor("#ffffff")
                }
                daoSession = (mActivity!!.application as BaseApplication).getSession()
                queryResult=queryAll()
                Log.e("TAG", "initView: ${queryResult!!.isNotEmpty()}", )
                // Only the first stored ModeBean is used. The four mode flags stay null when the
                // table is empty, and finishOrder and finishRest then fail when they unwrap them.
                if(queryResult!!.isNotEmpty()){
                    modeBean=queryResult!![0]
                    realMode=modeBean.isRealMode
                    subMode=modeBean.isSubMode
                    airportMode=modeBean.isFlightMode
                    trainMode=modeBean.isTrainMode
                    Log.e("TAG", "initView realMode: $realMode", )
                    Log.e("TAG", "initView subMode: $subMode", )
                }
                initView(binding)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Runs on every resume, not only the first, so the price, places and mobile are
                // refetched each time the screen comes back.
                initInfo()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
               unregisterRxBus()
            }
        })
    }
    private fun initInfo(){
        // BaseObserver calls reLoad to retry, and the override simply runs the whole query again
        // with the same orderId.
        val orderIdObservable=httpLoader!!.queruOrderId(orderId)
        orderIdObservable.subscribe(object : BaseObserver<OrderDetailBean>(mActivity) {
            override fun onNext(it: OrderDetailBean) {
                if (it.baseOrder != null) {
                    displayOrderId = it.baseOrder.id
                    tvFinishPrice!!.text = it.baseOrder.totalMoney.toString() + ""
                    // The progress entry is only ever made visible here, never hidden, so it stays
                    // shown once a response has drlNums above zero.
                    if (it.baseOrder.drlNums > 0) {
                        layoutPrograss!!.visibility = View.VISIBLE
                    }
                    tvFinishStart!!.text = it.baseOrder.departurePlace
                    tvFinishEnd!!.text = it.baseOrder.destination
                    val mobile = it.baseOrder.passengerMobile
                    // Drops the first seven characters and shows the rest. For example, the
                    // 11-digit number 13812345678 is shown as 5678.
                    tvFinishMobile!!.text = mobile.substring(7)
                }
            }

            override fun reLoad() {
                initInfo()
            }
        })
    }
    fun initView(binding: ActivityOrderFinishBinding) {
        // The web base URL depends on whether the installed APK is a debug build, and both the
        // report and progress pages are built on it.
        url = if (CheckDebugUtils.isApkInDebug(mActivity)) {
            "http://h5-test.example"
        } else  "https://m.app.example/"
        tvFinishPrice=binding.finishPriceTv
        tvFinishStart=binding.finishStartTv
        tvFinishEnd=binding.finishEndTv
        tvFinishMobile=binding.finishMobileTv
        layoutBottom=binding.finishBottomLayout
        layoutReport=binding.finishReportLayout
        layoutPrograss=binding.layoutPrograss
        btnFinishOrder=binding.finishOrderBtn
        btnFinishRest=binding.finishRestBtn
        toolbar=binding.orderFinishToolbar

        btnFinishOrder!!.setOnClickListener {
                finishOrder()
        }
        btnFinishRest!!.setOnClickListener {
                finishRest()
        }

        layoutReport!!.setOnClickListener {
            
                // The token comes from the private "data" preferences, defaulting to an empty
                // string, and goes to the web page along with the URL.
                val share = mActivity!!.getSharedPreferences("data", Context.MODE_PRIVATE)
                val token = share.getString("token", "")
                // This local url shadows the property, adding the report path and the current
                // orderId to the base chosen in initView.
                val url = url + "/render/baobei?orderId=" + orderId
                ByWebViewActivity.loadUrl(mActivity, url, "报备", 0, token)
                
        }
        layoutPrograss!!.setOnClickListener {
               val share = mActivity!!.getSharedPreferences("data", Context.MODE_PRIVATE)
                val token = share.getString("token", "")
                // The progress page uses the same token lookup and the same title as the report
                // page, and differs only in its path.
                val url = url + "/render/chaxunz?orderId=" + orderId
                ByWebViewActivity.loadUrl(mActivity, url, "报备", 0, token)
            
        }
        if (orderFinishInfo != null && (orderFinishInfo!!.driverAcode == "" || orderFinishInfo!!.driverAcode==null)) {
            layoutBottom!!.visibility = View.GONE
            toolbar!!.visibility = View.VISIBLE
        }
    }


    /**
     * 完成订单，获取地理位置
     *
     */
    fun finishOrder() {
        // realMode and subMode are unwrapped with !!, so this expects a stored ModeBean to have
        // been loaded in onCreate.
        orderFinishInfo!!.setRealMode(realMode!!)
        orderFinishInfo!!.setSubMode(subMode!!)
        orderFinishInfo!!.timeStamp=DateUtils.getSecondTimestampTwo(Date())
        // Work status 1 marks finishing the order, while finishRest sends 2 for going off to rest.
        orderFinishInfo!!.driverWorkStatus=1
        Log.e("TAG", "onGetAddress: $orderFinishInfo", )
        // The server call is only made inside onGetAddress, so nothing is sent until LocationUtils
        // delivers an address. onGetLocation is left empty.
        LocationUtils.getInstance(mActivity)!!.setAddressCallback(object : LocationUtils.AddressCallback {
            override fun onGetLocation(lat: Double, lng: Double) {}
            @SuppressLint("CheckResult")
            override fun onGetAddress(address: Address?) {
                // 经纬度，需要上送
                orderFinishInfo!!.lat = address!!.latitude
                orderFinishInfo!!.lng = address.longitude
                Log.d("LogInterceptor", "onGetAddress: $orderFinishInfo")
                val actionOrderFinish = httpLoader!!.actionOrderFinish(orderFinishInfo)
                actionOrderFinish.subscribe(object : BaseObserver<SuccessBean>(mActivity) {
                    override fun onNext(it: SuccessBean) {
                        val code=it.code
                        // Any code other than "0000" leaves the screen open and the flags
                        // unchanged.
                        if("0000"==code){
                            //改变工作状态，通知订单已结束
                            MyConst.IsRuning =false
                            val intent=Intent()
                            // Posted as sticky so that a subscriber registering after this screen
                            // closes still receives the order-finished notice.
                            RxBus.getInstance().postSticky("service_order_finish", "service_order_finish")
                            intent.setClass(mActivity!!,IndexActivity::class.java)
                            mActivity!!.startActivity(intent)
                            mActivity!!.finish()
                        }

                    }
                    override fun reLoad() {
                        // A retry through reLoad restarts the whole flow, so it sets a new
                        // timestamp and waits for a fresh address.
                        finishOrder()
                    }
                })
            }
        })
    }

    /**
     * 完成订单，休息一下,获取地理位置,获取的位置的经纬度给到服务端

     */
    fun finishRest() {
        orderFinishInfo!!.setRealMode(realMode!!)
        orderFinishInfo!!.setSubMode(subMode!!)
        // Unlike finishOrder, this also sends the airport and train flags, which likewise need a
        // stored ModeBean.
        orderFinishInfo!!.isAirportMode=airportMode!!
        orderFinishInfo!!.isTrainMode=trainMode!!
        orderFinishInfo!!.timeStamp=DateUtils.getSecondTimestampTwo(Date())
        orderFinishInfo!!.driverWorkStatus=2
        LocationUtils.getInstance(mActivity)!!.setAddressCallback(object : LocationUtils.AddressCallback {
            override fun onGetLocation(lat: Double, lng: Double) {}
            @SuppressLint("CheckResult")
            override fun onGetAddress(address: Address?) {
                // 经纬度，需要上送
                orderFinishInfo!!.lat = address!!.latitude
                orderFinishInfo!!.lng = address.longitude
                Log.d("LogInterceptor", "onGetAddress: $orderFinishInfo")
                val actionOrderFinish = httpLoader!!.actionOrderFinish(orderFinishInfo)
                actionOrderFinish.subscribe(object :BaseObserver<SuccessBean>(mActivity){
                    override fun onNext(it: SuccessBean) {
                        // Only code "0000" counts as success here, and then both run and work
                        // flags are cleared.
                        if("0000"==it.code){
                        // Besides clearing the running flag, this also clears isWorking, which
                        // finishOrder leaves unchanged.
                        MyConst.IsRuning = false
                        MyConst.isWorking=false // 服务状态改变
                        var intent= Intent()
                        intent.setClass(mActivity!!,IndexActivity::class.java)
                        // The location-sending service is stopped only when it is found running
                        // under its full class name, so a rest does not leave it reporting
                        // position.
                        val serviceRunning: Boolean = ServiceUtils.isServiceRunning(mActivity,
                                "com.cyrorio.im.app.im.service.SendLocationSercive")
                        if (serviceRunning) {
                            val sendIntent = Intent()
                            sendIntent.setClass(mActivity!!, SendLocationSercive::class.java)
                            mActivity!!.stopService(sendIntent)
                        }

                        mActivity!!.startActivity(intent)
                        mActivity!!.finish()
                        }
                    }

                    override fun reLoad() {
                        finishRest()
                    }
                })

            }
        })
    }

    //从数据库取出ModeBean
    private fun queryAll():List<ModeBean>{
        // Loads every ModeBean row through the DAO session, which is set up in onCreate just
        // before this is called.
        val modeBeans = daoSession!!.loadAll<ModeBean, Any>(ModeBean::class.java)
        return modeBeans
    }
    /**
     * 注册RxBus
     */
    private fun registerRxBus() {
        // The sticky registration also delivers a "CHECK_ORDER" event that was posted before this
        // screen subscribed, and each one goes to parseRes.
        rxBusRegister =RxBus.getInstance()
                    .registertoObservableSticky("CHECK_ORDER", OrderFinishInfo::class.java)
                    .subscribe { orderFinishInfo -> parseRes(orderFinishInfo) }
    }

    private fun parseRes(bean: OrderFinishInfo?) {
        Log.e("TAG", "orderFinishInfo: $orderFinishInfo", )
        // A null event is ignored, so the previous orderFinishInfo and orderId are kept.
        if (bean!=null){
            orderFinishInfo=bean
            orderId=orderFinishInfo!!.orderId
        }
    }

    private fun unregisterRxBus(){
        // Clears every sticky event on the bus, not only "CHECK_ORDER", so later subscribers to
        // other keys will not get their stored values either.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            // Disposing ends the subscription so that events posted after destroy no longer reach
            // this instance.
            rxBusRegister!!.dispose()
        }
    }

    fun goDetails(){
        val intent=Intent()
        val priceBean = PriceBean()
        val data=orderFinishInfo!!.orderId
        // The order id is posted as a sticky "code1" event before the activity starts, so
        // ExpenseDetailActivity can pick it up when it subscribes.
        RxBus.getInstance().postSticky("code1", data)
        intent.setClass(mActivity!!, ExpenseDetailActivity::class.java)
        mActivity!!.startActivity(intent)
    }

    /**
     * 判断当前界面是否能返回操作 // 若已完成正在行程的订单，则禁止返回
     */
    fun onKeyDown(): Boolean {
        // Returns true only when driverAcode is exactly "OrderFinish", which the header comment
        // says blocks going back. Any other value, including null, returns false.
        if (orderFinishInfo!!.driverAcode == "OrderFinish") {
            return true
        }
        return false
    }

    /**
     * 查看订单号
     */
    fun checkId(){
        initDialog()
    }

    /**
     * 订单号弹框，点击关闭，弹框退出
     */
    private fun initDialog() {
        val dialog = CommonDialog(mActivity)
        Log.e("TAG", "initDialog: $orderId", )
        // The dialog shows displayOrderId from the server response, so it reads "null" until
        // initInfo has succeeded.
        dialog.setMessage("订单编号: $displayOrderId")
            .setTitle("订单编号")
            .setSingle(true).setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                // With setSingle(true), either button just dismisses the dialog and takes no other
                // action.
                override fun onPositiveClick() {
                    dialog.dismiss()
                }

                override fun onNegtiveClick() {
                    dialog.dismiss()
                }
            }).show()
    }

    //投诉信订单
    fun complain(){}

    //投诉进度
    fun queryComplainPrograss(){}

}
