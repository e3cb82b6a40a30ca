/*
 * Drives the home screen for a data-bound activity. It registers itself on the binding and waits
 * until the owning lifecycle reaches onCreate. Then it wires the header, message and scan-code
 * views to launch their activities, fills a four-page ViewPager2 with tabs labelled from title,
 * and requests scan-code data that decides whether the scan-code entry is shown. Setup runs in a
 * fixed order inside onCreate. The tab touch guards read the shared MyConst.isWorking flag on
 * every press.
 */
package com.cyrorio.im.app.im.vm

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.example.city_bus.fragments.CityBusFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.MyConst
import com.cyrorio.im.app.common.bean.ScanCodeBean
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.databinding.ActivityIndexBinding
import com.cyrorio.im.app.im.view.MessageActivity
import com.cyrorio.im.app.im.view.PersionalCenterActivity
import com.cyrorio.im.app.im.view.ScanCodeActivity
import com.cyrorio.im.app.im.view.fragment.ImmediateFragment
import com.cyrorio.im.app.im.view.fragment.TransferAirportFragment
import com.cyrorio.im.app.im.view.fragment.TransferTrainFragment

import utils.RxBus

/**
 * binding.lifecycleOwner must already be set when this is constructed, because init dereferences
 * it with !!. All view fields stay null until initView runs at onCreate.
 */
class IndexModel(binding: ActivityIndexBinding, context: AppCompatActivity?, supportFragmentManager: FragmentManager) {

    var httpLoader: HttpLoader?=null
    var layoutCode:RelativeLayout?=null
    /**
     * Holds the last response whose flag is 1. It stays null until such a response arrives, and it
     * is the value the scan-code click forwards.
     */
    var scanCodeBean:ScanCodeBean?=null
    var topMyLyout:RelativeLayout?=null
    var linearLayoutHead:LinearLayout?=null
    var relativeLayoutMessage:RelativeLayout?=null
    var toMyTextView:TextView?=null

    var tableLayout: TabLayout?=null
    var viewPager2: ViewPager2?=null
    var fragmentStateAdapter: MYFragmentStateAdapter? =null
    /**
     * Titles are matched to pages by index in initLayout, so title needs an entry for every slot
     * of fragments (four each).
     */
    var title= arrayOf("首页","接送机","接送站","城际出行")
    /**
     * The adapter's item count comes from this array's size, and createFragment overwrites each
     * slot with the instance it creates.
     */
    var fragments= arrayOf<Fragment>(ImmediateFragment(), TransferAirportFragment(), TransferTrainFragment(),CityBusFragment())
    var mContext: AppCompatActivity? =null
    init {
        mContext = context
        binding.indexRequestModel = this
        // Everything that touches views or the network is deferred to onCreate of the owner's
        // lifecycle.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Order matters here. httpLoader must exist before initCode uses it, and initView
                // must set layoutCode before onNext can make it visible.
                httpLoader = HttpLoader(this@IndexModel.mContext)
                initView(binding,supportFragmentManager)
                initCode()

            }


            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)

            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }


            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }
        })
    }

    fun initCode(){
        // Each call starts a new subscription. reLoad calls back into this method, so a retry
        // repeats the whole request.
        httpLoader!!.getScanCode().subscribe(object : BaseObserver<ScanCodeBean>(mContext) {
            override fun onNext(it: ScanCodeBean) {
                // Only flag 1 changes state. Any other value leaves both the layout's visibility
                // and scanCodeBean as they were.
                if (it.flag==1){
                    layoutCode!!.visibility=View.VISIBLE
                    scanCodeBean=it
                }
            }

            override fun reLoad() {
                initCode()
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView(binding: ActivityIndexBinding, supportFragmentManager: FragmentManager) {
        tableLayout = binding.tabMode
        viewPager2 = binding.viewPagerIndex
        linearLayoutHead = binding.indexHeadLayout
        relativeLayoutMessage = binding.indexMessageLayout
        layoutCode= binding.indexScodeLayout
        layoutCode!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent()
                // The bean is posted under "CODE_SCAN" before the activity starts, so
                // ScanCodeActivity gets the value held at click time. That value is null if no
                // flag-1 response has arrived yet.
                RxBus.getInstance().postSticky("CODE_SCAN",scanCodeBean)
                intent.setClass(mContext!!, ScanCodeActivity::class.java)
                mContext!!.startActivity(intent)
            }
        })
        linearLayoutHead!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent()
                intent.setClass(mContext!!, PersionalCenterActivity::class.java)
                // Only this launch adds FLAG_ACTIVITY_NEW_TASK; the other two start in the
                // activity's current task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext!!.startActivity(intent)
            }
        })

        relativeLayoutMessage!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent()
                intent.setClass(mContext!!, MessageActivity::class.java)
                mContext!!.startActivity(intent)
            }
        })

        // Built on the activity's fragment manager and the owner's lifecycle. It must exist before
        // initLayout assigns it to the pager.
        fragmentStateAdapter = MYFragmentStateAdapter(
            supportFragmentManager, binding.lifecycleOwner!!.lifecycle)

        // Must run before the getTabAt calls below. The tabs are created by
        // TabLayoutMediator.attach, and getTabAt returns null before that, which the !! would turn
        // into a crash.
        initLayout()
        // While listening for orders, switching to the other tabs is blocked
        tableLayout!!.getTabAt(1)!!.view.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Returning true on ACTION_DOWN consumes the whole gesture, so the tab never gets
                // the press and stays unselected. When isWorking is false, returning false lets
                // the tab handle the touch normally. Tab 0 has no guard, so it is always
                // reachable.
                if (MyConst.isWorking){
                    Log.d("LogInterceptor", "onTouch: ${event.action}")
                    Toast.makeText(mContext,"正在听单中，请先停止听单",Toast.LENGTH_SHORT).show()
                    return@setOnTouchListener true
                }
            }
            false
        }
        // Same guard as tab 1, with isWorking checked afresh on each press.
        tableLayout!!.getTabAt(2)!!.view.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (MyConst.isWorking){
                    Log.d("LogInterceptor", "onTouch: ${event.action}")
                    Toast.makeText(mContext,"正在听单中，请先停止听单",Toast.LENGTH_SHORT).show()
                    return@setOnTouchListener true
                }
            }
            false
        }
        // Same guard for the last tab. Tabs 1 to 3 carry identical logic, so a change to one
        // applies to all three only if repeated in each.
        tableLayout!!.getTabAt(3)!!.view.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (MyConst.isWorking){
                    Log.d("LogInterceptor", "onTouch: ${event.action}")
                    Toast.makeText(mContext,"正在听单中，请先停止听单",Toast.LENGTH_SHORT).show()
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    private fun initLayout(){
        viewPager2!!.adapter = fragmentStateAdapter
        // Keeps one page on each side of the current one alive; for example, on page 1 both page 0
        // and page 2 stay created.
        viewPager2!!.offscreenPageLimit = 1
        // Swiping is off, so pages change only through the tabs. This is why the touch guards in
        // initView are enough to hold the current page.
        viewPager2!!.isUserInputEnabled = false
        TabLayoutMediator(tableLayout!!, viewPager2!!, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                // i is the page position, so for example tab 2 gets title[2].
                tab.text = title[i]
            }

        }).attach()
    }

    inner class MYFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Returns 4, matching the four titles and the four branches in createFragment.
         */
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns a new instance each time and records it in fragments, so each position maps
            // to its current fragment object.
            val fragment = when (position) {
                // Any position other than 0 to 2 yields CityBusFragment. Positions run from 0 to
                // getItemCount() - 1, so that is only position 3 here.
                0 -> ImmediateFragment()
                1 -> TransferAirportFragment()
                2 -> TransferTrainFragment()
                else -> CityBusFragment()
            }
            fragments[position] = fragment
            return fragment
        }
    }
}
