/*
 * Shows today's and all-time working hours, finished orders and revenue from a HomeDataBean
 * received as the sticky "code1" bus event. The subscription is made on the lifecycle's onCreate
 * and disposed on onDestroy, and parseRes only stores the bean, so the text views change only when
 * initView next runs: once during construction and again on every onResume. Working time arrives
 * in seconds and is shown in hours cut to one decimal.
 */
package com.cyrorio.im.app.im.vm

import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cyrorio.im.app.im.bean.HomeDataBean
import com.cyrorio.im.app.im.databinding.ActivityCheckMoreInfoBinding
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import utils.RxBus

class CheckMoreInfoModel(binding: ActivityCheckMoreInfoBinding, activity: AppCompatActivity) {
    private val TAG = "CheckMoreInfoModel"

    private var tvTodayWorkTime: TextView? = null
    private var tvTodayFinishOrder: TextView? = null
    private var tvTodayCash: TextView? = null
    private var tvHistoryWorkTime: TextView? = null
    private var tvHistoryFinishOrder: TextView? = null
    private var tvHistoryCash: TextView? = null
    var mActivity: AppCompatActivity? = activity

    private var rxBusRegister: Disposable? = null

    init {
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                registerRxBus()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                initView(binding)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }
        })
        // Binds the views right away; the text is filled only if a bean is already stored,
        // otherwise the onResume call fills it later.
        initView(binding)
    }

    fun initView(binding: ActivityCheckMoreInfoBinding) {
        tvTodayWorkTime = binding.todayWorkTime
        tvTodayFinishOrder = binding.todayFinishOrder
        tvTodayCash = binding.todayCash

        tvHistoryWorkTime = binding.historyWorkTime
        tvHistoryFinishOrder = binding.historyFinishOrder
        tvHistoryCash = binding.historyCash
        if (homeDataBean != null) {
            val tody = homeDataBean!!.today
            val todayWorkingTimes = tody.workingTimes
            // Seconds to hours, e.g. 5580 s gives 1.55, shown as "1.5" because the substring below
            // drops digits rather than rounding.
            val todayWorkTime = (todayWorkingTimes / 3600.0).toBigDecimal().toPlainString()
            val all = homeDataBean!!.all
            val allWorkTime = (all.workingTimes / 3600.0).toBigDecimal().toPlainString()

            // hours, cut to one decimal place
            tvTodayWorkTime!!.text = todayWorkTime.substring(0, todayWorkTime.indexOf(".") + 2)
            tvTodayFinishOrder!!.text = tody.orderNums.toInt().toString()
            tvTodayCash!!.text = tody.revenue.toString()

            tvHistoryWorkTime!!.text = allWorkTime.substring(0, allWorkTime.indexOf(".") + 2)
            tvHistoryFinishOrder!!.text = all.orderNums.toInt().toString()
            tvHistoryCash!!.text = all.revenue.toString()
        }
    }

    private fun registerRxBus() {
        rxBusRegister =
            RxBus.getInstance().registertoObservableSticky("code1", HomeDataBean::class.java)
                .subscribe(object : Consumer<HomeDataBean> {
                    override fun accept(bean: HomeDataBean) {
                        parseRes(bean)
                    }
                })
    }

    private fun parseRes(bean: HomeDataBean?) {
        Log.e(TAG, "parseRes: $bean")
        if (bean != null) {
            homeDataBean = bean
        }

    }

    /**
     * Kotlin runs this null initializer after the init block above, in declaration order; after
     * that only parseRes writes it, and a null bean keeps the old value.
     */
    private var homeDataBean: HomeDataBean? = null

    //为事件app终止而取消订阅事件
    private fun unregisterRxBus() {
        // Runs on onDestroy; sticky events are removed from the bus before this subscription is
        // disposed.
        RxBus.getInstance().removeAllStickyEvents();
        if (rxBusRegister != null) rxBusRegister!!.dispose()
    }

}
