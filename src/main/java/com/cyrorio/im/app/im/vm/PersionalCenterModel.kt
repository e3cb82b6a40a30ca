/*
 * Drives the personal-center screen: it fills a four-column grid of shortcut tiles, binds the
 * account and vehicle labels, and routes taps to other activities, the dialer or web pages. The
 * constructor builds the tile list at once, but defers view lookup and the three network queries
 * to the owner's onCreate. There initView must run first, because every query callback writes into
 * views that it assigns. Query results are cached in loginBean and scanCodeBean, which the income
 * tile, bandCar and goScan later hand to the next screen through sticky RxBus posts.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.MyConst
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.common.bean.ScanCodeBean
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.adapter.ActionAdapter
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.HXZStatusBean
import com.cyrorio.im.app.im.databinding.ActivityPersionalCenterBinding
import com.cyrorio.im.app.im.model.ActionItemInfo
import com.cyrorio.im.app.im.view.IncomeActivity
import com.cyrorio.im.app.im.view.RelationTheCarActivity
import com.cyrorio.im.app.im.view.ScanCodeActivity
import com.cyrorio.im.app.im.view.SettingActivity
import com.cyrorio.im.app.im.view.TripActivity
import com.cyrorio.im.app.im.view.WalletActivity
import com.cyrorio.im.app.im.view.webview.ByWebViewActivity
import io.reactivex.disposables.Disposable
import utils.CheckDebugUtils
import utils.RxBus
import utils.StatusBarUtils

/**
 * The view fields stay null until onCreate runs initView, and the methods below dereference them
 * with !!, so calling them before that throws.
 */
class PersionalCenterModel(binding: ActivityPersionalCenterBinding, activity: AppCompatActivity) {
    //车辆信息
    var tvVehicle: TextView? = null
    //绑车信息
    var tvBandVehicle: TextView? = null
    //账号
    var tvAccount: TextView? = null
    var huaxiaozhu: RelativeLayout? = null
    var rcyAction: RecyclerView? = null
    var mainLinearLayout: LinearLayout? = null
    var imgSetting: ImageView? = null
    var layoutScan: RelativeLayout? = null
    /**
     * Stays empty until initView picks the debug or release base; every web link is built as
     * "$url/render/..." from it.
     */
    var url = ""
    /**
     * Set only when the scan-code query returns flag 1; otherwise it stays null and goScan posts
     * null.
     */
    var scanCodeBean: ScanCodeBean? = null
    var imgBack: ImageView? = null
    /**
     * Filled by initData; the income tile and bandCar forward it only after it has loaded.
     */
    private var loginBean: LoginBean? = null
    var mActivity: AppCompatActivity? = null
    private var rxBusRegister: Disposable? = null
    /**
     * The order of this list is the position order that the click handler switches on.
     */
    private val actionList: MutableList<ActionItemInfo> = ArrayList()
    var adapter: ActionAdapter? = null
    private val httpLoader: HttpLoader

    init {
        // Runs before initView creates the adapter, so the adapter wraps an already filled list.
        initItems()
        mActivity = activity
        httpLoader = HttpLoader(activity)
        // The view wiring, data load, scan-code and promotion queries run in the owner's onCreate
        // rather than here, so the binding's views are read only once the lifecycle reaches that state;
        // lifecycleOwner must already be set on the binding or this line throws.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initView(binding)
                initData()
                initCode()
                getActivity()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)

            }
        })
    }

    fun initView(binding: ActivityPersionalCenterBinding) {
        //初始化Url
        url = if (CheckDebugUtils.isApkInDebug(mActivity)) {
            "http://h5.staging.example"
        } else {
            "https://m.app.example/"
        }
        huaxiaozhu = binding.huaxiaozhu
        //扫码
        layoutScan = binding.relativeScanCode
        tvAccount = binding.persionalCenterAccount
        tvVehicle = binding.persionalCenterCarInfo
        //绑定的车
        tvBandVehicle = binding.persionalCenterBandVehicle
        //背景布局
        mainLinearLayout = binding.persionalCenterBg
        //返回
        imgBack = binding.backPersionalCenter
        imgBack!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mActivity!!.finish()
            }
        })
        //设置
        imgSetting = binding.settingPersionalCenter
        //设置填充布局
        val statusBarHeight = StatusBarUtils.get(mActivity!!).statusBarHeight
        // Top padding equal to the status bar height keeps the screen's content below the status
        // bar.
        mainLinearLayout!!.setPadding(0, statusBarHeight, 0, 0)
        //功能列表
        rcyAction = binding.persionalCenterRcy
        // Four columns, so the four tiles added by initItems fill exactly one row.
        val manager: RecyclerView.LayoutManager = GridLayoutManager(mActivity, 4)
        rcyAction!!.setLayoutManager(manager)
        adapter = ActionAdapter(actionList)
        adapter!!.setOnItemClickListener(object : ActionAdapter.OnItemClickListener {
            // Position is the tile's index in actionList: 0 wallet, 1 trip, 2 income, 3 the fourth
            // tile, which opens the reward page.
            override fun onItemClick(view: View, position: Int) {
                Log.d("log", "onItemClick: $position")
                val intent = Intent()
                //钱包
                if (position == 0) {
                    intent.setClass(mActivity!!, WalletActivity::class.java)
                    mActivity!!.startActivity(intent)
                    //行程
                } else if (position == 1) {
                    intent.setClass(mActivity!!, TripActivity::class.java)
                    mActivity!!.startActivity(intent)
                    //收入
                } else if (position == 2) {
                    if (null != loginBean) {
                        // Posted before startActivity so IncomeActivity can pick up the cached
                        // user; if initData has not returned yet, nothing is posted and the screen
                        // opens anyway.
                        RxBus.getInstance().postSticky("Income", loginBean)
                    }
                    intent.setClass(mActivity!!, IncomeActivity::class.java)
                    mActivity!!.startActivity(intent)
                    //奖励
                } else if (position == 3) {
                    val spSettings = mActivity!!.getSharedPreferences("data", Context.MODE_PRIVATE)
                    // A missing token yields the empty default, and the page is still loaded with
                    // it.
                    val token = spSettings.getString("token", "")
                    val toURL = "$url/render/reward"
                    ByWebViewActivity.loadUrl(mActivity, toURL, "奖励", 0, token)
                    //邀请好友
                } else if (position == 4) {
                    invaiFriend()
                    //联系客服
                } else if (position == 5) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    val mIntent = Intent(Intent.ACTION_DIAL)
                    mIntent.data = Uri.parse("tel:" + MyConst.CUSTOMER_PHONE)
                    mActivity!!.startActivity(mIntent)
                    //活动
                } else if (position == 6) {
                    val spSettings = mActivity!!.getSharedPreferences("data", Context.MODE_PRIVATE)
                    val token = spSettings.getString("token", "")
                    val toURL = "$url/render/reward_activity"
                    ByWebViewActivity.loadUrl(mActivity, toURL, "奖励活动", 0, token)
                }
            }
        })
        rcyAction!!.setAdapter(adapter)
    }

    fun initData() {
        // Each emission replaces loginBean; reLoad sends the same query again.
        httpLoader.queryUserInfo().subscribe(object : BaseObserver<LoginBean>(mActivity) {
            public override fun onNext(it: LoginBean) {
                loginBean = it
                // The account label shows user.userName, but only when driver is present, so
                // without driver data the label keeps its layout text.
                if (loginBean!!.driver != null) {
                    tvAccount!!.setText(loginBean!!.user.userName)
                }
                if (loginBean!!.vehicle != null) {
                    // Brand and series are joined with no space, e.g. category "SUV", color
                    // "white", brand "Ab", series "X5", number "N1" gives "SUV white AbX5 N1", and
                    // the bound-vehicle label gets "SUV N1".
                    tvVehicle!!.setText(loginBean!!.vehicle.vehicleCategory + " " + loginBean!!.vehicle.vehicleColor + " " + loginBean!!.vehicle.brand + loginBean!!.vehicle.series + " " + loginBean!!.vehicle.vehicleNo)
                    tvBandVehicle!!.setText(loginBean!!.vehicle.vehicleCategory + " " + loginBean!!.vehicle.vehicleNo)
                }
            }

            // Re-subscribing calls initData again, which builds a fresh observer.
            override fun reLoad() {
                initData()
            }
        })
    }

    //查询活动状态，状态为10时显示入口
    fun getActivity() {
        httpLoader.hxzStatus.subscribe(object : BaseObserver<HXZStatusBean>(mActivity) {
            public override fun onNext(t: HXZStatusBean) {
                // A matching status makes the entry visible, and nothing here hides it again; any
                // other status leaves the layout's visibility as it is.
                if (t.status == "10") {
                    huaxiaozhu!!.setVisibility(View.VISIBLE)
                }
            }

            override fun reLoad() {
                // Re-runs the status query with a new observer.
                getActivity()
            }
        })
    }

    //邀请好友
    fun invaiFriend() {
        val spSettings = mActivity!!.getSharedPreferences("data", Context.MODE_PRIVATE)
        // The token is read fresh on each tap, so a token saved after the screen opened is still
        // used.
        val token = spSettings.getString("token", "")
        val toURL = "$url/render/inviteFriend"
        ByWebViewActivity.loadUrl(mActivity, toURL, "邀请好友", 0, token)
    }

    /**
     * Opens the same reward-activity page as tile position 6.
     */
    fun goHxz() {
        val spSettings = mActivity!!.getSharedPreferences("data", Context.MODE_PRIVATE)
        val token = spSettings.getString("token", "")
        val toURL = "$url/render/reward_activity"
        ByWebViewActivity.loadUrl(mActivity, toURL, "奖励活动", 0, token)
    }

    fun goSetting() {
        // A plain explicit intent; no data is passed to SettingActivity.
        val intent = Intent()
        intent.setClass(mActivity!!, SettingActivity::class.java)
        mActivity!!.startActivity(intent)
    }

    fun goScan() {
        val intent = Intent()
        // The cached bean is posted before the activity starts so ScanCodeActivity can read it; if
        // the query never returned flag 1, null is posted.
        RxBus.getInstance().postSticky("CODE_SCAN", scanCodeBean)
        intent.setClass(mActivity!!, ScanCodeActivity::class.java)
        mActivity!!.startActivity(intent)
    }

    fun goCustomer() {
        // Same dialer action as tile position 5.
        val mIntent = Intent(Intent.ACTION_DIAL)
        mIntent.data = Uri.parse("tel:" + MyConst.CUSTOMER_PHONE)
        mActivity!!.startActivity(mIntent)
    }

    fun initCode() {
        httpLoader.scanCode.subscribe(
            object : BaseObserver<ScanCodeBean>(mActivity) {
                public override fun onNext(it: ScanCodeBean) {
                    // Only flag 1 shows the scan entry and caches the bean; any other value leaves
                    // both untouched.
                    if (it.flag == 1) {
                        layoutScan!!.setVisibility(View.VISIBLE)
                        scanCodeBean = it
                    }
                }

                override fun reLoad() {
                    // Retries by issuing a fresh scan-code query.
                    initCode()
                }
            }
        )
    }

    fun initItems() {
        // Four tiles in the order wallet, trip, income, activity; adding or reordering them shifts
        // which branch of the click handler each tile reaches.
        val accountMoney = ActionItemInfo("钱包", R.mipmap.icon_fill_qianbao_persion)
        val temp = ActionItemInfo("行程", R.mipmap.icon_fill_dingdan_persion)
        val income = ActionItemInfo("收入", R.mipmap.icon_fill_caifu_persion)
        val reward = ActionItemInfo("活动", R.mipmap.icon_fill_liwu_persion)
        actionList.add(accountMoney)
        actionList.add(temp)
        actionList.add(income)
        actionList.add(reward)

    }

    fun bandCar() {
        val intent = Intent()
        intent.setClass(mActivity!!, RelationTheCarActivity::class.java)
        // Forwarded under the "code1" key only once initData has loaded it; the activity starts
        // either way.
        if (null != loginBean) {
            RxBus.getInstance().postSticky("code1", loginBean)
        }
        mActivity!!.startActivity(intent)
    }
}
