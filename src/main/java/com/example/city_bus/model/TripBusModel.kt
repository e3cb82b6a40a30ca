/*
 * Shows a month's bus trips in a paged list, with a bottom-sheet filter for order status and
 * another for year and month. The constructor sets the range to the current month and the status
 * filter to all. It waits for the binding's lifecycle owner to reach onCreate, then wires the
 * views and asks for the first page. initTrips builds each query from the shared fields (page,
 * statusArray, workDateStart, workDateEnd) and appends the results to lists through the adapter.
 * Each filter change clears the list, resets page to 1 and bumps requestGeneration, so replies to
 * older queries are dropped.
 */
package com.example.city_bus.model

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
import com.example.city_bus.CityBusDetailsActivity
import com.example.city_bus.CityBusDoingActivity
import com.example.city_bus.R
import com.example.city_bus.adapter.CityBusTripAdapter
import com.example.city_bus.api.HttpLoader
import com.example.city_bus.api.OrderInfo
import com.example.city_bus.databinding.FragmentTripBusBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.BusListBean
import com.cyrorio.im.app.common.customerView.CustomLoadMoreView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import utils.DateUtils
import utils.RxBus

class TripBusModel : ViewModel {

    private var mContext: Context? = null
    private var httpLoader: HttpLoader? = null

    //行程
    private var rcyBusTrip: RecyclerView? = null
    /**
     * Only reset here, after a reply arrives or on load-more; the swipe layout is disabled in
     * initView.
     */
    var isRefresh: Boolean = false
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    //顶部筛选布局
    private var linearLayoutOrderFilter: LinearLayout? = null
    private var linearLayoutDateFilter: LinearLayout? = null
    var tvDate: TextView? = null
    var tvOrderType: TextView? = null

    //订单状态筛选
    var year: Int = 0
    var month: Int = 0   //1-12
    /**
     * Next page to ask for; it grows only when a reply reports more data.
     */
    var page: Int = 1
    var createMonth = "" //选择的年月
    var createdOrderTime: Long = 0 //默认选择的当月时间
    var bottomSheetOrderDialog: BottomSheetDialog? = null
    var bottomDateSheetOrderDialog: BottomSheetDialog? = null
    var tvOrderTypeAll: TextView? = null
    var tvOrderTypeDone: TextView? = null
    var tvOrderTypeDoing: TextView? = null
    var btnEnter: Button? = null
    var btnCancel: Button? = null
    var datePicker: DatePicker? = null
    /**
     * Marks which status row is shown as selected: 0 for all, 4000 for done, 9000 for doing; it is
     * not sent to the server.
     */
    var status: Int = 0
    var statusArrayAll= intArrayOf(2000, 3000)
    var statusArrayDone= intArrayOf(3000)
    var statusArrayDoing = intArrayOf(2000)
    /**
     * The status codes actually sent, pointing at one of the three arrays above.
     */
    var statusArray= intArrayOf()
    /**
     * Range bounds kept as strings of epoch seconds, for example 86400500 ms becomes "86400";
     * initTrips parses them with toLong.
     */
    var workDateStart: String = ""
    var workDateEnd: String = ""
    private var cityBusTripAdapter: CityBusTripAdapter? = null
    var paseSize: Int = 10
    /**
     * Shared with the adapter as its backing list, so clearing it here empties what is shown.
     */
    var lists: MutableList<BusListBean.ListBean> = arrayListOf()
    /**
     * Bumped whenever the filter or month changes; each request keeps the value it started with
     * and compares it on reply.
     */
    private var requestGeneration: Int = 0
    /**
     * One query object reused for every request; initTrips rewrites its fields before each send.
     */
    var orderInfo: OrderInfo = OrderInfo()


    /**
     * binding.lifecycleOwner must already be set, or the !! throws before any view is touched.
     */
    constructor(binding: FragmentTripBusBinding, context: Context) {
        mContext = context
        httpLoader = HttpLoader(context)
        workDateStart =
            (DateUtils.getSupportBeginDayofMonth(Date())!!.time / 1000).toString() + ""
        workDateEnd =
            (DateUtils.getSupportEndDayofMonth(Date())!!.time / 1000).toString() + ""

        // The filter starts on all, so both status codes are sent.
        statusArray=statusArrayAll
        // initView and initTrips run only once the owner reaches onCreate, so no request is made
        // before the views and adapter exist.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initView(binding)
                initTrips()
            }
        })

    }


    fun initView(binding: FragmentTripBusBinding) {
        rcyBusTrip = binding.tripBusRcy
        swipeRefreshLayout = binding.swipeRefreshLayoutTripBus
        swipeRefreshLayout!!.isRefreshing = false
        swipeRefreshLayout!!.isEnabled = false
        val layoutManager = LinearLayoutManager(mContext)
        rcyBusTrip!!.layoutManager = layoutManager
        // Hands lists to the adapter, so addData and lists.clear act on the same data.
        cityBusTripAdapter = CityBusTripAdapter(R.layout.item_trip_bus, lists)
        rcyBusTrip!!.adapter = cityBusTripAdapter
        cityBusTripAdapter!!.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                i: Int
            ) {
                // Trips below 3000 open the in-progress screen, the rest open the details screen;
                // both get the tripId through a sticky RxBus event that the new activity can read
                // after it starts.
                if (lists.get(i).status < 3000) {
                    val intent = Intent()
                    RxBus.getInstance()
                        .postSticky("BUS_ORDER_LIST", lists.get(i).tripId)
                    intent.setClass(mContext!!, CityBusDoingActivity::class.java)
                    mContext!!.startActivity(intent)
                } else {
                    val intent = Intent()
                    RxBus.getInstance()
                        .postSticky("BUS_ORDER_LIST", lists.get(i).tripId)
                    intent.setClass(mContext!!, CityBusDetailsActivity::class.java)
                    mContext!!.startActivity(intent)
                }

            }
        }

        cityBusTripAdapter!!.setLoadMoreView(CustomLoadMoreView())
        // Fires when the user scrolls to the end. It reuses the current page and filter and does
        // not bump requestGeneration, so its reply is kept.
        cityBusTripAdapter!!.setOnLoadMoreListener(object :
            BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                isRefresh = false
                orderInfo.page = page
                initTrips()
            }
        }, rcyBusTrip)

        //顶部标题筛选
        linearLayoutOrderFilter = binding.orderFilterLinearlayout
        linearLayoutDateFilter = binding.dateFilterLinearlayout
        tvDate = binding.tripDate
        tvOrderType = binding.orderType

        // The label shows the current month; the Enter handler in the date sheet writes the same
        // format.
        val formatter = SimpleDateFormat("yyyy年MM月")
        val date = Date(System.currentTimeMillis())
        tvDate!!.text = formatter.format(date)

        linearLayoutOrderFilter!!.setOnClickListener {
            showBottonSheetDialog()
        }
        linearLayoutDateFilter!!.setOnClickListener {
            showDateBottonSheetDialog()
        }

        //获取当年当月
        year = DateUtils.getYear()
        month = DateUtils.getMonth()
        // Pads the month to two digits, so month 3 gives "$year-03".
        createMonth = if (month < 10) {
            "$year-0$month"
        } else {
            "$year-$month"
        }
        createdOrderTime = DateUtils.getStringToDate(createMonth)

    }


    /*
    查询订单列表
     */
    fun initTrips() {
        // Fills the shared query from the current fields, so any change made before the call, such
        // as page reset to 1, is sent.
        orderInfo.page = page
        orderInfo.pageSize = paseSize
        orderInfo.status = statusArray
        orderInfo.workDateStart = workDateStart.toLong()
        orderInfo.workDateEnd = workDateEnd.toLong()
        Log.d("LogInterceptor", "initTrips: "+orderInfo)
        // Captured now and checked in the callbacks, so a reply that arrives after the filter
        // changed is ignored.
        val generation = requestGeneration
        httpLoader!!.querybusList(orderInfo)!!.subscribe(object :
            BaseObserver<BusListBean>(mContext) {
            override fun onNext(bean: BusListBean) {
                // A response for a filter or month that has since changed is dropped.
                if (generation != requestGeneration) return
                // With more data, page advances and load-more stays open; otherwise the adapter
                // shows the end. For example, page 1 with isMore > 0 sets page to 2, so the next
                // load-more asks for page 2.
                if (bean.isMore > 0) {
                    page += 1
                    cityBusTripAdapter!!.addData(bean.list)
                    cityBusTripAdapter!!.loadMoreComplete()
                } else {
                    cityBusTripAdapter!!.addData(bean.list)
                    cityBusTripAdapter!!.loadMoreEnd()
                }
                // Stops the refresh spinner only when the request was started as a refresh.
                if (isRefresh) { //刷新
                    swipeRefreshLayout!!.isRefreshing = false
                    isRefresh = false
                }
            }

            // A retry from BaseObserver sends the query again, unless the filter has changed
            // since.
            override fun reLoad() {
                if (generation != requestGeneration) return
                initTrips()
            }
        })

    }

    /*
    订单筛选
     */
    fun showBottonSheetDialog() {
        // Builds a new sheet on each open; the row texts are set in code.
        val contentView =
            LayoutInflater.from(mContext)
                .inflate(R.layout.choose_order_type, null, false)
        tvOrderTypeAll = contentView.findViewById(R.id.order_type_all)
        tvOrderTypeDone = contentView.findViewById(R.id.order_type_pay)
        tvOrderTypeDoing = contentView.findViewById(R.id.order_type_cancel)
        tvOrderTypeDone!!.text = "已完成"
        tvOrderTypeDoing!!.text = "行程中"
        // Colours the row that matches the current status, so the sheet shows the active filter.
        if (status == 0) {
            tvOrderTypeAll!!.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.colorSelected
                )
            )
        } else if (status == 4000) {
            tvOrderTypeDone!!.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.colorSelected
                )
            )
        } else if (status == 9000) {
            tvOrderTypeDoing!!.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.colorSelected
                )
            )
        }
        // Each row follows the same order: clear the list, bump the generation, reset page, set
        // the filter, then query. Querying before the bump would let the reply be dropped as
        // stale.
        tvOrderTypeAll!!.setOnClickListener {
            lists.clear()
            cityBusTripAdapter!!.notifyDataSetChanged()
            requestGeneration++
            page = 1
            tvOrderType!!.text = tvOrderTypeAll!!.text
            status = 0
            statusArray = statusArrayAll
            initTrips()
            bottomSheetOrderDialog!!.dismiss()
        }
        tvOrderTypeDone!!.setOnClickListener {
            lists.clear()
            cityBusTripAdapter!!.notifyDataSetChanged()
            requestGeneration++
            page = 1
            // The label gets the row text plus a space.
            tvOrderType!!.text = "${tvOrderTypeDone!!.text.toString()} "
            status = 4000
            statusArray = statusArrayDone
            initTrips()
            bottomSheetOrderDialog!!.dismiss()

        }

        tvOrderTypeDoing!!.setOnClickListener {
            lists.clear()
            cityBusTripAdapter!!.notifyDataSetChanged()
            requestGeneration++
            page = 1
            status = 9000
            tvOrderType!!.text = "${tvOrderTypeDoing!!.text.toString()} "
            statusArray = statusArrayDoing
            initTrips()
            bottomSheetOrderDialog!!.dismiss()
        }

        // Stored in a field so the row handlers above can dismiss it.
        bottomSheetOrderDialog =
            BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetOrderDialog!!.setContentView(contentView)
        bottomSheetOrderDialog!!.show()


    }

    /*
   日期筛选
    */
    fun showDateBottonSheetDialog() {
        // A new date sheet is built on each open; the picker writes into the year and month fields
        // that Enter reads.
        val dateView =
            LayoutInflater.from(mContext)
                .inflate(R.layout.choose_year_month, null, false)
        btnCancel = dateView.findViewById(R.id.choose_year_month_cancel)
        btnEnter = dateView.findViewById(R.id.choose_year_month_enter)
        datePicker = dateView.findViewById(R.id.datePickerStart)
        // Rebuilds the month range from the picked year and month, then reloads from page 1.
        btnEnter!!.setOnClickListener {
            lists.clear()
            cityBusTripAdapter!!.notifyDataSetChanged()
            requestGeneration++
            page = 1
            val str: String
            // Pads as in initView, so month 11 stays "11" and month 4 becomes "04".
            if (month < 10) {
                str = "0${month}"
            } else {
                str = "${month}"
            }
            createMonth = "$year-$str"
            createdOrderTime = DateUtils.getStringToDate("${year}-${str}")
            tvDate!!.text = "${year}年${str}月"
            // Parses the first day of the chosen month at midnight, then takes that month's start
            // and end in epoch seconds.
            val workDate = "${year}-${str}-01 00:00:00"
            val date = DateUtils.getStringToDate(workDate)
            val workDateStart1 = DateUtils.longStampForDate(date)
            Log.d("LogInterceptor", "showDateBottonSheetDialog:$workDate ")
            Log.d("LogInterceptor", "showDateBottonSheetDialog:$workDateStart1 ")
            workDateStart = (DateUtils.getSupportBeginDayofMonth(workDateStart1)!!.time / 1000).toString() + ""
            workDateEnd = (DateUtils.getSupportEndDayofMonth(workDateStart1)!!.time / 1000).toString() + ""
            // Also written to orderInfo here, though initTrips writes both again from the strings.
            orderInfo.workDateEnd = workDateEnd.toLong()
            orderInfo.workDateStart = workDateStart.toLong()
            initTrips()
            bottomDateSheetOrderDialog!!.dismiss()


        }
        btnCancel!!.setOnClickListener {
            bottomDateSheetOrderDialog!!.dismiss()
        }

        // DatePicker months run 0 to 11, so adding 1 keeps month in 1 to 12, as its field comment
        // says.
        val onDateChangedListener =
            DatePicker.OnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
                this.year = year
                this.month = monthOfYear + 1
            }
        val calendar = Calendar.getInstance()
        datePicker!!.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
        // Opens on the stored year and month, with month - 1 converting back to the picker's 0 to
        // 11 scale.
        datePicker!!.init(
            year,
            month - 1,
            calendar[Calendar.DAY_OF_MONTH],
            onDateChangedListener
        )
        //隐藏日选择，只保留年月
        val pickerLayout = datePicker!!.getChildAt(0) as LinearLayout
        // Reaches into the picker's own view tree and hides the third column there, leaving only
        // year and month in view.
        val linearLayoutChild = pickerLayout.getChildAt(0) as LinearLayout
        var dayColumn = linearLayoutChild.getChildAt(2)
        dayColumn.setVisibility(View.GONE)
        // Stored in a field so Enter and Cancel can dismiss it.
        bottomDateSheetOrderDialog =
            BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        bottomDateSheetOrderDialog!!.setContentView(dateView)
        bottomDateSheetOrderDialog!!.show()


    }


}
