/*
 * Runs the order-grabbing hall screen in FragmentRobHallBinding, driven by the callbacks of the
 * binding's lifecycle owner. On create it wires the views and subscribes to a bus topic. On each
 * resume it fetches user info and loads orders only for drivers whose category contains "flight";
 * other drivers see the missing-permission layout. Orders are paged by a score cursor: the last
 * item's score is kept and sent with page size num on the next request. isClear decides whether a
 * response replaces or extends listData, and isRefresh drives the loading dialog and the swipe
 * spinner.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.common.customerView.CustomLoadMoreView
import com.cyrorio.im.app.common.customerView.ShadowViewCard
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.adapter.RobHallAdapter
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.RobHallListBean
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.databinding.FragmentRobHallBinding
import com.cyrorio.im.app.im.manager.RecyclerViewNoBugLinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import utils.LoadingDialogUtils
import utils.RxBus
import utils.ToastUtils
import utils.ToolUtils

/**
 * 抢单大厅
 */
class RobHallModel(binding: FragmentRobHallBinding, context: Context?) {
    var noOrderLayout: ConstraintLayout? = null
    private var layoutHall: View? = null
    var layoutMissPower: ConstraintLayout? = null
    private var tvNoOrderTitle: TextView? = null
    private var tvNoOrderContent: TextView? = null
    /**
     * When true, the next successful order response replaces listData instead of appending to it;
     * every path that restarts from score 0 sets it, and only load-more clears it.
     */
    private var isClear = false
    private var rxBusRegister: Disposable? = null
    private var robHallAdapter: RobHallAdapter? = null
    /**
     * This list instance is handed to RobHallAdapter and indexed by adapter position in the grab
     * handler, so it must stay in step with what the adapter shows.
     */
    var listData: MutableList<RobHallListBean.ListBean> = arrayListOf()
    /**
     * Paging cursor: 0 requests the first page, and after a response with isMore > 0 it holds the
     * score of that page's last item.
     */
    private var score: Long = 0
    private var num = 10
    /**
     * True only during a pull-to-refresh; it shows the loading dialog on subscribe and stops the
     * spinner once a response arrives.
     */
    private var isRefresh = false
    var mContext: Context? = context
    var httpLoader: HttpLoader? = HttpLoader(context)
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var rcyAirportOrderList: RecyclerView? = null
    private var imgRefresh: ImageView? = null
    private var noticeLayout: ShadowViewCard? = null
    private var rotate: RotateAnimation? = null
    private val duration = 800
    /**
     * Tracks whether the screen is resumed, so bus events reveal the refresh notice only while it
     * is visible.
     */
    private var onResume = false

    init {
        // The binding must already have a lifecycle owner when this is constructed, otherwise the
        // !! throws.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initView(binding)
                registerRxBus()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                onResume = true
                // Every resume reloads from the first page and replaces the list, so returning to
                // the screen always shows fresh orders.
                isClear = true
                initData()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                Log.d("MyMqttService", "onStop: ")
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                onResume = false
                Log.d("MyMqttService", "onPause: ")
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }
        })
    }

    fun initData() {
        // Reset before the user check so initOrders below starts from the first page.
        score = 0
        httpLoader!!.queryUserInfo()
            .subscribe(object : BaseObserver<LoginBean>(mContext) {
                override fun onNext(it: LoginBean) {
                    // With no driver object nothing happens, and the views keep their previous
                    // state.
                    if (it.driver != null) {
                        val category = it.driver?.driverCategory
                        if (!category!!.contains("flight")) {
                            Log.d("LogInterceptor", "rob: ")
                            layoutMissPower!!.visibility = View.VISIBLE
                            layoutHall!!.visibility = View.GONE
                        } else {
                            initOrders(score, num)
                        }
                    }
                }

                // A retry repeats the whole permission check, not just the order request.
                override fun reLoad() {
                    initData()
                }
            })
    }

    fun initView(binding: FragmentRobHallBinding) {
        layoutHall = binding.robHallAirportList
        tvNoOrderTitle = binding.robHallAirportList.findViewById(R.id.aitport_title)
        tvNoOrderContent = binding.robHallAirportList.findViewById(R.id.aitport_content)
        imgRefresh = binding.imgRefresh
        noticeLayout = binding.robHallNotice
        layoutMissPower = binding.robHallMissPowerLayout
        // The title, content, empty-state and list views all live inside the included list layout,
        // so they are looked up there.
        noOrderLayout = binding.robHallAirportList.findViewById(R.id.constraintLayout_airport_no_order)
      rcyAirportOrderList =  binding.robHallAirportList.findViewById(R.id.list_airport_trip)
        val manager = RecyclerViewNoBugLinearLayoutManager(mContext)
        rcyAirportOrderList!!.layoutManager = manager
        robHallAdapter = RobHallAdapter(R.layout.item_rob_hall_trip, listData, false)
        tvNoOrderTitle!!.text = "暂无订单"
        tvNoOrderContent!!.text = "抢单大厅暂无新的订单"
        // Tapping the notice starts the spinner and reloads the first page; onComplete in
        // initOrders later stops the spinner and hides the notice.
        noticeLayout!!.setOnClickListener {
            startAnimation(imgRefresh!!)
            score = 0
            isClear = true
            initOrders(score, num)
        }
        robHallAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.airport_rob -> {
                    // position indexes listData directly, which is why the list must match the
                    // adapter's contents.
                    httpLoader!!.robTrip(listData[position].tripInfo!!.id)
                        .subscribe(object : BaseObserver<SuccessBean>(mContext) {
                            override fun onNext(it: SuccessBean) {
                                // Success and failure both reload the first page with clearing;
                                // only the success case shows a toast.
                                if (it.code == "0000") {
                                    ToastUtils.getInstance(mContext).show("抢单成功")
                                    score = 0
                                    isClear = true
                                    initOrders(score, num)
                                } else {
                                    score = 0
                                    isClear = true
                                    initOrders(score, num)

                                }
                            }

                            override fun reLoad() {

                            }
                        })
                }

            }
        }

        rcyAirportOrderList!!.adapter = robHallAdapter

        swipeRefreshLayout =
            binding.robHallAirportList.findViewById(R.id.swipeRefreshLayout_airport)
        // Clearing the list right away removes stale items before the response arrives; isRefresh
        // makes initOrders show the loading dialog.
        swipeRefreshLayout!!.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                score = 0
                isRefresh = true
                isClear = true
                listData.clear()
                robHallAdapter!!.notifyDataSetChanged()
                initOrders(score, num)
            }
        })

        robHallAdapter!!.setLoadMoreView(CustomLoadMoreView())
        robHallAdapter!!.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            // Load-more appends, using the score cursor saved from the previous page; isRefresh is
            // false, so no dialog appears.
            override fun onLoadMoreRequested() {
                Log.e("log", "onLoadMoreRequested: ")

                isRefresh = false
                isClear = false
                initOrders(score, num)
            }
        }, rcyAirportOrderList)
    }

    /**
     * The parameters shadow the fields of the same names, so the cursor field is updated through
     * this@RobHallModel and reLoad retries with the original arguments.
     */
    fun initOrders(score: Long, num: Int) {
        httpLoader!!.getRobHallTrips(num, score)
            .subscribe(object : BaseObserver<RobHallListBean>(mContext) {
                override fun onSubscribe(d: Disposable) {
                    if (isRefresh) LoadingDialogUtils.show(ToolUtils.getActivity(mContext), true)
                }

                // Dismissing the dialog, stopping the spinner and hiding the notice happen here
                // for every caller, whichever path started the load.
                override fun onComplete() {
                    super.onComplete()
                    LoadingDialogUtils.dismiss()
                    stopAnimation(imgRefresh!!)
                    noticeLayout!!.visibility = View.GONE
                }

                override fun onNext(bean: RobHallListBean) {
                    // isMore > 0 means more pages remain, so the cursor advances. For example, a
                    // page of 10 whose last score is 1700 makes the next load-more call
                    // getRobHallTrips(10, 1700). Otherwise the cursor is left alone and
                    // loadMoreEnd stops further load-more requests.
                    if (bean.isMore > 0) {
                        this@RobHallModel.score = bean.list!![bean.list.size - 1]!!.score
                        if (isClear) {
                            listData.clear()
                        }
                        listData.addAll(bean.list)
                        robHallAdapter!!.notifyDataSetChanged()
                        robHallAdapter!!.loadMoreComplete()
                    } else {
                        Log.e("LogInterceptor", "onNext:${listData.size} ")
                        if (isClear) {
                            listData.clear()
                        }
                        listData.addAll(bean.list)
                        robHallAdapter!!.notifyDataSetChanged()
                        robHallAdapter!!.loadMoreEnd()
                    }

                    // The empty state depends on the merged list size, so an empty page appended
                    // to existing items still shows the list.
                    if (listData.size > 0) {
                        Log.d("LogInterceptor", "onNext:${listData.size} ")
                        rcyAirportOrderList!!.visibility = View.VISIBLE
                        noOrderLayout!!.visibility = View.GONE
                    } else {
                        rcyAirportOrderList!!.visibility = View.GONE
                        noOrderLayout!!.visibility = View.VISIBLE
                    }
                    // Only a swipe refresh turns its spinner off here, and the flag is reset so
                    // later loads are not treated as refreshes.
                    if (isRefresh) {
                        swipeRefreshLayout!!.isRefreshing = false
                        isRefresh = false
                    }
                }

                override fun reLoad() {
                    initOrders(score, num)
                }
            })
    }

    private fun registerRxBus() {
        // Listens for String events on "ROB_ORDER_MODIFY"; the payload is passed along but not
        // read, because the event only signals that orders changed.
        rxBusRegister = RxBus.getInstance().register(
            "ROB_ORDER_MODIFY",
            String::class.java
        ).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<String?> {
                override fun accept(s: String?) {
                    parseRes(s)
                }
            })
    }

    private fun parseRes(bean: String?) {
        // Events that arrive while paused are dropped, because the next resume reloads the list
        // anyway.
        if (onResume)
            noticeLayout!!.visibility = View.VISIBLE//页面可见时显示刷新提示
    }

    private fun unregisterRxBus() {
        //移除所有Sticky事件
        RxBus.getInstance().removeAllStickyEvents()
        // Disposing the subscription on destroy stops bus events from reaching views after the
        // screen is gone.
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }


    fun startAnimation(imgRefresh: ImageView) {
        // The animation is created on first use and reused: one full turn around the view's centre
        // every 800 ms, repeating without end (-1), starting after a 10 ms offset.
        if (rotate == null) {
            rotate = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )

            rotate!!.interpolator = LinearInterpolator()
            rotate!!.duration = duration.toLong()//设置动画持续周期
            rotate!!.repeatCount = -1
            rotate!!.startOffset = 10//执行前的等待时间

        }
        imgRefresh.startAnimation(rotate)
    }

    fun stopAnimation(imgRefresh: ImageView) {
        // clearAnimation is called only once the animation has been created, so calling this
        // before any refresh does nothing.
        if (rotate != null) {
            imgRefresh.clearAnimation()
        }
    }
}
