/*
 * Drives an order screen's action grid. The constructor hooks a lifecycle observer onto the
 * binding's owner; on create it subscribes to two sticky bus keys, which both store a
 * CancelOrderInfo through parseRes, and then binds the views. On each resume, if an order has been
 * stored, its id is copied to orderId and initData fetches the order detail; the response's status
 * and drlNums pick a grid column count and one of four fixed action lists from the companion.
 * Tapping a grid item dials a number, shows the order number in a dialog, or opens a web page
 * keyed by orderId and the saved token. On destroy the sticky events are cleared and both
 * subscriptions disposed.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.MyConst
import com.cyrorio.im.app.common.customerView.CommonDialog
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.adapter.recycler.AndyInfo
import com.cyrorio.im.app.im.adapter.recycler.BaseDataAdapter
import com.cyrorio.im.app.im.adapter.recycler.Content
import com.cyrorio.im.app.im.adapter.recycler.ContentBean
import com.cyrorio.im.app.im.adapter.recycler.GridItemDecoration
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.OrderDetailBean
import com.cyrorio.im.app.im.databinding.ActivityMoreActionBinding
import com.cyrorio.im.app.im.model.CancelOrderInfo
import com.cyrorio.im.app.im.view.CacelOrderActivity
import com.cyrorio.im.app.im.view.webview.ByWebViewActivity
import io.reactivex.disposables.Disposable
import utils.CheckDebugUtils
import utils.RxBus

/**
 * Both constructor parameters are used only inside init; binding also reaches initView through the
 * onCreate callback.
 */
class MoreActionModel(binding: ActivityMoreActionBinding, activity: AppCompatActivity) {
    /**
     * Subscription to the MORE_ACTION sticky key, disposed in unregisterRxBus.
     */
    private var rxBusRegister: Disposable? = null
    private var rxBusRegisterToolbar: Disposable? = null

    /**
     * Set once in init and used as the Context for dialogs, intents, grid layout managers and
     * preferences throughout.
     */
    var mActivity: AppCompatActivity? = null

    var toolbar: Toolbar? = null

    var btnCancelOrder: Button? = null
    //内容
    var recycler: RecyclerView? =null
    private var tvStart: TextView? = null
    private  var tvEnd: TextView? =null
    /**
     * Filled only by parseRes; initView and the item clicks dereference it with !!, so it must be
     * set before onCreate reaches initView.
     */
    private var cancelOrderInfo: CancelOrderInfo? =null
    private var httpLoader: HttpLoader? = null
    /**
     * Base address for the web pages, chosen in initView, so it stays empty until onCreate has
     * run.
     */
    var url = ""
    /**
     * Copied from cancelOrderInfo on every resume; used for the request, the dialog message and
     * the web page query strings.
     */
    private var  orderId = ""
    private fun initOrderData() {
    httpLoader!!.queruOrderId(orderId)
    }

    fun initView(binding: ActivityMoreActionBinding) {
        // A debug APK gets the test host, any other build the production host.
        url = if (CheckDebugUtils.isApkInDebug(mActivity)) {
            "http://h5-test.example"
        } else {
            "https://m.example/"
        }
        btnCancelOrder = binding.cancelOrderTv
        recycler = binding.moreRecycler
        tvStart = binding.moreStart
        tvEnd = binding.moreEnd
        // Throws if no CancelOrderInfo has reached parseRes by now, since the two sticky
        // registrations made just before are its only writers.
        tvStart!!.text= cancelOrderInfo!!.depArea
        tvEnd!!.text= cancelOrderInfo!!.destArea

        btnCancelOrder!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {


              Log.d("LogInterceptor", "initView: "+cancelOrderInfo)
                val intent= Intent()
                intent.setClass(mActivity!!,CacelOrderActivity::class.java)
                // The order is posted sticky before startActivity, so it already sits on the bus
                // under order_cancel when the next screen subscribes.
                RxBus.getInstance().postSticky("order_cancel", cancelOrderInfo)
                mActivity!!.startActivity(intent)
            }
        })

    }

    init {
        mActivity = activity
      httpLoader = HttpLoader(activity)
        // Throws if the binding has no lifecycleOwner set before this model is constructed.
        val lifecycle = binding.lifecycleOwner!!.lifecycle
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)

                // initView reads cancelOrderInfo, which only these subscriptions fill, so they are
                // registered first.
                registerRxBus()
                registerRxBusToolbar()
                initView(binding)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Skipped when no order was received, leaving the grid unfilled; otherwise every
                // resume refetches, for example after returning from the cancel screen.
                if (cancelOrderInfo!=null){
                    orderId= cancelOrderInfo!!.orderId
                    initData()
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }
        })
    }
    /**
     * Fetches the order detail for orderId and rebuilds the grid from the response; each call
     * starts a new request and subscription.
     */
    internal fun initData() {
        var andyInfo: AndyInfo? = null
        // Each response clears the old GridItemDecoration before adding a new one, so repeated
        // loads (each resume or reLoad) do not stack spacing; the layout manager and adapter are
        // replaced too.
        httpLoader!!.queruOrderId(orderId).subscribe(object : BaseObserver<OrderDetailBean>(mActivity) {
            override fun onNext(it: OrderDetailBean) {
                if (it.baseOrder != null) {
                    if (it.baseOrder!!.status in listOf(2020, 2030, 2040)) {
                        while (recycler!!.itemDecorationCount > 0) recycler!!.removeItemDecorationAt(0)
                    }
                    // Example: status 2020 with drlNums 0 gives a 3-column grid of customer, no
                    // and report; with drlNums 2 it gives 4 columns with prograss added. Status
                    // 2030 is handled the same way.
                    if (it.baseOrder!!.status == 2020) {
                        if (it.baseOrder!!.drlNums > 0) {
                            recycler!!.layoutManager = GridLayoutManager(mActivity, 4)
                            recycler!!.addItemDecoration(GridItemDecoration(4, 1, true))
                            andyInfo = getPickupPassengersDatas2()
                        } else {
                            recycler!!.layoutManager = GridLayoutManager(mActivity, 3)
                            recycler!!.addItemDecoration(GridItemDecoration(3, 1, true))
                            andyInfo = getPickupPassengersDatas1()
                        }
                    } else if (it.baseOrder!!.status == 2030) {
                        if (it.baseOrder!!.drlNums > 0) {
                            recycler!!.layoutManager = GridLayoutManager(mActivity, 4)
                            recycler!!.addItemDecoration(GridItemDecoration(4, 1, true))
                            andyInfo = getPickupPassengersDatas2()
                        } else {
                            recycler!!.layoutManager = GridLayoutManager(mActivity, 3)
                            recycler!!.addItemDecoration(GridItemDecoration(3, 1, true))
                            andyInfo = getPickupPassengersDatas1()
                        }

                    } else if (it.baseOrder!!.status == 2040) { //行程中

                        // In-trip orders always get 4 columns; drlNums only chooses between the
                        // five-item and six-item lists, so six items fill one row of 4 and one of
                        // 2.
                        recycler!!.layoutManager = GridLayoutManager(mActivity, 4)
                        recycler!!.addItemDecoration(GridItemDecoration(4, 1, true))
                        if (it.baseOrder!!.drlNums > 0) {
                            andyInfo = getInTripOrderStatusDatas2()
                        } else {
                            andyInfo = getInTripOrderStatusDatas1()
                        }

                    }
                    // For any status other than 2020, 2030 or 2040, andyInfo stays null and the
                    // existing layout, decorations and adapter are left in place.
                    if (andyInfo != null) {
                        val adapter1 = BaseDataAdapter(andyInfo!!.itemList)
                        // Dispatch is on the actionUrl of the tapped item, compared against the
                        // words set in the companion entries.
                        adapter1.setOnItemClickListener { adapter, view, i ->
                            val information = adapter1.data[i] as Content
                            when (information.data.actionUrl) {
                                "model" -> {
                                    // Opens the dialer prefilled with the order's mobile number,
                                    // without placing the call.
                                    val uri = Uri.parse("tel:" + cancelOrderInfo!!.mobile)
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    intent.setData(uri)
                                    mActivity!!.startActivity(intent)
                                }
                                "no" -> {
                                    initDialog()
                                }
                                "report" -> {
                                    // The saved token, or an empty string if none is stored, is
                                    // handed to the web view together with the page title.
                                    val token = mActivity!!.getSharedPreferences("data", Context.MODE_PRIVATE)
                                            .getString("token", "")
                                    val loadUrl = "$url/render/baobei?orderId=$orderId"
                                    ByWebViewActivity.loadUrl(mActivity, loadUrl, "司机报备",
                                            0, token)
                                }
                                "prograss" -> {
                                    val token = mActivity!!.getSharedPreferences("data", Context.MODE_PRIVATE)
                                            .getString("token", "")
                                    val loadUrl = "$url/render/chaxunz?orderId=$orderId"
                                    ByWebViewActivity.loadUrl(mActivity, loadUrl, "查询进度",
                                            0, token)
                                }
                                "customer" -> {
                                    val uri = Uri.parse("tel:" + MyConst.CUSTOMER_PHONE)
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    intent.setData(uri)
                                    mActivity!!.startActivity(intent)
                                }
                                "beer" -> {
                                    val token = mActivity!!.getSharedPreferences("data", Context.MODE_PRIVATE)
                                            .getString("token", "")
                                    val loadUrl = "$url/render/pick_up?idmax=1587130108777033729&orderId=$orderId"
                                    ByWebViewActivity.loadUrl(mActivity, loadUrl, "乘客醉酒",
                                            0, token)
                                }
                            }
                        }
                        recycler!!.adapter = adapter1
                    }
                    // Example: status 2030 with agingType 1000 shows the cancel button; status
                    // 2040 or above, or any other agingType, leaves its visibility as it was,
                    // since nothing here hides it.
                    if (it.baseOrder!!.status < 2040) {
                        //司机行程中不能取消订单
                        if (it.baseOrder!!.agingType == 1000) {
                            btnCancelOrder!!.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // When BaseObserver calls reLoad, the whole request and grid rebuild run again through
            // initData.
            override fun reLoad() {
                initData()
            }
        })
    }


    /**
     * Single-button dialog that only shows orderId; both click callbacks just dismiss it.
     */
    internal fun initDialog() {
        val tipDialog = CommonDialog(mActivity)

        tipDialog
                .setMessage("订单编号: $orderId")
                .setTitle("订单编号")
                .setSingle(true)
                .setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                    override fun onPositiveClick() {
                        tipDialog.dismiss()
                    }

                    override fun onNegtiveClick() {
                        tipDialog.dismiss()
                    }
                })
                .show()

    }



    private fun registerRxBus() {

        // Each delivered CancelOrderInfo replaces the stored order in parseRes, so a later event
        // on either key overwrites an earlier one.
        rxBusRegister = RxBus.getInstance().registertoObservableSticky("MORE_ACTION",
                CancelOrderInfo::class.java)
                .subscribe { cancelOrderInfo: CancelOrderInfo ->
                    parseRes(cancelOrderInfo)
                }
    }

    private fun registerRxBusToolbar() {
        // This is held apart from rxBusRegister, so unregisterRxBus disposes both subscriptions.
        rxBusRegisterToolbar = RxBus.getInstance().registertoObservableSticky("TOOLBAR_MORE_ACTION",
                CancelOrderInfo::class.java)
                .subscribe { cancelOrderInfo: CancelOrderInfo ->
                    parseRes(cancelOrderInfo)
                }
    }

    /**
     * Null events are ignored, so a stored order is never cleared once set.
     */
    private fun parseRes(bean: CancelOrderInfo?) {
        //此处解析数据，需要时区分
        if (bean != null) {
            this.cancelOrderInfo = bean
            Log.e("wwwww", "parseRes:$cancelOrderInfo ")
        }


    }

    /**
     * Called from onDestroy: sticky events are removed first, then both subscriptions are
     * disposed; the null-safe calls cover a subscription that was never created.
     */
    private fun unregisterRxBus() {
        RxBus.getInstance().removeAllStickyEvents()
        rxBusRegister?.dispose()
        rxBusRegisterToolbar?.dispose()

    }

    /**
     * Ends the host activity.
     */
    fun back() {
        mActivity!!.finish()
    }

    companion object {
        /**
         * Shared grid entries reused by every list below; the last string of each entry equals one
         * of the words the click handler in initData matches.
         */
        private  val model = Content("grid",
                ContentBean(R.mipmap.icon_linear_dianhua, "拨打电话", "model"))
        private val no = Content("grid",
            ContentBean(R.mipmap.icon_linear_renwu, "订单编号", "no"))
        private val report = Content("grid",
            ContentBean(R.mipmap.icon_linear_fankui, "司机报备", "report"))
        private val prograss = Content("grid",
            ContentBean(R.mipmap.icon_linear_sousuo, "查询进度", "prograss"))
        private val customer = Content("grid",
            ContentBean(R.mipmap.icon_linear_kefu, "联系客服", "customer"))
        private  val beer = Content("grid",
            ContentBean(R.mipmap.icon_linear_hejiu, "乘客醉酒", "beer"))

        /**
         * Each getter builds a fresh list from the shared entries and passes its size twice to
         * AndyInfo; this one gives three items.
         */
        fun getPickupPassengersDatas1(): AndyInfo {
            val contentList: MutableList<Content> = ArrayList()
            contentList.addAll(listOf(customer,no, report))
            return AndyInfo(contentList.size, contentList.size, contentList)
        }

        fun getPickupPassengersDatas2(): AndyInfo {
            val contentList: MutableList<Content> = ArrayList()
            contentList.addAll(listOf(customer,no, report,prograss))
            return AndyInfo(contentList.size, contentList.size, contentList)
        }

        /**
         * In-trip list of five: dial, order number, customer service, beer and report; the Datas2
         * variant below appends prograss for six.
         */
        fun getInTripOrderStatusDatas1(): AndyInfo {


            val list: MutableList<Content> = ArrayList()
            list.addAll(listOf(model,no,customer,beer, report))
            return AndyInfo(list.size, list.size, list)
        }

        fun getInTripOrderStatusDatas2(): AndyInfo {
            val list: MutableList<Content> = ArrayList()
            list.addAll(listOf(model,no,customer,beer, report,prograss))
            return AndyInfo(list.size, list.size, list)
        }
    }
}
