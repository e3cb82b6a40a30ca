/*
 * Shows a paged list of airport trip orders and lets the user filter it by order status and by
 * month. Setup waits for the lifecycle owner's onCreate: initView binds the views and builds the
 * adapter, then initOrders fetches the first page. Every request goes through one shared
 * FlightInfo object. The load-more listener and both bottom-sheet filters change its page, status
 * and createMonth before asking again. Each filter clears mlist and resets page to 1 first, so the
 * adapter, which holds the same list, shows only results for the current filter.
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

class TripAirportModel(binding: FragmentTripAirportBinding, context: Context) {

    private var linearLayoutOrderFilter: LinearLayout? = null
    private var linearLayoutDateFilter: LinearLayout? = null
    var bottomSheetOrderDialog: BottomSheetDialog? = null
    var bottomDateSheetOrderDialog: BottomSheetDialog? = null
    var tvOrderType: TextView? = null
    var tvDate: TextView? = null
    var rcyAirport: RecyclerView? = null
    var tvOrderTypeAll: TextView? = null
    var tvOrderTypeCancel: TextView? = null
    var tvOrderTypePay: TextView? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Order-status filter: 0 is the "all" option and 4000 and 9000 are the other two choices. It
     * is sent as a string in flightInfo.status and also picks which option is highlighted when the
     * sheet opens.
     */
    var status: Int = 0

    var btnEnter: Button? = null
    var btnCancel: Button? = null
    var datePicker: DatePicker? = null
    var adapter: AirportTripAdapter? = null
    /**
     * When true, the next successful response stops the swipe indicator and resets this flag.
     */
    private var isRefresh = false
    /**
     * Next page to request. It goes up only when a response reports more data, and each filter
     * change sets it back to 1.
     */
    var page = 1
    /**
     * The adapter is built on this same list, so clearing it and then calling notifyDataSetChanged
     * empties the screen before a new query.
     */
    var mlist: MutableList<AirportTripListBean.ListBean>? = ArrayList()
    var year: Int = 0
    /**
     * Month is kept 1-based, e.g. 3 for the third month. The picker's 0-based value gets +1 when
     * it is stored and -1 when it is passed back to the picker.
     */
    var month: Int = 0
    var createMonth = ""
    var createdOrderTime: Long = 0
    var flightInfo = FlightInfo()
    var mContext: Context? = null
    var httpLoader: HttpLoader? = null

    init {
        mContext = context
        httpLoader=HttpLoader(context)
        // binding.lifecycleOwner must be set before this constructor runs, or the !! throws.
        // initView has to run before initOrders, because onNext writes into the adapter it
        // creates.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initView(binding)
                initOrders()
            }
        })
    }

    fun initOrders() {
        flightInfo.page = page
        // classify is always "1000" and pageSize is always 10. Page and month come from this
        // model's current state.
        flightInfo.classify = "1000"
        flightInfo.pageSize = 10
        flightInfo.createMonth = createMonth
        Log.d("LogInterceptor", "initOrders: $flightInfo")
        httpLoader!!.getFlightOrders(flightInfo)
            .subscribe(object : BaseObserver<AirportTripListBean>(mContext) {
                override fun onNext(bean: AirportTripListBean) {
                    bean.list?.let {
                        // A null list skips the adapter entirely, so neither loadMoreComplete nor
                        // loadMoreEnd is called. With isMore > 0 the page number advances and
                        // loading may continue; otherwise loadMoreEnd stops further load-more
                        // callbacks.
                        if (bean.isMore > 0) {
                            page++
                            adapter!!.addData(bean.list)
                            adapter!!.loadMoreComplete()
                        } else {
                            adapter!!.addData(bean.list)
                            adapter!!.loadMoreEnd()
                        }
                    }

                    if (isRefresh) {
                        swipeRefreshLayout!!.isRefreshing = false
                        isRefresh = false
                    }
                }

                // Sends the same FlightInfo again, keeping the current page, status and month.
                override fun reLoad() {
                    initOrders()
                }
            })
    }

    fun initView(binding: FragmentTripAirportBinding) {
        rcyAirport = binding.tripAirportRcy
        tvDate = binding.tripDate
        linearLayoutOrderFilter = binding.orderFilterLinearlayout
        linearLayoutDateFilter = binding.dateFilterLinearlayout
        swipeRefreshLayout = binding.swipeRefreshLayoutTrip
        swipeRefreshLayout!!.isRefreshing = false
        // Pull-to-refresh is turned off, so only the filters and load-more start new requests.
        swipeRefreshLayout!!.isEnabled = false
        tvOrderType = binding.orderType
        // The header label shows the current year and month with Chinese year and month
        // characters.
        val sdf = SimpleDateFormat("yyyy年MM月")
        val date = Date(System.currentTimeMillis())
        tvDate!!.text = sdf.format(date)
        val manager = LinearLayoutManager(mContext)
        linearLayoutOrderFilter!!.setOnClickListener {
            showBottonSheetDialog()
        }
        linearLayoutDateFilter!!.setOnClickListener {
            showDateBottonSheetDialog()
        }

        year = DateUtils.getYear()
        month = DateUtils.getMonth()
        // Zero-pads the month, so month 3 becomes "03" and createMonth ends in "-03".
        createMonth =
            if (month < 10) ("${year}-0${month}").toString() else ("${year}-${month}").toString()
        createdOrderTime = DateUtils.getStringToDate(createMonth)

        rcyAirport!!.layoutManager = manager
        adapter = AirportTripAdapter(R.layout.item_trip_airport, mlist)
        adapter!!.loadMoreView = CustomLoadMoreView()
        adapter!!.onItemClickListener=object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any?, BaseViewHolder?>?,
                view: View?,
                i: Int
            ) {
                val intent=Intent()
                // The order goes out as a sticky event before the activity starts, so the details
                // screen can still receive it when it subscribes later. Index i lines up with
                // mlist because the adapter shares that list.
                RxBus.getInstance().postSticky("FLIGHT_DETAILS",mlist!![i])
                intent.setClass(mContext!!,AirportOrderDetailsActivity::class.java)

                mContext!!.startActivity(intent)
            }
        }
        adapter!!.setOnLoadMoreListener({
            isRefresh = false
            flightInfo.page = page
            initOrders()
        }, rcyAirport)
        rcyAirport!!.adapter = adapter
    }

    /**
     * Inflates a fresh view and dialog on each call and highlights the option that matches the
     * current status.
     */
    fun showBottonSheetDialog() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.choose_order_type, null, false)
        tvOrderTypeAll = view.findViewById(R.id.order_type_all)
        tvOrderTypePay = view.findViewById(R.id.order_type_pay)
        tvOrderTypeCancel = view.findViewById(R.id.order_type_cancel)

        when (status) {
            0 -> tvOrderTypeAll!!.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.colorSelected
                )
            )
            4000 -> tvOrderTypePay!!.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.colorSelected
                )
            )
            9000 -> tvOrderTypeCancel!!.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.colorSelected
                )
            )
        }

        // Every option runs the same steps: clear the list, reset page, set status and the request
        // fields, fetch, then dismiss. Only the "all" label is copied as-is; the other two labels
        // get a trailing space.
        tvOrderTypeAll!!.setOnClickListener {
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
        tvOrderTypePay!!.setOnClickListener {
            mlist!!.clear()
            adapter!!.notifyDataSetChanged()
            page = 1
            tvOrderType!!.text = "${tvOrderTypePay!!.text.toString()} "
            status = 4000
            flightInfo.createMonth = createMonth
            flightInfo.page = page
            flightInfo.pageSize = 10
            flightInfo.status = status.toString()
            initOrders()
            bottomSheetOrderDialog!!.dismiss()
        }
        tvOrderTypeCancel!!.setOnClickListener {
            mlist!!.clear()
            adapter!!.notifyDataSetChanged()
            page = 1
            status = 9000
            flightInfo.createMonth = createMonth
            flightInfo.page = page
            flightInfo.pageSize = 10
            tvOrderType!!.text = "${tvOrderTypeCancel!!.text.toString()} "
            flightInfo.status = status.toString()
            initOrders()
            bottomSheetOrderDialog!!.dismiss()
        }

        // The click handlers above read bottomSheetOrderDialog only when clicked. By then it holds
        // the dialog assigned here, so dismiss closes this instance.
        bottomSheetOrderDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetOrderDialog!!.setContentView(view)
        bottomSheetOrderDialog!!.show()
    }

    fun showDateBottonSheetDialog() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.choose_year_month, null, false)
        btnCancel = view.findViewById(R.id.choose_year_month_cancel)
        btnEnter = view.findViewById(R.id.choose_year_month_enter)
        datePicker = view.findViewById(R.id.datePickerStart)

        // Uses the year and month fields that the picker listener has already updated.
        // flightInfo.status is left alone, so the chosen status filter stays in effect for the new
        // month.
        btnEnter!!.setOnClickListener {
            mlist!!.clear()
            adapter!!.notifyDataSetChanged()
            page = 1
            var m: String
            if (month < 10) {
                m = "0$month"
            } else {
                m = "$month"
            }
            createMonth = "$year-$m"
            val strDate = "$year-$m"
            createdOrderTime = DateUtils.getStringToDate(strDate)
            tvDate!!.text = "${year}年${m}月"
            initOrders()
            bottomDateSheetOrderDialog!!.dismiss()
        }
        // Only closes the sheet. Any picker changes made before cancelling are already in year and
        // month and carry over to the next query.
        btnCancel!!.setOnClickListener {
            bottomDateSheetOrderDialog!!.dismiss()
        }

        val onDateChangedListener =
            DatePicker.OnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
                this.year = year
                // Stores the picker's 0-based month as 1-based.
                this.month = monthOfYear + 1
            }

        val ca = Calendar.getInstance()
        datePicker!!.descendantFocusability = (DatePicker.FOCUS_BLOCK_DESCENDANTS)
        // Starts the picker on the stored year and month. The day is today's, which matters only
        // because the picker needs a valid date.
        datePicker!!.init(this.year, this.month - 1, ca.get(Calendar.DAY_OF_MONTH), onDateChangedListener)

        // Reaches into the picker's internal view tree and assumes the third spinner is the day
        // column. It hides that column so only year and month can be picked. The casts throw if
        // the platform lays the picker out differently.
        val mDatePicker = datePicker!!.getChildAt(0) as LinearLayout

        val mSpinners = mDatePicker.getChildAt(0) as LinearLayout
        //从布局文件中获取day
        val dayPickerView = mSpinners.getChildAt(2)
        dayPickerView.visibility = View.GONE

        bottomDateSheetOrderDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        bottomDateSheetOrderDialog!!.setContentView(view)
        bottomDateSheetOrderDialog!!.show()
    }
}
