/*
 * Shows a paged list of one user's flight orders on a trip screen and lets the user filter them by
 * order status and by creation month. Setup runs once the binding's lifecycle owner reaches
 * onCreate: the views and adapter are wired first, then the first page is fetched. Both filter
 * sheets and the list's load-more callback share the same page, status, createMonth and flightInfo
 * fields. Each filter clears the list and resets page to 1 before calling initOrders, so results
 * for different filters never mix.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.customerView.CustomLoadMoreView
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.adapter.AirportTripAdapter
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.AirportTripListBean
import com.cyrorio.im.app.im.databinding.FragmentTripAirportBinding
import com.cyrorio.im.app.im.model.FlightInfo
import com.cyrorio.im.app.im.view.AirportOrderDetailsActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import utils.DateUtils
import utils.RxBus

/**
 * The binding must already have a lifecycleOwner, because init dereferences it with !!.
 */
class TripTrainModel(binding: FragmentTripAirportBinding, context: Context?) :
    ViewModel() {
    var rcyAirport: RecyclerView? = null
    var adapter: AirportTripAdapter? = null
    var httpLoader: HttpLoader? = null
    var bottomSheetOrderDialog: BottomSheetDialog? = null
    var bottomDateSheetOrderDialog: BottomSheetDialog? = null
    var datePicker: DatePicker? = null
    var tvOrderTypeAll: TextView? = null
    var tvOrderTypePay: TextView? = null
    var tvOrderTypeCancel: TextView? = null
    var tvOrderType: TextView? = null
    var tvDate: TextView? = null
    var year = 0
    var month = 0
    /**
     * Holds the selected order status: 0 means all, and 4000 and 9000 are the two other filter
     * options.
     */
    var status = 0
    /**
     * The next page to request. It starts at 1 and advances only when the server reports more
     * data.
     */
    var page = 1
    private var isRefresh: Boolean = false
    /**
     * The adapter is built on this list, so clearing it and calling notifyDataSetChanged empties
     * the rows shown on screen.
     */
    var mlist: MutableList<AirportTripListBean.ListBean>? = ArrayList()
    /**
     * Holds the month filter as "year-MM", with the month zero-padded to two digits.
     */
    var createMonth = ""
    /**
     * One request object reused for every call. Status is written only by the filter handlers, so
     * it carries over into later page loads.
     */
    var flightInfo = FlightInfo()
    var btnCancel: Button? = null
    var btnEnter: Button? = null
    var createdOrderTime: Long = 0
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var linearLayoutDateFilter: LinearLayout? = null
    private var linearLayoutOrderFilter: LinearLayout? = null
    var mContext: Context? = context

    init{
        httpLoader = HttpLoader(context)
        // The work is deferred to onCreate rather than done in the constructor. initView must run
        // before initOrders, because the response callback uses adapter with !!.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)

                initView(binding)
                initOrders()
            }
        })
    }

    /**
     * Fills the shared flightInfo with the current page, a page size of 10, classify "2000" and
     * createMonth, then fetches one page and appends it to the adapter.
     */
    fun initOrders() {
        flightInfo.page = page
        flightInfo.pageSize = 10
        flightInfo.classify = "2000"
        flightInfo.createMonth = createMonth
        Log.d("LogInterceptor", "initOrders: $flightInfo")
        httpLoader!!.getFlightOrders(flightInfo)
            .subscribe(object : BaseObserver<AirportTripListBean>(mContext) {
                override fun onNext(bean: AirportTripListBean) {
                    if (bean.list != null) {
                        // For example, a first load with page 1 and isMore greater than 0 bumps
                        // page to 2, so the next load-more request asks for page 2. When isMore is
                        // 0 or less, loadMoreEnd stops further load-more callbacks.
                        if (bean.isMore > 0) {
                            page++
                            adapter!!.addData(bean.list)
                            adapter!!.loadMoreComplete()
                        } else {
                            adapter!!.addData(bean.list)
                            adapter!!.loadMoreEnd()
                        }
                    }
                    // The spinner is cleared only if a refresh was flagged. With the swipe layout
                    // disabled in initView, this branch only matters if isRefresh is set
                    // elsewhere.
                    if (isRefresh) {
                       swipeRefreshLayout!!.setRefreshing(false)
                        isRefresh = false
                    }
                }

                // On retry, the same request is sent again with whatever page and filters are
                // current.
                override fun reLoad() {
                    initOrders()
                }
            })
    }

    /**
     * Binds the views, sets the default month filter to the current month, and attaches the
     * adapter with its click and load-more handlers.
     */
    fun initView(binding: FragmentTripAirportBinding) {
        rcyAirport = binding.tripAirportRcy
        tvDate = binding.tripDate
        linearLayoutOrderFilter = binding.orderFilterLinearlayout
        linearLayoutDateFilter = binding.dateFilterLinearlayout
        swipeRefreshLayout = binding.swipeRefreshLayoutTrip
        swipeRefreshLayout!!.setRefreshing(false)
        // Turning off pull-to-refresh leaves load-more and the filters as the only ways to fetch
        // data.
        swipeRefreshLayout!!.isEnabled = false
        tvOrderType = binding.orderType
//        输入想要转换的时间格式
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月")
        val date = Date(System.currentTimeMillis())
        tvDate!!.text = simpleDateFormat.format(date)
        val manager = LinearLayoutManager(mContext)
        linearLayoutOrderFilter!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showBottonSheetDialog()
            }
        })
        linearLayoutDateFilter!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showDateBottonSheetDialog()
            }
        })
        year = DateUtils.getYear()
        month = DateUtils.getMonth()
        // Month is treated as 1–12 here. For example, month 3 gives the suffix "-03" and month 11
        // gives "-11". This matches the month - 1 later passed to DatePicker.init.
        createMonth = if (month < 10) year.toString() + "-0" + month else year.toString() + "-" + month
        createdOrderTime = DateUtils.getStringToDate(createMonth)
        rcyAirport!!.layoutManager = manager
        adapter = AirportTripAdapter(R.layout.item_trip_airport, mlist)
        adapter!!.setLoadMoreView(CustomLoadMoreView())
        adapter!!.onItemClickListener = object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                val intent = Intent()
                // The tapped row's bean is taken from mlist by position i and posted under the key
                // "FLIGHT_DETAILS" before the details activity is started.
                RxBus.getInstance()
                    .postSticky("FLIGHT_DETAILS", mlist!![i])
                intent.setClass(mContext!!, AirportOrderDetailsActivity::class.java)
                mContext!!.startActivity(intent)
            }
        }
        // The listener is tied to rcyAirport so the adapter can trigger it when the user scrolls
        // to the end of the list.
        adapter!!.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                isRefresh = false
                flightInfo.page =page
                initOrders()
            }
        }, rcyAirport)
        rcyAirport!!.adapter = adapter
    }

    /**
     * A new sheet view and dialog are created on each open, so listeners and highlight state never
     * linger from a previous open.
     */
    fun showBottonSheetDialog() {
        val bottomSheetView: View =
            LayoutInflater.from(mContext).inflate(R.layout.choose_order_type, null, false)
        tvOrderTypeAll = bottomSheetView.findViewById(R.id.order_type_all)
        tvOrderTypePay = bottomSheetView.findViewById(R.id.order_type_pay)
        tvOrderTypeCancel = bottomSheetView.findViewById(R.id.order_type_cancel)
        // Only the option matching the current status is colored as selected. Any other status
        // value leaves all three options uncolored.
        when (status) {
            0 -> tvOrderTypeAll!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorSelected))
            4000 -> tvOrderTypePay!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorSelected))
            9000 -> tvOrderTypeCancel!!.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.colorSelected
                )
            )
            else -> {
            }
        }
        // All three handlers follow the same order: clear the rows, reset page to 1, store the new
        // status in both the field and flightInfo, reload, and then dismiss. Clearing first stops
        // the new first page from being appended after rows from the old filter.
        tvOrderTypeAll!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mlist!!.clear()
                adapter!!.notifyDataSetChanged()
                page = 1
                tvOrderType!!.text = tvOrderTypeAll!!.text
                status = 0
                flightInfo.createMonth = createMonth
                flightInfo.page = page
                flightInfo.pageSize = 10
                flightInfo.status = status.toString()
                initOrders()
                bottomSheetOrderDialog!!.dismiss()
            }
        })
        tvOrderTypePay!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mlist!!.clear()
                adapter!!.notifyDataSetChanged()
                page = 1
                tvOrderType!!.text = tvOrderTypePay!!.text.toString() + " "
                status = 4000
                flightInfo.createMonth = createMonth
                flightInfo.page = page
                flightInfo.pageSize = 10
                flightInfo.status = status.toString()
                initOrders()
                bottomSheetOrderDialog!!.dismiss()
            }
        })
        tvOrderTypeCancel!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mlist!!.clear()
                adapter!!.notifyDataSetChanged()
                page = 1
                tvOrderType!!.text = tvOrderTypeCancel!!.text.toString() + " "
                status = 9000
                flightInfo.createMonth = createMonth
                flightInfo.page = page
                flightInfo.pageSize = 10
                flightInfo.status = status.toString()
                initOrders()
                bottomSheetOrderDialog!!.dismiss()
            }
        })
        // The dialog is assigned before show, so the click handlers above always find a non-null
        // bottomSheetOrderDialog.
        bottomSheetOrderDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetOrderDialog!!.setContentView(bottomSheetView)
        bottomSheetOrderDialog!!.show()
    }

    /**
     * Opens a year/month picker preset to the current year and month fields. The orders are
     * reloaded only when the user confirms.
     */
    fun showDateBottonSheetDialog() {
        //获取布局
        val bottomSheetView: View =
            LayoutInflater.from(mContext).inflate(R.layout.choose_year_month, null, false)
        //取消按钮控件
        btnCancel = bottomSheetView.findViewById(R.id.choose_year_month_cancel)
        //确认按钮控件
        btnEnter = bottomSheetView.findViewById(R.id.choose_year_month_enter)
        datePicker = bottomSheetView.findViewById(R.id.datePickerStart)
        // Confirming rebuilds createMonth and the label from the year and month fields last
        // written by the date listener. It keeps the current status, so the month and status
        // filters combine.
        btnEnter!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mlist!!.clear()
                adapter!!.notifyDataSetChanged()
                page = 1
                val monthText: String =
                    if (month < 10) "0$month" else month.toString()
                createMonth = year.toString() + "-" + monthText
                createdOrderTime = DateUtils.getStringToDate("$year-$monthText")
                tvDate!!.text = year.toString() + "年" + monthText + "月"
                flightInfo.createMonth = createMonth
                flightInfo.page = page
                flightInfo.pageSize = 10
                flightInfo.status = status.toString()
                initOrders()
                bottomDateSheetOrderDialog!!.dismiss()
            }
        })
        //取消按钮点击监听
        btnCancel!!.setOnClickListener(object : View.OnClickListener {
            // Closing this way skips the reload, but any year and month changes already made by
            // the date listener stay in the fields.
            override fun onClick(view: View) {
                bottomDateSheetOrderDialog!!.dismiss()
            }
        })
        //日期选择器
        val listener: DatePicker.OnDateChangedListener = object : DatePicker.OnDateChangedListener {
            override fun onDateChanged(
                datePicker: DatePicker,
                newYear: Int,
                monthOfYear: Int,
                dayOfMonth: Int
            ) {
                //保存最终的选中日期
                year = newYear
                // 月份范围0到11，所以需要加1
                month = monthOfYear + 1
            }
        }
        // Only the current day of the month is read from the Calendar, to fill the picker's day
        // argument. That column is hidden below, so the day has no effect on the filter.
        val c: Calendar = Calendar.getInstance()
        // Blocking descendant focus stops the picker's spinner text fields from taking focus and
        // being edited with the keyboard.
        datePicker!!.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS)
        datePicker!!.init(year, month - 1, c.get(Calendar.DAY_OF_MONTH), listener)
        // The casts assume the spinner-style layout, with the year, month and day columns inside
        // two nested LinearLayouts. A different layout would throw a ClassCastException here.
        val rootLayout: LinearLayout = datePicker!!.getChildAt(0) as LinearLayout
        val conLayout: LinearLayout = rootLayout.getChildAt(0) as LinearLayout
        // 隐藏"日"选择列
        val view: View = conLayout.getChildAt(2)
        view.visibility = View.GONE
        bottomDateSheetOrderDialog =
            BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        // The sheet is shown only after the picker is set up and the day column is hidden, so the
        // user never sees the three-column state.
        bottomDateSheetOrderDialog!!.setContentView(bottomSheetView)
        bottomDateSheetOrderDialog!!.show()
    }

}
