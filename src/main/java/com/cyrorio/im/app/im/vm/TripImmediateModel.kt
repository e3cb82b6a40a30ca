/*
 * Drives an order-list screen: it takes views from the fragment binding, fetches orders page by
 * page through HttpLoader, and appends them to a RecyclerView adapter. Filtering is done by status
 * and by creation month. One OrderListInfo query object, the shared mlist, and the page counter
 * are reset and refilled by every filter handler before it calls initData again. Tapping a row
 * posts a sticky RxBus event and then starts a detail activity. Which activity depends on the
 * row's status and agingType.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.customerView.CustomLoadMoreView
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.adapter.ImmediateAdapter
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.OrderListBean
import com.cyrorio.im.app.im.bean.OrderTrackBean
import com.cyrorio.im.app.im.databinding.FragmentTripImBinding
import com.cyrorio.im.app.im.model.OrderFinishInfo
import com.cyrorio.im.app.im.model.OrderListInfo
import com.cyrorio.im.app.im.view.BookingOrderActivity
import com.cyrorio.im.app.im.view.OrderFinishActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import utils.DateUtils
import utils.RxBus

/**
 * Building an instance runs initView and then initData, so the first page request goes out during
 * construction.
 */
class TripImmediateModel(binding: FragmentTripImBinding, context: Context?) {

    private var rcyImmediate: RecyclerView? = null
    private var linearLayoutOrderFilter: LinearLayout? = null
    private var linearLayoutDateFilter: LinearLayout? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Read after each page load; when true, the refresh spinner is stopped and the flag is
     * cleared.
     */
    private var isRefresh: Boolean = false

    var tvOrderType: TextView? = null                                       //订单类型
    var tvDate: TextView? = null                                            //日期选择

    var tvOrderTypeAll: TextView? = null
    var tvOrderTypePay: TextView? = null
    var tvOrderTypeCancel: TextView? = null

    //列表适配
    var adapter: ImmediateAdapter? = null
    var bottomSheetOrderDialog: BottomSheetDialog? = null               //订单选择栏
    var bottomDateSheetOrderDialog: BottomSheetDialog? = null           //日期选择栏

    /**
     * year and month keep a 1-based month; both the date picker listener and the confirm button
     * read and write them.
     */
    var year: Int = 0
    var month = 0
    var createdOrderTime = 0L                                           //订单创建时间

    var btnCancel: Button? = null
    var btnEnter: Button? = null
    var datePicker: DatePicker? = null

    // 订单列表查询参数
    var orderListInfo: OrderListInfo = OrderListInfo()
    // 状态：0：全部，4000：未支付，9000：已取消
    var status = 0
    // 订单创建月份
    var createMonth = ""

    // 加载更多数据页码
    var page = 1
    /**
     * Every filter handler hardcodes 10 rather than reading this field, so changing it only
     * affects the first query.
     */
    var pageSize = 10
    // 订单列表记录
    var mlist: MutableList<OrderListBean.ListBean>? = mutableListOf()
    private var mContext: Context? = null

    /**
     * Built from the constructor's context, which may be null.
     */
    var httpLoader: HttpLoader? = HttpLoader(context)

    /**
     * initView must run first because it fills orderListInfo with month, status and page before
     * initData sends it.
     */
    init {

        mContext = context
        initView(binding)
        initData()
    }

    fun initView(binding: FragmentTripImBinding) {
        rcyImmediate = binding.tripImRcy
        linearLayoutOrderFilter = binding.orderFilterLinearlayout
        linearLayoutDateFilter = binding.dateFilterLinearlayout

        //下拉适配
        swipeRefreshLayout = binding.swipeRefreshLayoutTrip
        // Pull-to-refresh starts disabled.
        swipeRefreshLayout!!.isRefreshing = false
        swipeRefreshLayout!!.isEnabled = false

        tvOrderType = binding.orderType
        tvDate = binding.tripDate

        // The label shows the current month in the same year-month pattern that the date picker's
        // confirm button writes later.
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月")
        val millTime = System.currentTimeMillis()
        val date = Date(millTime)
        tvDate!!.text = simpleDateFormat.format(date)

        //第一次进入时创建月份和创建时间
        val calendar = Calendar.getInstance()

        year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so the next line raises it: March comes back as 2 and is
        // stored as 3.
        month = calendar[Calendar.MONTH]
        month++

        createMonth = if (month < 10) {
            "$year-0$month"
        } else {
            "$year-$month"
        }
        // createMonth is zero-padded to two digits: month 3 gives "<year>-03" and month 11 gives
        // "<year>-11".
        createdOrderTime = DateUtils.getStringToDate(createMonth)
        orderListInfo.createMonth = createMonth
        orderListInfo.status = status
        orderListInfo.page = page
        orderListInfo.pageSize = pageSize

        val manager = LinearLayoutManager(mContext)
        rcyImmediate!!.layoutManager = manager
        // The adapter receives the same list object as mlist, which is why the filter handlers can
        // clear mlist and call notifyDataSetChanged to empty the screen.
        adapter = ImmediateAdapter(R.layout.item_trip_im, mlist!!)
        adapter!!.setLoadMoreView(CustomLoadMoreView())
        // Rows whose status is in the list below open OrderFinishActivity. Other rows with
        // agingType 2000 fetch a track and open BookingOrderActivity. All remaining rows do
        // nothing when tapped.
        adapter!!.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

                if (mlist!![position].status == 4000 || mlist!![position].status == 3010 || mlist!![position].status == 3000 || mlist!![position].status == 4011 || mlist!![position].status == 4020 || mlist!![position].status == 3020 || mlist!![position].status == 9000 || mlist!![position].status == 9010 || mlist!![position].status == 4012 || mlist!![position].status == 9020
                ) {
                    val intent = Intent()
                    val orderFinishInfo = OrderFinishInfo()
                    orderFinishInfo.orderId = mlist!![position].id
                    orderFinishInfo.businessType =
                        intArrayOf(mlist!![position].businessType)
                    orderFinishInfo.driverId = mlist!![position].driverId
                    orderFinishInfo.passengerMobile = mlist!![position].passengerMobile
                    orderFinishInfo.start = mlist!![position].departurePlace
                    orderFinishInfo.end = mlist!![position].destination
                    orderFinishInfo.price = mlist!![position].totalMoney.toString()
                    // The event is posted as sticky before the activity starts, so a subscriber
                    // created later can still receive it.
                    RxBus.getInstance().postSticky("CHECK_ORDER", orderFinishInfo)
                    intent.setClass(mContext!!, OrderFinishActivity::class.java)
                    mContext!!.startActivity(intent)
                } else {
                    if (mlist!![position].agingType == 2000) {
                        // The request needs the row's order id and driver id; the screen opens
                        // only after onNext delivers the track.
                        httpLoader!!.getOrderTrack(
                            mlist!![position].id,
                            mlist!![position].driverId
                        )
                            .subscribe(object : BaseObserver<OrderTrackBean>(mContext) {
                                // Builds a dispatch-style message from the tapped row plus the
                                // returned service, terminal and track ids.
                                override fun onNext(it: OrderTrackBean) {

                                    val mqttBaseMessage = MqttBaseMessage()
                                    val content: MqttBaseMessage.Content =
                                        mqttBaseMessage.Content()
                                    mqttBaseMessage.messageType = "DispatchSubOrder"
                                    mqttBaseMessage.sendId = "micro_dispatch"
                                    mqttBaseMessage.sendTimeStamp =
                                        mlist!![position].createdOrderTime.toString()
                                    content.orderId = mlist!![position].id
                                    content.businessType = mlist!![position].businessType
                                    content.carType = mlist!![position].carType
                                    content.depAre = mlist!![position].departurePlace
                                    content.desAre = mlist!![position].destination
                                    content.status = mlist!![position].status
                                    content.serviceId = it.serviceId
                                    content.terminalId = it.terminalId
                                    content.trackId = it.trackId

                                    // Latitude is the text before the first ';' and longitude is
                                    // the text after the last ';'. For example, "30.5;x;114.3"
                                    // gives "30.5" and "114.3". A value with no ';' makes
                                    // substring(0, -1) throw.
                                    val from = mlist!![position].fromLatLng
                                    val begin = from.indexOf(";")
                                    val t1 = from.substring(0, begin)
                                    val end = from.lastIndexOf(";")
                                    val t2 = from.substring(end + 1)

                                    val to = mlist!![position].toLatLng
                                    val beginTo = to.indexOf(";")
                                    val t3 = to.substring(0, beginTo)
                                    val endTo = to.lastIndexOf(";")
                                    val t4 = to.substring(endTo + 1)

                                    content.depLat = t1.toDouble()
                                    content.depLon = t2.toDouble()
                                    content.desLat = t3.toDouble()
                                    content.desLon = t4.toDouble()
                                    content.departureAcode = mlist!![position].departureAcode
                                    content.usedCarTime = mlist!![position].usedCarTime
                                    content.createdOrderTime =
                                        mlist!![position].createdOrderTime

                                    content.desDistrictRoad =
                                        mlist!![position].toDistrictRoad
                                    content.depDistrictRoad = mlist!![position].fromDistrictRoad
                                    content.startTime = mlist!![position].startTime
                                    content.passengerPhone = mlist!![position].passengerMobile
                                    mqttBaseMessage.content = content

                                    // Sticky again, so the activity opened next can pick up the
                                    // message after it subscribes.
                                    RxBus.getInstance()
                                        .postSticky("mqtt_message", mqttBaseMessage)

                                    val intent =
                                        Intent(this@TripImmediateModel.mContext!!, BookingOrderActivity::class.java)
                                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext
                                    // is not an Activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    this@TripImmediateModel.mContext!!.startActivity(intent)

                                }

                                override fun reLoad() {


                                }
                            })
                    }
                }
            }

        //加载更多
        adapter!!.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            // Copies the page counter, which onNext already advanced, into the query before
            // fetching. Page 1 loads, isMore > 0 moves page to 2, and the next scroll asks for
            // page 2.
            override fun onLoadMoreRequested() {
                orderListInfo.page = page
                initData()
            }

        }, rcyImmediate)

        rcyImmediate!!.adapter = adapter
        //订单筛选
        linearLayoutOrderFilter!!.setOnClickListener {
            showBottonSheetDialog()
        }

        linearLayoutDateFilter!!.setOnClickListener {
            showDateBottonSheetDialog()
        }
    }

    /**
     * 获取订单列表
     * page加载更多数据的页码
     */

    fun initData() {
        // Sends whatever orderListInfo holds at the moment, so callers must set page, status and
        // month first.
        httpLoader!!.queryOrderList(orderListInfo)
            .subscribe(object : BaseObserver<OrderListBean>(mContext) {

                override fun onNext(it: OrderListBean) {
                    // A null list adds nothing and leaves the load-more footer in its current
                    // state.
                    if (null != it.list) {
                        // When isMore is positive, the page is advanced and loadMoreComplete lets
                        // the adapter ask again. Otherwise loadMoreEnd stops further load-more
                        // requests.
                        if (it.isMore > 0) {
                            page++
                            adapter!!.addData(it.list)
                            adapter!!.loadMoreComplete()
                        } else {
                            adapter!!.addData(it.list)
                            adapter!!.loadMoreEnd()
                        }
                    }
                    if (isRefresh) {
                        swipeRefreshLayout!!.isRefreshing = false
                        isRefresh = false
                    }
                }

                // Retries with the same query, including the same page.
                override fun reLoad() {
                    initData()
                }
            })
    }

    /**
     * 订单选择栏
     */
    fun showBottonSheetDialog() {

        // The layout is inflated again on every open, so the three option views and their
        // listeners are new each time.
        val contentView = LayoutInflater.from(mContext).inflate(
            R.layout.choose_order_type, null, false
        )

        tvOrderTypeAll = contentView.findViewById(R.id.order_type_all)
        tvOrderTypePay = contentView.findViewById(R.id.order_type_pay)
        tvOrderTypeCancel = contentView.findViewById(R.id.order_type_cancel)

        // Only the current status option is coloured; the others keep the layout's colour. A
        // status outside 0, 4000 and 9000 leaves all three uncoloured.
        when (status) {
            0 -> {
                tvOrderTypeAll!!.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.colorSelected
                    )
                )
            }
            4000 -> {
                tvOrderTypePay!!.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.colorSelected
                    )
                )
            }
            9000 -> {
                tvOrderTypeCancel!!.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.colorSelected
                    )
                )
            }
        }

        //获取全部订单
        tvOrderTypeAll!!.setOnClickListener {
            // Clearing the list and resetting page to 1 before fetching keeps the new results from
            // being appended after rows from the old filter.
            mlist!!.clear()
            adapter!!.notifyDataSetChanged()
            page = 1
            tvOrderType!!.text = tvOrderTypeAll!!.text
            status = 0
            orderListInfo.createMonth = createMonth
            orderListInfo.page = page
            orderListInfo.pageSize = 10
            orderListInfo.status = status
            initData()
            bottomSheetOrderDialog!!.dismiss()
        }

        //未支付订单
        tvOrderTypePay!!.setOnClickListener {
            mlist!!.clear()
            adapter!!.notifyDataSetChanged()
            page = 1
            // The label is set to the option text with a trailing space added.
            tvOrderType!!.text = "${tvOrderTypePay!!.text.toString()} "
            status = 4000
            orderListInfo.createMonth = createMonth
            orderListInfo.page = page
            orderListInfo.pageSize = 10
            orderListInfo.status = status
            initData()
            bottomSheetOrderDialog!!.dismiss()
        }

        //已取消订单
        tvOrderTypeCancel!!.setOnClickListener {
            mlist!!.clear()
            adapter!!.notifyDataSetChanged()
            page = 1
            tvOrderType!!.text = "${tvOrderTypeCancel!!.text.toString()} "
            status = 9000
            orderListInfo.createMonth = createMonth
            orderListInfo.page = page
            orderListInfo.pageSize = 10
            orderListInfo.status = status
            initData()
            bottomSheetOrderDialog!!.dismiss()
        }

        //订单筛选栏
        bottomSheetOrderDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        // The listeners above read bottomSheetOrderDialog only when clicked, and by then it has
        // been assigned just above.
        bottomSheetOrderDialog!!.setContentView(contentView)
        bottomSheetOrderDialog!!.show()
    }

    /**
     * 日期选择栏
     */
    fun showDateBottonSheetDialog() {


        val contentView = LayoutInflater.from(mContext).inflate(
            R.layout.choose_year_month, null, false
        )

        btnCancel = contentView.findViewById(R.id.choose_year_month_cancel)
        btnEnter = contentView.findViewById(R.id.choose_year_month_enter)
        datePicker = contentView.findViewById(R.id.datePickerStart)

        // Builds the month from the year and month fields that the picker listener last wrote.
        // Month 7 becomes "07", giving "<year>-07", and the label is rebuilt in the same
        // year-month form.
        btnEnter!!.setOnClickListener {
            mlist!!.clear()
            adapter!!.notifyDataSetChanged()
            page = 1

            val selectMonth = if (month < 10) {
                "0$month"
            } else {
                "$month"
            }
            createMonth = "$year-$selectMonth"
            // The current status is kept, so a month change keeps the order-type filter.
            createdOrderTime = DateUtils.getStringToDate("$year-$selectMonth")
            tvDate!!.text = "${year}年${selectMonth}月"

            orderListInfo.createMonth = createMonth
            orderListInfo.page = page
            orderListInfo.pageSize = 10
            orderListInfo.status = status
            initData()
            bottomDateSheetOrderDialog!!.dismiss()
        }

        // Cancel only dismisses the dialog. Any year and month the picker already wrote stay in
        // the fields and preset the picker next time, but createMonth and the list are unchanged.
        btnCancel!!.setOnClickListener {
            bottomDateSheetOrderDialog!!.dismiss()
        }

        // The picker reports a zero-based month, so one is added to keep the field 1-based. The
        // lambda's year and month parameters shadow the fields, so this is needed to assign them.
        val onDataChange =
            DatePicker.OnDateChangedListener { datePicker, year, month, dayOfMonth ->
                this.year = year
                this.month = month + 1
            }

        val calendar: Calendar = Calendar.getInstance()
        // Blocking focus for descendants stops the picker's inner fields from taking focus.
        datePicker!!.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
        // DatePicker.init expects a zero-based month, hence month - 1. The day is set to today and
        // does not affect the query.
        datePicker!!.init(year, month - 1, calendar[Calendar.DATE], onDataChange)
        // 隐藏日期选择器中的“日”列
        val llRoot = datePicker!!.getChildAt(0) as LinearLayout
        // This step assumes the picker's first child and that child's first child are both
        // LinearLayouts; any other view tree makes these casts throw ClassCastException.
        val llSubRoot = llRoot.getChildAt(0) as LinearLayout
        // The third child is the one hidden.
        val view: View = llSubRoot.getChildAt(2)
        view.visibility = View.GONE

        //日期选择栏
        bottomDateSheetOrderDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        // Like the order dialog, this one is rebuilt on each open, and the confirm and cancel
        // listeners read it only when clicked.
        bottomDateSheetOrderDialog!!.setContentView(contentView)
        bottomDateSheetOrderDialog!!.show()
    }

}
