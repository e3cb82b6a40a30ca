/*
 * Shows a driver's paged list of trips, with swipe-to-refresh and scroll-to-load-more, after first
 * checking whether the driver may see them at all. The screen's lifecycle drives the flow:
 * onCreate binds the views and listeners, and each onResume fetches the user info. If the driver
 * category contains "flight", that fetch leads to the first trip page; otherwise only the
 * missing-permission layout is shown. listData, page and isRefresh are shared by the refresh,
 * load-more and network callbacks. Item buttons open detail screens by posting the trip id as a
 * sticky RxBus event, or open a bottom sheet for calling an order's contact.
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
import androidx.lifecycle.ViewModel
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
import com.cyrorio.im.app.im.adapter.AirportTripAdapter
import com.cyrorio.im.app.im.adapter.CallAirportAdapter
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.AirportTripListBean
import com.cyrorio.im.app.im.bean.AirportTripListBean.ListBean
import com.cyrorio.im.app.im.databinding.FragmentTransferTrainBinding
import com.cyrorio.im.app.im.manager.RecyclerViewNoBugLinearLayoutManager
import com.cyrorio.im.app.im.model.TripInfo
import com.cyrorio.im.app.im.view.AirportOrderActivity
import com.cyrorio.im.app.im.view.AirportSendPassengersActivity
import io.reactivex.disposables.Disposable
import utils.LoadingDialogUtils
import utils.RxBus
import utils.ToolUtils

/**
 * binding.lifecycleOwner must already be set when this is constructed, because the init block
 * dereferences it with !!.
 */
class TransferTrainModel(binding: FragmentTransferTrainBinding, context: Context?) : ViewModel() {

    /**
     * These view and adapter references stay null until the owner's onCreate runs initView, so any
     * earlier use fails on the !! calls.
     */
    var layoutMissPower : ConstraintLayout?=null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var rcyAirportOrderList: RecyclerView? = null
    var noOrderLayout : ConstraintLayout?=null
    var adapter: AirportTripAdapter? = null
    var airportAdapter : AirportAdapter?=null

    /**
     * True only while a swipe-refresh request is in flight; it decides whether the loading dialog
     * is shown and the refresh spinner is stopped.
     */
    var isRefresh = false
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * The adapter is given this same list instance, so every change here is done in place and
     * followed by notifyDataSetChanged.
     */
    var listData : MutableList<ListBean> = mutableListOf()

    /**
     * The next page to request. It starts at 1 and is advanced only in onNext when the server
     * reports more pages.
     */
    var page = 1
    private var pageSize = 10

    var mContext: Context? = null
    var httpLoader: HttpLoader? = null

    init {

        mContext = context
        httpLoader = HttpLoader(context)

        // initView must run before initData because initData's callbacks use the views it binds;
        // the onCreate-then-onResume order guarantees this.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initView(binding)

            }

            // This runs on every resume, so returning to the screen always reloads the list from
            // page 1.
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                initData()
            }

        })
    }

    /**
     * The list is emptied and paging reset before the user query, so a failed or denied query
     * leaves an empty list rather than stale rows.
     */
    fun initData(){
        listData.clear()
        airportAdapter?.notifyDataSetChanged()
        page=1
            httpLoader!!.queryUserInfo().subscribe(object : BaseObserver<LoginBean>(mContext) {
                override fun onNext(bean: LoginBean) {

                    // If the user has no driver object, nothing is shown: neither the list nor the
                    // missing-permission layout.
                    if (bean.driver!=null){
                        val driverCategory = bean.driver.driverCategory!!
                        // Drivers without the "flight" category only see the missing-permission layout
                        if (!driverCategory.contains("flight")){
                            layoutMissPower!!.visibility = View.VISIBLE
                        }else{
                            initOrders(page)
                        }
                    }

                }
                // A retry repeats the whole chain, including the clear and the permission check.
                override fun reLoad() {
                    initData()
                }

            })


    }

    fun initView(binding:FragmentTransferTrainBinding) {
        layoutMissPower = binding.missPowerLayout

        // The list, refresh and empty-state views are found inside the included airportList layout
        // rather than through the binding's own fields.
        noOrderLayout = binding.airportList.findViewById(R.id.constraintLayout_airport_no_order)
        swipeRefreshLayout = binding.airportList.findViewById(R.id.swipeRefreshLayout_airport)
        rcyAirportOrderList = binding.airportList.findViewById(R.id.list_airport_trip)
        val manager = RecyclerViewNoBugLinearLayoutManager(mContext)
        rcyAirportOrderList!!.layoutManager = manager
        airportAdapter = AirportAdapter(R.layout.item_trip_airport_info,listData)


        airportAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                when(view!!.id){
                    // Type 1000 rows are routed by status: 2011 or 2020 open AirportOrderActivity,
                    // 2030 opens AirportSendPassengersActivity, and any other status does nothing.
                    // Type 2000 rows always open AirportSendPassengersActivity.
                    R.id.airport_action->if (listData[position].type==1000){
                        if (listData[position].status == 2011 || listData[position].status == 2020) {
                            val it = Intent()
                            // The id is posted as a sticky event before the activity starts, so a
                            // subscriber that registers after launch can still receive it.
                            RxBus.getInstance().postSticky("AIRPORT_FLIGHT_TRIP_ID", listData[position].id)
                            it.setClass(mContext!!, AirportOrderActivity::class.java)
                            mContext!!.startActivity(it)
                        } else if (listData[position].status == 2030) {
                            val it = Intent()
                            RxBus.getInstance().postSticky("AIRPORT_FLIGHT_DETAILS_TRIP_ID", listData[position].id)
                            it.setClass(mContext!!, AirportSendPassengersActivity::class.java)
                            mContext!!.startActivity(it)
                        }
                    }else if (listData[position].type==2000){
                        val it = Intent()
                        RxBus.getInstance().postSticky("AIRPORT_FLIGHT_DETAILS_TRIP_ID", listData[position].id)
                        it.setClass(mContext!!, AirportSendPassengersActivity::class.java)
                        mContext!!.startActivity(it)
                    }
                    R.id.airport_relation->{
                        // A new sheet view and adapter are built on every click from this row's
                        // orders.
                        val view = LayoutInflater.from(mContext).inflate(R.layout.airport_choose_call, null, false)
                        val rcy = view.findViewById<RecyclerView>(R.id.airport_bottom_rcy_call)
                        val close = view.findViewById<ImageView>(R.id.close)
                        close.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                bottomSheetDialog!!.dismiss()
                            }

                        })
                        val manager = LinearLayoutManager(mContext)
                        rcy.layoutManager = manager
                        // The orders are copied into a new list; a null orders field throws at the
                        // !! below.
                        val list: MutableList<ListBean.OrdersBean> = ArrayList()
                        val orders = listData[position].orders
                        list.addAll(orders!!)
                        val adapter = CallAirportAdapter(list)
                        adapter.setOnItemClick(object : CallAirportAdapter.OnItemClick {
                            // This position is the row in the sheet's contact list and shadows the
                            // outer item position.
                            override fun setOnItemClick(view: View?, position: Int) {
                                ToolUtils.callPhone(list[position].contactMobile,mContext)
                            }

                        })
                        rcy.adapter = adapter
                        // The field is replaced on each open, and the close button dismisses
                        // whichever dialog the field holds at that moment.
                        bottomSheetDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
                        bottomSheetDialog!!.setContentView(view)
                        bottomSheetDialog!!.show()
                    }
                }
            }

        })


        rcyAirportOrderList!!.adapter = airportAdapter

        // A pull-to-refresh resets the list and paging, and sets isRefresh so the request shows
        // the loading dialog and stops the spinner when done.
        swipeRefreshLayout!!.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                listData.clear()
                airportAdapter!!.notifyDataSetChanged()
                page=1
                isRefresh = true
                initOrders(page)
            }
        })

        airportAdapter!!.setLoadMoreView(CustomLoadMoreView())

        // Load-more requests the page already advanced by the last successful onNext, with
        // isRefresh cleared so no dialog appears.
        airportAdapter!!.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                Log.e("log", "onLoadMoreRequested: ")

               isRefresh = false
                initOrders(page)
            }
        }, rcyAirportOrderList)

    }

    /**
     * The page parameter shadows the field; the field is updated through this@TransferTrainModel
     * once the response arrives.
     */
    fun initOrders(page:Int) {

        val info = TripInfo()
        info.page = page
        info.pageSize = pageSize
        // The classify filter is fixed for this screen, and each request asks for pageSize (10)
        // rows.
        info.classify = "2000"
        Log.d("LogInterceptor", "initOrders: $info")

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
            // On failure the spinner is stopped, and page is left unchanged so a retry asks for
            // the same page.
            override fun onError(e: Throwable) {
                super.onError(e)
                LoadingDialogUtils.dismiss()
                if (isRefresh) {
                    swipeRefreshLayout!!.setRefreshing(false)
                    isRefresh = false
                }
            }
            override fun onNext(bean: AirportTripListBean) {
                // For example, when page 1 returns isMore > 0, page becomes 2 and loadMoreComplete
                // lets the next scroll request page 2. When isMore is 0, page is unchanged and
                // loadMoreEnd stops further load-more calls.
                if (bean.isMore > 0) {
                    this@TransferTrainModel.page = page + 1
                    val `object`: List<ListBean> = bean.list
                    listData.addAll(`object`)
                    airportAdapter!!.notifyDataSetChanged()
                    airportAdapter!!.loadMoreComplete()
                } else {
                    val `object`: List<ListBean> = bean.list
                    listData.addAll(`object`)
                    airportAdapter!!.notifyDataSetChanged()
                    airportAdapter!!.loadMoreEnd()
                }
                // The empty-state layout replaces the list only when no rows have accumulated
                // across all loaded pages.
                if (listData.size > 0) {
                    Log.d("LogInterceptor", "onNext:" + listData.size + " ")
                    rcyAirportOrderList!!.visibility = View.VISIBLE
                        noOrderLayout!!.visibility = View.GONE
                } else {
                    rcyAirportOrderList!!.visibility = View.GONE
                        noOrderLayout!!.visibility = View.VISIBLE
                }
                if (isRefresh) {
                    swipeRefreshLayout!!.setRefreshing(false)
                    isRefresh = false
                }
            }

            // A retry requests the same page that this call was made with.
            override fun reLoad() {
                initOrders(page)
            }
        })
    }

}
