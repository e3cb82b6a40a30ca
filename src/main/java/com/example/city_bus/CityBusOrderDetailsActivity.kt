/*
 * Shows the details of one city bus order. onCreate subscribes to two sticky bus events: one
 * carries the order bean, which is stored in data, and one carries a list position. It then binds
 * the views and fills them from data, so both subscriptions are set up before initData reads their
 * values. The mobile number and name are partly masked, and the type and status labels are chosen
 * from numeric codes. onDestroy clears the sticky events and disposes both subscriptions.
 */
package com.example.city_bus

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.cyrorio.im.app.common.BaseActivity
import com.cyrorio.im.app.common.bean.BusOrderListBean

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.disposables.Disposable

import utils.DateUtils
import utils.RxBus
import utils.StatusBarUtils

class CityBusOrderDetailsActivity : BaseActivity() {
    var tvMobile: TextView? = null
    var tvPassengerName: TextView? = null
    var tvstatus: TextView? = null
    var tvFrom: TextView? = null
    var tvTo: TextView? = null
    var tvType: TextView? = null
    var tvPay: TextView? = null
    /**
     * Starts at 0 and is overwritten when the position event arrives. initData uses it only to
     * pick an avatar.
     */
    var position: Int = 0
    var tvName: TextView? = null
    var tvId: TextView? = null
    var tvPayDate: TextView? = null
    var tvNum: TextView? = null
    var tvPayMoney: TextView? = null
    var head: CircleImageView? = null

    /**
     * Four avatars, indexed by (position + 1) % 4 in initData.
     */
    private val headList = intArrayOf(
        R.mipmap.head_8,
        R.mipmap.head_22,
        R.mipmap.head_44,
        R.mipmap.head_88
    )

    private var rxBusRegister: Disposable? = null
    private var positionRxBusRegister: Disposable? = null
    /**
     * Set only through parseRes. initData dereferences it with !!, so the order event must have
     * delivered a bean before initData runs.
     */
    private var data: BusOrderListBean.ListBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        setContentView(R.layout.activity_city_bus_order_details)
        registerRxBus()
        registerPositionRxBus()
        // initView must come before initData, which writes into the views it looks up.
        initView()
        initData()
    }

    override fun onDestroy() {
        unregisterRxBus()
        super.onDestroy()
    }

    fun back(view: View) {
        finish()
    }

    fun initView() {
        tvMobile = findViewById(R.id.city_bus_order_details_mobile) as TextView
        tvPassengerName = findViewById(R.id.city_bus_order_details_name) as TextView
        tvstatus = findViewById(R.id.city_bus_order_details_status) as TextView
        tvFrom = findViewById(R.id.city_bus_order_details_from) as TextView
        tvTo = findViewById(R.id.city_bus_order_details_to) as TextView
        tvType = findViewById(R.id.city_bus_order_details_type) as TextView
        tvPay = findViewById(R.id.city_bus_order_details_pay) as TextView

        head = findViewById(R.id.city_bus_order_details_head) as CircleImageView
        tvName = findViewById(R.id.city_bus_order_details_num) as TextView
        tvId = findViewById(R.id.bus_order_details_id) as TextView
        tvPayDate = findViewById(R.id.city_bus_order_details_pay_date) as TextView
        tvNum = findViewById(R.id.city_bus_order_details_num_) as TextView
        tvPayMoney = findViewById(R.id.city_bus_order_details_pay_count) as TextView
    }

    fun initData() {
        data!!.run {
            // Longer numbers show only their last four digits
            if (contactMobile.length > 8) {
                tvMobile!!.text = "乘客尾号 ${contactMobile.substring(contactMobile.length - 4, contactMobile.length)}"
            }else{
                tvMobile!!.text = contactMobile
            }


            // Shadows the field. Position 0 gives index 1 (head_22), and position 3 wraps to index
            // 0 (head_8).
            var position = (position + 1) % 4
            Glide.with(this@CityBusOrderDetailsActivity).load(headList[position]).into(head!!)
            tvFrom!!.text = depAddress
            tvTo!!.text = destAddress
            tvPay!!.text = "${totalPrice}元"

            // Codes other than 1000 and 2000 leave tvType as the layout defines it.
            if (orderCate == 1000) {
                tvType!!.text = "预约"
                tvType!!.setTextColor(resources.getColor(R.color.colorFF00AE86))
                tvType!!.setBackgroundDrawable(resources.getDrawable(R.drawable.corners_6dp_00ae86_stroke))
            } else if (orderCate == 2000) {
                tvType!!.text = "扫码"
                tvType!!.setTextColor(resources.getColor(R.color.colorFFFF9900))
                tvType!!.setBackgroundDrawable(resources.getDrawable(R.drawable.corners_6dp_ff9900_stroke))
            }

            // A status of 3000 or above shows as delivered, and anything lower shows as in
            // progress.
            if (status >= 3000) {
                tvstatus!!.text = "已送达"
            }else{
                tvstatus!!.text = "进行中"
            }


            // Keep the first character of the name and mask the rest
            var nameS = if (contactName.isEmpty()) contactName else contactName.replaceRange(1, contactName.length, "*")
            tvName!!.text = "$nameS•${num}人"
            tvId!!.text = orderId

            // payTime is multiplied by 1000 before DateUtils formats it.
            var timeStamp = DateUtils.timeStamp2Date(payTime * 1000)
            tvPayDate!!.text = timeStamp

            tvNum!!.text = "${num}人"
            tvPayMoney!!.text = "${totalPrice}元"
        }

    }

    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance().registertoObservableSticky(
            "BUS_ORDER_DETAILS",
            BusOrderListBean.ListBean::class.java
        )
            .subscribe { parseRes(it) }

    }

    private fun registerPositionRxBus() {
        // Kept in its own handle so unregisterRxBus disposes both subscriptions.
        positionRxBusRegister = RxBus.getInstance().registertoObservableSticky(
            "BUS_ORDER_DETAILS_POSITION", Int::class.javaObjectType
        )
            .subscribe { position = it }

    }


    /**
     * Ignores a null bean, so data keeps its earlier value.
     */
    private fun parseRes(bean: BusOrderListBean.ListBean) {
        if (bean != null) {
            data = bean
        }
    }

    private fun unregisterRxBus() {
        // Sticky events are cleared before the subscriptions end, so the next opening of this
        // screen does not replay this order and position.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) rxBusRegister!!.dispose()
        if (positionRxBusRegister != null) positionRxBusRegister!!.dispose()
    }
}
