/*
 * Shows a driver's airport pickup orders in a paged list, with pull-to-refresh and load-more. The
 * view setup runs on the owner's onCreate, and each onResume checks the user's driver category.
 * That check shows a missing-permission layout unless the category contains "flight"; otherwise it
 * loads page 1 of trips. Responses are appended to the shared listData that the adapter renders.
 * The page field holds the next page to ask for, and isRefresh marks a pull-to-refresh request so
 * the loading dialog and spinner are handled. Row button clicks open a detail screen through a
 * sticky RxBus event, or a bottom sheet of passengers to call.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.common.customerView.CustomLoadMoreView
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.adapter.AirportAdapter
import com.cyrorio.im.app.im.adapter.CallAirportAdapter
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.AirportTripListBean
import com.cyrorio.im.app.im.databinding.FragmentTransferAirportBinding
import com.cyrorio.im.app.im.manager.RecyclerViewNoBugLinearLayoutManager
import com.cyrorio.im.app.im.model.TripInfo
import com.cyrorio.im.app.im.view.AirportOrderActivity
import com.cyrorio.im.app.im.view.AirportSendPassengersActivity
import io.reactivex.disposables.Disposable
import utils.LoadingDialogUtils
import utils.RxBus
import utils.ToolUtils

/**
 * The binding must already have its lifecycleOwner set, because init dereferences it with !!.
 */
class TransferAirportModel(binding: FragmentTransferAirportBinding, context: Context?) {

    var layoutMissPower: ConstraintLayout? = null
    var noOrderLayout: ConstraintLayout? = null
    var rcyAirportOrderList: RecyclerView? = null
    var noOrderBg: ConstraintLayout? = null
    private var airportAdapter: AirportAdapter? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * This same list instance is passed to AirportAdapter, so it is only changed in place with
     * clear and addAll; reassigning it would leave the adapter showing the old list.
     */
    var listData: MutableList<AirportTripListBean.ListBean> = mutableListOf()  //空列表数据
    var mContext: Context? = context
    var httpLoader: HttpLoader? = HttpLoader(context)
    /**
     * The next page to request; it is reset to 1 on resume and refresh, and advanced only when a
     * response reports more data.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * True only from a pull-to-refresh until its response or error arrives.
     */
    private var isRefresh = false


    var bottomSheetDialog: BottomSheetDialog? = null


    /**
     * A newly added lifecycle observer is brought up to the owner's current state, so onCreate
     * (initView) always runs before onResume (initData), even if the owner is already started.
     */
    init {
        binding.lifecycleOwner!!.lifecycle.addObserver(object :
            DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initView(binding)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                initData()
            }
        })
    }

    /**
     * Every resume restarts from page 1 with an empty list; if the response has no driver, nothing
     * is loaded.
     */
    fun initData() {
        listData.clear()
        airportAdapter?.notifyDataSetChanged()
        page=1
        httpLoader!!.queryUserInfo().subscribe(
            object : BaseObserver<LoginBean>(mContext) {

                override fun onNext(t: LoginBean) {
                    if (t.driver != null) {
                        val driverCategory = t.driver!!.getDriverCategory()
                        if (!driverCategory.contains("flight")) {
                            layoutMissPower!!.visibility = View.VISIBLE
                        } else { //是接机师傅
                            initOrders(page)
                        }
                    }
                }

                override fun reLoad() {
                    initData()
                }
            }
        )
    }

    /**
     * The parameter shadows the page field, so the field is updated explicitly through
     * this@TransferAirportModel.
     */
    fun initOrders(page: Int) {
        var info = TripInfo()
        info.page = page
        info.pageSize = pageSize
        info.classify = "1000" //服务单类型:1000为接机单，2000为送机单
        Log.d("LogInterceptor", "initOrders: $info")
        httpLoader!!.getGoingTrips(info).subscribe(
            object : BaseObserver<AirportTripListBean>(mContext) {
                // The loading dialog appears only for pull-to-refresh requests; first loads from
                // resume and load-more requests show none.
                override fun onSubscribe(d: Disposable) {

                    if (isRefresh) {
                        LoadingDialogUtils.show(ToolUtils.getActivity(mContext), true)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    LoadingDialogUtils.dismiss()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    LoadingDialogUtils.dismiss()
                    if (isRefresh) {
                        swipeRefreshLayout!!.isRefreshing = false
                        isRefresh = false
                    }
                }

                override fun onNext(bean: AirportTripListBean) {
                    Log.e("log", ": " + bean)
                    // Both branches append the page; for example, a request for page 2 with isMore
                    // > 0 sets the field to 3 for the next load-more, while isMore 0 leaves it
                    // unchanged and calls loadMoreEnd to stop further load-more triggers.
                    if (bean.isMore > 0) {
                        this@TransferAirportModel.page = page + 1
                        listData.addAll(bean.list)
                        airportAdapter!!.notifyDataSetChanged()
                        airportAdapter!!.loadMoreComplete() //完成本次加载
                    } else {
                        listData.addAll(bean.list)
                        airportAdapter!!.notifyDataSetChanged()
                        airportAdapter!!.loadMoreEnd() //表示没有更多数据了
                    }
                    // The empty state is judged on the accumulated list, so a later page with no
                    // items keeps the earlier rows visible.
                    if (listData.size > 0) {
                        Log.d("LogInterceptor", "onNext:" + listData.size + " ")
                        rcyAirportOrderList!!.visibility = View.VISIBLE
                        noOrderLayout!!.visibility = View.GONE
                    } else {
                        rcyAirportOrderList!!.visibility = View.GONE
                        noOrderLayout!!.visibility = View.VISIBLE
                    }
                    // The spinner is cleared here on a successful response and in onError on a
                    // failed one.
                    if (isRefresh) {
                        swipeRefreshLayout!!.isRefreshing = false
                        isRefresh = false
                    }

                }

                // The retry reuses the same page argument this request was made with.
                override fun reLoad() {
                    initOrders(page)

                }
            }
        )
    }


    /**
     * This must finish before any response arrives, because onNext dereferences the adapter and
     * views with !!.
     */
    fun initView(binding: FragmentTransferAirportBinding) {
        layoutMissPower = binding.missPowerLayout
        // noOrderBg, assigned at the end of this method, looks up this same view id.
        noOrderLayout = binding.airportList.findViewById(R.id.constraintLayout_airport_no_order)
        rcyAirportOrderList = binding.airportList.findViewById(R.id.list_airport_trip)
        val layoutManager = RecyclerViewNoBugLinearLayoutManager(mContext)
        rcyAirportOrderList!!.layoutManager = layoutManager //设置管理器
        airportAdapter = AirportAdapter(R.layout.item_trip_airport_info, listData)
        // The position indexes listData directly, so the list must still match what the adapter
        // shows.
        airportAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view!!.id) {
                R.id.airport_action -> {
                    //跳转到行程详情
                    if (listData[position].type == 1000) { //接机
                        if (listData[position].status == 2011 || listData[position].status == 2020) {
                            val intent = Intent()
                            // The id is posted sticky so the activity started next can still
                            // receive it after it subscribes.
                            RxBus.getInstance().postSticky(
                                "AIRPORT_FLIGHT_TRIP_ID", listData[position].id
                            )  //发送数据
                            intent.setClass(mContext!!, AirportOrderActivity::class.java)
                            mContext!!.startActivity(intent)
                        } else if (listData[position].status == 2030) {
                            val intent = Intent()
                            RxBus.getInstance().postSticky(
                                "AIRPORT_FLIGHT_DETAILS_TRIP_ID",
                                listData[position].id
                            )  //发送数据
                            intent.setClass(mContext!!, AirportSendPassengersActivity::class.java)
                            mContext!!.startActivity(intent)
                        }
                    } else if (listData[position].type == 2000) { //送机
                        val intent = Intent()
                        RxBus.getInstance().postSticky(
                            "AIRPORT_FLIGHT_DETAILS_TRIP_ID", listData[position].id
                        )  //发送数据
                        intent.setClass(mContext!!, AirportSendPassengersActivity::class.java)
                        mContext!!.startActivity(intent)
                    }

                }
                // A new sheet is inflated on every click and replaces the bottomSheetDialog field.
                R.id.airport_relation -> {
                    //弹出乘客列表

                    val inflate =
                        LayoutInflater.from(mContext)
                            .inflate(
                                R.layout.airport_choose_call,
                                null,
                                false
                            )
                    val call = inflate.findViewById<RecyclerView>(R.id.airport_bottom_rcy_call)
                    val clear = inflate.findViewById<ImageView>(R.id.close)
                    clear.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // This dismisses whatever sheet the field holds; that is the one built
                            // in the same click, since the field is assigned before show.
                            bottomSheetDialog!!.dismiss()
                        }
                    })
                    val linearLayoutManager = LinearLayoutManager(mContext)
                    call.layoutManager = linearLayoutManager
                    // The orders are copied, so the sheet's list stays unchanged if listData is
                    // cleared while it is open.
                    var list = mutableListOf<AirportTripListBean.ListBean.OrdersBean>()
                    list.addAll(listData[position].orders)
                    val airport = CallAirportAdapter(list)
                    airport.setOnItemClick(object : CallAirportAdapter.OnItemClick {
                        // This position is the row in the copied orders list, not the trip row of
                        // the outer click.
                        override fun setOnItemClick(view: View?, position: Int) {
                            // 拨打电话
                            ToolUtils.callPhone(list[position].contactMobile, mContext)

                        }
                    })
                    call.adapter = airport
                    bottomSheetDialog =
                        BottomSheetDialog(
                            mContext!!,
                            R.style.Theme_Design_BottomSheetDialog
                        )
                    bottomSheetDialog!!.setContentView(inflate)
                    bottomSheetDialog!!.show()
                }
            }

        }
        rcyAirportOrderList!!.adapter = airportAdapter

        swipeRefreshLayout = binding.airportList.findViewById(R.id.swipeRefreshLayout_airport)
        swipeRefreshLayout!!.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The list is cleared and the adapter notified before the request, so no stale
                // rows remain on screen while the first page loads.
                listData.clear()
                airportAdapter!!.notifyDataSetChanged()
                page = 1
                // The flag is set before the request so that onSubscribe shows the loading dialog
                // and the response stops the spinner.
                isRefresh = true
                initOrders(page)
            }
        })
        airportAdapter!!.setLoadMoreView(CustomLoadMoreView())
        // The listener is tied to rcyAirportOrderList and asks for the page field as advanced by
        // the last successful response.
        airportAdapter!!.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                Log.e("log", "onLoadMoreRequested: ")//上拉加载
                // Cleared so a load-more request neither shows the dialog nor resets the refresh
                // spinner.
                isRefresh = false
                initOrders(page)
            }
        }, rcyAirportOrderList)

        noOrderBg = binding.airportList.findViewById(R.id.constraintLayout_airport_no_order)


    }

}
