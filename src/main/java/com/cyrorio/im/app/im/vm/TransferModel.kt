/*
 * Shows a driver's trip list, loads it page by page from the network and opens follow-up screens
 * from item buttons. The constructor registers a lifecycle observer: onCreate wires the views
 * through initView, and each onResume calls initData. initData checks the driver category and then
 * has initOrders fetch page 1. Swipe-to-refresh and the adapter's load-more both go through
 * initOrders after setting the isRefresh and isClear flags, which decide whether a response
 * replaces or extends listData. initView must run before any initOrders response arrives, because
 * onNext dereferences the view fields with !!.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
 * binding.lifecycleOwner must already be set when this is built, or the !! in init throws.
 */
class TransferModel(binding: FragmentTransferAirportBinding, context: Context?) {
//    载客 行程
    var listData:MutableList<AirportTripListBean.ListBean> = mutableListOf()
    /**
     * Holds the next page to request. It resets to 1 on resume and refresh and moves forward only
     * when a response reports more pages.
     */
    private var page = 1
    private var pageSize = 10
    var mContext: Context? = context
    var httpLoader: HttpLoader? = null
    private var airportAdapter:AirportAdapter?=null
    var layoutNotice:LinearLayout?=null
    var noOrderLayout:ConstraintLayout?=null
    var noOrderBg:ConstraintLayout?=null
    var swipeRefreshLayout: SwipeRefreshLayout?=null
    var rcyAirportOrderList: RecyclerView?=null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set only by the swipe-refresh listener; while true the load shows a blocking dialog and the
     * response stops the spinner.
     */
    private var isRefresh = false
    /**
     * When true, the next response replaces listData instead of appending to it; only load-more
     * sets it back to false.
     */
    private var isClear = false
    var layoutMissPower:ConstraintLayout?=null
    init {
        httpLoader = HttpLoader(context)
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initView(binding)
            }
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Every resume reloads from page 1 and replaces the current rows.
                isClear = true
                initData()
            }
        })
    }

    //网络请求 -数据表
    fun initData() {
        page = 1
        httpLoader!!.queryUserInfo().subscribe(object : BaseObserver<LoginBean>(mContext) {
            override fun onNext(it: LoginBean) {
                // With no driver object nothing changes on screen: no orders are fetched and the
                // no-permission layout stays as it was.
                if (it.driver != null) {
                    val driverCategory = it.driver.driverCategory
                    // Orders are fetched only when the category string contains "flight";
                    // otherwise the no-permission layout is shown.
                    if (driverCategory.contains("flight")) {
                        initOrders(page)
                    } else {
                        layoutMissPower!!.visibility = View.VISIBLE
                    }
                }
            }

            // The retry hook repeats the whole chain, including the user-info check.
            override fun reLoad() {
                initData()
            }
        })
    }

    /**
     * 获取载客行程
     */
    fun initOrders(startIndex: Int) {
        val info = TripInfo()
        info.page = startIndex
        info.pageSize = pageSize
        Log.d("LogInterceptor", "initOrders: " + info)
        httpLoader!!.getGoingTrips(info).subscribe(object : BaseObserver<AirportTripListBean>(mContext) {
            override fun onSubscribe(d: Disposable) {
                if (isRefresh) {
                    LoadingDialogUtils.show(ToolUtils.getActivity(mContext), true)
                }
            }

            override fun onComplete() {
                super.onComplete()
                LoadingDialogUtils.dismiss()
            }

            override fun onNext(bean: AirportTripListBean) {
                Log.e("log", ": $bean")
                // With more pages, page becomes startIndex + 1, so a response for page 1 makes the
                // next load-more ask for page 2. Otherwise page stays unchanged and loadMoreEnd
                // stops further load-more calls.
                if (bean.isMore > 0) {
                    page = startIndex +1
                    // isClear is not reset here, so it stays in effect until a load-more sets it
                    // to false.
                    if (isClear) {
                        listData.clear()
                    }
                    listData.addAll(bean.list)
                    airportAdapter!!.notifyDataSetChanged()
                    airportAdapter!!.loadMoreComplete()
                } else {
                    if (isClear) {
                        listData.clear()
                    }
                    listData.addAll(bean.list)
                    airportAdapter!!.notifyDataSetChanged()
                    airportAdapter!!.loadMoreEnd()
                }

                // Switches between the list and the empty-order layout based on the merged list,
                // not on the size of this page.
                if (listData.size>0){
                    Log.d("LogInterceptor", "onNext:" + listData.size+" ")
                    rcyAirportOrderList!!.visibility = View.VISIBLE
                    noOrderLayout!!.visibility = View.GONE
                    layoutNotice!!.visibility = View.VISIBLE
                }else{
                    rcyAirportOrderList!!.visibility = View.GONE
                    noOrderLayout!!.visibility = View.VISIBLE
                    layoutNotice!!.visibility = View.GONE
                }
                // The refresh spinner is stopped here and in onError; isRefresh is reset
                // here so later load-more calls do not show the dialog.
                if (isRefresh) {
                    swipeRefreshLayout!!.isRefreshing = false
                    isRefresh = false
                }
            }
            // Stops the spinner before handing the error to the base observer, so a failed refresh
            // does not leave it running.
            override fun onError(e: Throwable) {
                if (isRefresh) {
                    swipeRefreshLayout!!.isRefreshing = false
                    isRefresh = false
                }
                super.onError(e)
            }

            // Retries the same page that failed.
            override fun reLoad() {
                initOrders(startIndex)
            }
        })
    }


    fun initView(binding: FragmentTransferAirportBinding){
        layoutMissPower = binding.missPowerLayout
        // These views are looked up inside the included airportList layout, not directly on the
        // binding.
        layoutNotice = binding.airportList.findViewById(R.id.airport_notice)
        noOrderLayout = binding.airportList.findViewById(R.id.constraintLayout_airport_no_order)
        rcyAirportOrderList = binding.airportList.findViewById(R.id.list_airport_trip)
        val layoutManager = RecyclerViewNoBugLinearLayoutManager(mContext)
        rcyAirportOrderList!!.layoutManager = layoutManager
        airportAdapter = AirportAdapter(R.layout.item_trip_airport_info, listData,false)
        airportAdapter!!.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                // i is the adapter position and indexes listData directly.
                when (view!!.id) {
                    R.id.airport_relation -> {
                        val bottomView = LayoutInflater.from(mContext).inflate(R.layout.airport_choose_call,null,false)
                        val rcyCall = bottomView.findViewById<RecyclerView>(R.id.airport_bottom_rcy_call);
                        val close = bottomView.findViewById<ImageView>(R.id.close);
                        close.setOnClickListener {
                            bottomSheetDialog!!.dismiss()
                        }
                        val manager = LinearLayoutManager(mContext)
                        rcyCall.layoutManager = manager
                        // The trip's orders are copied into a new list that backs only this bottom
                        // sheet.
                        val list = mutableListOf<AirportTripListBean.ListBean.OrdersBean>()
                        list.addAll(listData[i].orders)
                        val callAdapter = CallAirportAdapter(list)
                        callAdapter.setOnItemClick(object : CallAirportAdapter.OnItemClick{
                            override fun setOnItemClick(view: View?, position: Int) {
                                // position indexes the copied order list.
                                ToolUtils.callPhone(list[position].contactMobile,mContext)
                            }
                        })
                        rcyCall.adapter = callAdapter
                        // Each click creates a new dialog and stores it in the field. The close
                        // listener reads the field when tapped, so it dismisses the most recently
                        // created dialog.
                        bottomSheetDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
                        bottomSheetDialog!!.setContentView(bottomView)
                        bottomSheetDialog!!.show()
                    }
                    // Type 1000 trips go to AirportOrderActivity for status 2011 or 2020 and to
                    // AirportSendPassengersActivity for 2030; any other status does nothing. Type
                    // 2000 always opens AirportSendPassengersActivity.
                    R.id.airport_action -> if (listData[i].type==1000){
                        if (listData[i].status == 2011||listData[i].status==2020) {
                            val intent = Intent()
                            // The trip id is posted as a sticky event before the activity starts,
                            // so the new screen can still receive it after it subscribes.
                            RxBus.getInstance().postSticky("AIRPORT_FLIGHT_TRIP_ID",listData[i].getId())
                            intent.setClass(mContext!!, AirportOrderActivity::class.java)
                            mContext!!.startActivity(intent)
                        } else if (listData[i].status == 2030) {
                            val intent = Intent()
                            RxBus.getInstance().postSticky("AIRPORT_FLIGHT_DETAILS_TRIP_ID",listData[i].getId())
                            intent.setClass(mContext!!, AirportSendPassengersActivity::class.java)
                            mContext!!.startActivity(intent)
                        }
                    } else if (listData[i].type==2000){
                        val intent = Intent()
                        RxBus.getInstance().postSticky("AIRPORT_FLIGHT_DETAILS_TRIP_ID",listData[i].getId())
                        intent.setClass(mContext!!, AirportSendPassengersActivity::class.java)
                        mContext!!.startActivity(intent)
                    }
                    else -> {}
                }
            }
        }
        rcyAirportOrderList!!.adapter = airportAdapter
        swipeRefreshLayout =binding.airportList.findViewById(R.id.swipeRefreshLayout_airport)
        swipeRefreshLayout!!.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The list is emptied at once, so old rows disappear while the first page loads.
                page = 1
                isRefresh = true
                isClear = true
                listData.clear()
                airportAdapter!!.notifyDataSetChanged()
                initOrders(page)
            }
        })
        airportAdapter!!.setLoadMoreView(CustomLoadMoreView())
        // Load-more requests the page value that the last onNext already advanced.
        airportAdapter!!.setOnLoadMoreListener({
            Log.e("log", "onLoadMoreRequested: ")
            isRefresh = false
            isClear = false
            initOrders(page)
        }, rcyAirportOrderList)
        //        空白处理
        noOrderBg = binding.airportList.findViewById(R.id.constraintLayout_airport_no_order)
    }
}
