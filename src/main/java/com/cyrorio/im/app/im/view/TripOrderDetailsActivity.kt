/*
 * Shows one airport trip order that another screen passes in through the sticky RxBus keys
 * "TRIP_ORDER_DETAILS" and "TRIP_ORDER_POSITION". onCreate subscribes to both before initView
 * binds the views and initData fills them, because initData runs only once and reads mData and
 * positions as they stand at that moment. The pay button passes the order id on to ScanPayActivity
 * over the same bus. onDestroy clears the sticky events and disposes both subscriptions.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.AirportTripBean

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import utils.ArithUtils
import utils.DateUtils
import utils.RxBus
import utils.StatusBarUtils

/**
 * 订单详情
 */
class TripOrderDetailsActivity : AppCompatActivity() {

    var head: CircleImageView? = null //头像
    var btnTakePirce: Button? = null //支付费用
    var tvPayStatus: TextView? = null //支付状态
    var tvContactMobile: TextView? = null //乘客手机
    var tvDestAddressValue: TextView? = null //目的地地址
    var tvFlightAddressValue: TextView? = null //航班地址
    var tvId: TextView? = null //订单号
    var tvData: TextView? = null //支付时间
    var tvNum: TextView? = null //数量
    var tvPayMoney: TextView? = null //支付金额
    var layoutPayData: RelativeLayout? = null //支付时间布局
    /**
     * The order being shown; only parseRes sets it, and it stays null until a "TRIP_ORDER_DETAILS"
     * event arrives.
     */
    var mData: AirportTripBean.Trip.OrdersBean? = null
    /**
     * Avatar images that initData cycles through by list position.
     */
    private val headList: IntArray = intArrayOf(R.mipmap.head_8, R.mipmap.head_22, R.mipmap.head_44, R.mipmap.head_88)
    /**
     * List position of the order, taken from "TRIP_ORDER_POSITION"; it defaults to 0.
     */
    var positions = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        setContentView(R.layout.activity_trip_order_details)

        // The subscriptions come before initData, so any values already delivered are stored by
        // the time it reads them.
        registerRxBus()
        registerPositionRxBus()
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterRxBus()
    }

    fun back(view: View) {
        finish()
    }

    fun initView() {
        head = findViewById(R.id.trip_order_details_head)
        btnTakePirce = findViewById(R.id.trip_order_details_price_take)
        tvPayStatus = findViewById(R.id.trip_order_details_pay)
        tvContactMobile = findViewById(R.id.trip_order_details_contact_mobile)
        tvDestAddressValue = findViewById(R.id.trip_order_details_dest_address)
        tvFlightAddressValue = findViewById(R.id.trip_order_details_address_val)
        tvId = findViewById(R.id.trip_order_details_id)
        tvData = findViewById(R.id.trip_order_details_pay_date)
        tvNum = findViewById(R.id.trip_order_details_num)
        tvPayMoney = findViewById(R.id.trip_order_details_pay_count)
        layoutPayData = findViewById(R.id.trip_order_details_pay_layout)

        // The id is posted sticky, so ScanPayActivity can still receive it after it starts and
        // subscribes; the click throws if no order was received.
        btnTakePirce!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent()
                RxBus.getInstance().postSticky("AIRPORT_FLIGHT_PAY_ORDER_ID", mData!!.id)
                intent.setClass(this@TripOrderDetailsActivity, ScanPayActivity::class.java)
                startActivity(intent)
            }
        })
    }

    /**
     * With no order received, every view keeps its layout default.
     */
    fun initData() {
        if (mData != null) {
            // Only the last four characters are shown, e.g. "5551234" becomes "1234";
            // contactMobile needs at least four characters or substring throws.
            tvContactMobile!!.text = "乘客尾号 ${mData!!.contactMobile.substring(mData!!.contactMobile.length - 4, mData!!.contactMobile.length)}"
            tvId!!.text = mData!!.id
            tvNum!!.text = mData!!.num.toString()
            // The shown amount is driverFee plus allowanceMoney, and the same sum is repeated in
            // the status label below.
            tvPayMoney!!.text = ArithUtils.add(mData!!.driverFee, mData!!.allowanceMoney).toString()
            // 1000 counts as unpaid and shows the pay button, and 2000 counts as paid and shows
            // the pay-time row; any other status leaves both hidden and the status label
            // unchanged.
            if (mData!!.payStatus == 1000) {
                btnTakePirce!!.visibility = View.VISIBLE
                tvPayStatus!!.text = "未支付 ${ArithUtils.add(mData!!.driverFee, mData!!.allowanceMoney)}元"
                tvPayStatus!!.setTextColor(resources.getColor(R.color.colorFF5C00))
                tvPayStatus!!.setBackground(resources.getDrawable(R.drawable.corners_30_stroke_ff5c00))
            } else if (mData!!.payStatus == 2000) {
                layoutPayData!!.visibility = View.VISIBLE
                tvPayStatus!!.text = "已支付 ${ArithUtils.add(mData!!.driverFee, mData!!.allowanceMoney)}元"
                tvPayStatus!!.setTextColor(resources.getColor(R.color.color4F5E89))
                tvPayStatus!!.setBackground(resources.getDrawable(R.drawable.corners_30_stroke_4f5e89))
                // payTime is in seconds and is multiplied by 1000 to get milliseconds before it is
                // formatted.
                var data = DateUtils.timeStamp2Date(mData!!.payTime.toLong() * 1000)
                tvData!!.text = data
            }
            // The type sets which line gets detailAddress and which gets airport: 2000 shows the
            // detail address as the destination, 1000 swaps the two, and other types leave both
            // lines unset.
            if (mData!!.type == 2000) {
                tvDestAddressValue!!.text = mData!!.detailAddress
                tvFlightAddressValue!!.text = mData!!.airport
            } else if (mData!!.type == 1000) {
                tvDestAddressValue!!.text = mData!!.airport
                tvFlightAddressValue!!.text = mData!!.detailAddress
            }

            // The index is the slot after the position, wrapping at four: position 0 gives index
            // 1, and position 3 gives index 0.
            var rxBus: Int = (positions + 1) % 4
            Glide.with(this).load(headList.get(rxBus)).into(head!!)
        }
    }

    var rxBusRegister: Disposable? = null
    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("TRIP_ORDER_DETAILS", AirportTripBean.Trip.OrdersBean::class.java)
            .subscribe(object : Consumer<AirportTripBean.Trip.OrdersBean> {
                @Throws(Exception::class)
                override fun accept(bean: AirportTripBean.Trip.OrdersBean?) {
                    parseRes(bean)
                }
            })
    }

    var rxBusPositionRegister: Disposable? = null
    private fun registerPositionRxBus() {
        rxBusPositionRegister = RxBus.getInstance()
            .registertoObservableSticky("TRIP_ORDER_POSITION", Int::class.javaObjectType)
            .subscribe(object : Consumer<Int> {
                @Throws(Exception::class)
                override fun accept(integer: Int?) {
                    // A null value throws here; any other value replaces the stored position.
                    positions = integer!!
                }
            })
    }

    private fun parseRes(bean: AirportTripBean.Trip.OrdersBean?) {
        // A null event is ignored, so the order stored earlier stays.
        if (bean != null) {
            mData = bean
        }
    }

    private fun unregisterRxBus() {
        // This removes every sticky event on the bus, not just the two keys this screen reads, and
        // then both subscriptions are disposed.
        RxBus.getInstance().removeAllStickyEvents()
        rxBusRegister?.dispose()
        rxBusPositionRegister?.dispose()
    }
}
