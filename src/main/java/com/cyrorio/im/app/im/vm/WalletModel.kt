/*
 * Drives the wallet screen. On create it binds the views, pads the toolbar and connects a
 * ViewPager2 of three bill pages to a TabLayout. On every resume it requests two values from
 * getBanlance one after the other. It shows each value and a combined figure from ArithUtils.add.
 * The first value is kept in balance, which goCashWash posts as a sticky "code1" string before
 * opening WithoutWashActivity. Because of this, the view fields must be bound in onCreate before
 * onResume uses them.
 */
package com.cyrorio.im.app.im.vm

import android.content.Intent
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.BalanceBean
import com.cyrorio.im.app.im.databinding.ActivityWalletBinding
import com.cyrorio.im.app.im.view.WithoutWashActivity
import com.cyrorio.im.app.im.view.fragment.BillAllFragment
import com.cyrorio.im.app.im.view.fragment.BillIncomeFragment
import com.cyrorio.im.app.im.view.fragment.BillPayFragment
import utils.ArithUtils
import utils.RxBus
import utils.StatusBarUtils

class WalletModel constructor(binding: ActivityWalletBinding, activity: AppCompatActivity, supportFragmentManager: FragmentManager){
    var toolbarWallet: Toolbar? = null
    var tvBanlance: TextView? = null
    var tvFreeze: TextView? = null
    var tvMoney: TextView? = null
    var tableLayout: TabLayout? = null
    var viewPager2: ViewPager2? = null
    var httpLoader: HttpLoader? = null
    var tvTotal: TextView? = null
    var balance: Double = 0.00
    var freeze: Double = 0.00
    var fragmentStateAdapter: MYFragmentStateAdapter? = null
    /**
     * Tab labels by position. Their order must match the order of createFragment's branches.
     */
    private var title = arrayOf("全部", "收入", "支出")
    /**
     * The adapter creates a new fragment of the matching type for each position. Index order must
     * match title, so 0 is all, 1 is income and 2 is pay.
     */
    var fragments = arrayOf<Fragment>(
        BillAllFragment(),
        BillIncomeFragment(),
        BillPayFragment()
    )
    var mActivity: AppCompatActivity

    init {
        mActivity = activity
        binding.walletModel = this
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver{
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initView(binding, supportFragmentManager)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                initData()
            }

        })
    }
    fun initView(binding: ActivityWalletBinding, supportFragmentManager: FragmentManager) {
        toolbarWallet = binding.walletToolbar
        tvBanlance = binding.walletBalanceTv
        tvFreeze = binding.walletFreezeTv
        tvMoney = binding.walletMoneyTv
        tvTotal = binding.totalBalance
        tableLayout = binding.walletTablayout
        viewPager2 = binding.walletViewPager
        fragmentStateAdapter = MYFragmentStateAdapter(supportFragmentManager, binding.lifecycleOwner!!.lifecycle)
        // The top padding equals the height StatusBarUtils reports, which keeps the toolbar
        // content clear of the status bar.
        toolbarWallet!!.setPadding(0, StatusBarUtils[mActivity].statusBarHeight, 0 , 0)
        initLayout()
    }

    fun initLayout() {
        viewPager2!!.adapter = fragmentStateAdapter
        // Keeps one page on each side of the current page alive. With three pages, selecting the
        // middle one keeps all three in memory.
        viewPager2!!.offscreenPageLimit = 1
        // attach() needs the adapter set on the line above, and TabLayoutMediator throws if the
        // ViewPager2 has no adapter yet.
        TabLayoutMediator(
            tableLayout!!,
            viewPager2!!
        ) { tab, position -> tab.text = title[position] }.attach()
    }

    fun initData() {
        // Runs on every onResume and on each reLoad, so the figures refresh each time the user
        // returns, for example from WithoutWashActivity.
        httpLoader = HttpLoader(mActivity)
        httpLoader!!.getBanlance(10).subscribe(object : BaseObserver<BalanceBean>(mActivity) {
            override fun onNext(t: BalanceBean) {
                val balanceString = t.balance.toString()
                tvBanlance!!.text = balanceString
                balance = t.balance
                // The second request is nested so it starts only after the first has arrived. That
                // way balance is already set when the two values are combined.
                httpLoader!!.getBanlance(30).subscribe(object : BaseObserver<BalanceBean>(mActivity){
                    override fun onNext(t: BalanceBean) {
                        val freezeString = t.balance.toString()
                        tvFreeze!!.text = freezeString
                        freeze = t.balance
                        // The same combined value goes into both tvMoney and tvTotal.
                        val availableBalance = ArithUtils.add(balance, freeze)
                        tvMoney!!.text = availableBalance.toString()
                        tvTotal!!.text = availableBalance.toString()
                    }

                    override fun reLoad() {
                        // Restarts the whole chain from the first request, not just the second
                        // one.
                        initData()
                    }

                })

            }

            override fun reLoad() {
                initData()
            }

        })
    }
    fun back(){
        mActivity.finish()
    }
    fun goCashWash(){
        // The event is posted sticky so that a subscriber registered after startActivity still
        // receives it. If the first request has not arrived yet, the value sent is "0.0".
        RxBus.getInstance().postSticky("code1", balance.toString())
        Log.e("dddssss", "goCashWash:$balance ")
        val intent = Intent()
        intent.setClass(mActivity, WithoutWashActivity::class.java)
        mActivity.startActivity(intent)
    }
    inner class MYFragmentStateAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            // The fragments array supplies only the count, which is three.
            return fragments.size
        }

        /**
         * Any position above 1 falls to the pay page. A new instance is returned on each call, as
         * FragmentStateAdapter expects.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> BillAllFragment()
                1 -> BillIncomeFragment()
                else -> BillPayFragment()
            }
        }
    }
}
