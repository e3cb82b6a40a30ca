/*
 * Binds each trip to a list row through BaseQuickAdapter's convert. It turns the trip's numeric
 * source, type, classify and exclusive codes into Chinese labels, and shows the price as driverFee
 * plus allowanceMoney. Each row holds a nested RecyclerView that cannot scroll, backed by a new
 * RobHallOrderAdapter that starts with only the first order. Clicking the order-count bar refills
 * one shared orderList with either all orders or just the first, then passes it to the nested
 * adapter. The expanded flag is a local captured by the listener, so every rebind resets the row
 * to collapsed.
 */
package com.cyrorio.im.app.im.adapter

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.RobHallListBean

class RobHallAdapter : BaseQuickAdapter<RobHallListBean.ListBean, BaseViewHolder> {
     private var isExpandcollaps = false

    constructor(layoutResId: Int, data: List<RobHallListBean.ListBean>?,isExpandcollaps:Boolean) : super(layoutResId, data) {
        this.isExpandcollaps = isExpandcollaps
        Log.e("log",": "+isExpandcollaps)
    }

    /**
     * Both arguments are forced non-null with !!, so a null holder or item throws here. The
     * addOnClickListener call routes taps on the rob button to the adapter's item-child click
     * listener.
     */
    override fun convert(helper: BaseViewHolder?, item: RobHallListBean.ListBean?) {
        helper!!.addOnClickListener(R.id.airport_rob)
        val tripInfo = item!!.tripInfo

        // The order-count bar is shown only for trips with more than one order and hidden otherwise.
        if (tripInfo.orders.size > 1) {
            Log.d("LogInterceptor", "convert: +" + tripInfo.orders.size)
            helper.setGone(R.id.rob_hall_order_num_layout, true)
            helper.setText(R.id.rob_hall_order_num, "共" + tripInfo.orders.size + "个订单")
        } else {
            helper.setGone(R.id.rob_hall_order_num_layout, false)
        }

        //订单来源：自营 / 飞猪
        if (tripInfo.source == 1000) {
            helper.setText(R.id.rob_hall_airport_source, "自营")
            helper.setTextColor(R.id.rob_hall_airport_source, mContext.resources.getColor(R.color.colorFF9900))
            helper.setBackgroundRes(R.id.rob_hall_airport_source, R.drawable.corners__4dp_bg_1aff9900)
        } else if (tripInfo.source == 2003) {
            helper.setText(R.id.rob_hall_airport_source, "飞猪")
            helper.setTextColor(R.id.rob_hall_airport_source, mContext.resources.getColor(R.color.color00AE86))
            helper.setBackgroundRes(R.id.rob_hall_airport_source, R.drawable.corners_stroke_4dp_00ae86)

        }
        //是否有补贴
        if (tripInfo.allowanceMoney > 0) {
            helper.setGone(R.id.allowance_layout, true)
            helper.setText(R.id.allowance_tv, "含行程补贴" + tripInfo.allowanceMoney + "元")
        } else {
            helper.setGone(R.id.allowance_layout, false)
        }
        helper.setText(R.id.rob_hall_airport_passengers_num, tripInfo.peopleNums.toString() + "人")
        val driverFee = tripInfo.driverFee
        // The shown amount is the sum of the two fees; for example, driverFee 80 and
        // allowanceMoney 20 display as 100 after the ￥ sign.
        helper.setText(R.id.rob_hall_airport_price_val, "￥" + (driverFee + tripInfo.allowanceMoney))

        // Type 1000 gives the pickup labels and type 2000 the drop-off labels; within each,
        // classify 1000 picks the airport label and 2000 the station label. Other codes leave the
        // label unchanged.
        if (tripInfo.type == 1000) {
            if (tripInfo.classify == Integer.parseInt("1000")) { //接机服务
                helper.setText(R.id.rob_hall_airport_classify, "接机")
            } else if (tripInfo.classify == Integer.parseInt("2000")) { //接站
                helper.setText(R.id.rob_hall_airport_classify, "接站")
            }
        } else if (tripInfo.type == 2000) {
            if (tripInfo.classify == Integer.parseInt("1000")) { //送机服务
                helper.setText(R.id.rob_hall_airport_classify, "送机")
            } else if (tripInfo.classify == Integer.parseInt("2000")) { //送站
                helper.setText(R.id.rob_hall_airport_classify, "送站")
            }
        }


        // Code 2000 prefixes the airport with "独享" and code 1000 with "拼车".
        if (tripInfo.exclusive == 2000) {//独享
            helper.setText(R.id.rob_hall_airport_name, "独享·" + tripInfo.airport)
        } else if (tripInfo.exclusive == 1000) { //拼车
            helper.setText(R.id.rob_hall_airport_name, "拼车·" + tripInfo.airport)
        }
        helper.setText(R.id.rob_hall_airport_num, "共" + tripInfo.orders.size + "单")

        // This one list object is shared by the nested adapter and the click listener. Starting it
        // with only the first order gives the collapsed view, and a trip with no orders shows an
        // empty nested list.
        val orderList: MutableList<RobHallListBean.Orders> = ArrayList()
        //处理多个订单
        if (tripInfo.orders.size >= 1) {
            orderList.add(tripInfo.orders[0])
        }
        var rowExpanded = false
        helper.setText(R.id.rob_hall_order_status,"展开")
        helper.setImageResource(R.id.rob_hall_order_res,R.mipmap.icon_linear_down_1)

        val orderAdapter = RobHallOrderAdapter(orderList)
        // Turning off vertical scrolling keeps the nested list from scrolling on its own inside
        // the row.
        val manager: LinearLayoutManager = object:LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val view = helper.itemView.findViewById<RecyclerView>(R.id.rob_hall_trip_rcy)
        // Each click rebuilds the list in place: all orders when expanding, only the first when
        // collapsing. The row's own flag then flips.
        helper.setOnClickListener(R.id.rob_hall_order_num_layout,object : View.OnClickListener {
            override fun onClick(v: View?) {
                Log.e("log","onClick: "+rowExpanded)
                // The same list is cleared and refilled instead of replaced, so the nested
                // adapter, which holds this reference, sees the new contents.
                orderList.clear()
                if (!rowExpanded) {

                    helper.setText(R.id.rob_hall_order_status,"收起")
                    helper.setImageResource(R.id.rob_hall_order_res,R.mipmap.icon_linear_up_1)
                    orderList.addAll(item.tripInfo.orders)
                    orderAdapter.setExpandCollapseDataList(orderList)
                } else {
                    // The bar is visible only for two or more orders, so index 0 exists whenever
                    // this branch runs.
                    orderList.add(item.tripInfo.orders[0])
                    helper.setImageResource(R.id.rob_hall_order_res,R.mipmap.icon_linear_down_1)
                    helper.setText(R.id.rob_hall_order_status,"展开")
                    orderAdapter.setExpandCollapseDataList(orderList)
                }
                rowExpanded = !rowExpanded
            }
        })

        view!!.layoutManager = manager
        view.adapter = orderAdapter

    }
}
