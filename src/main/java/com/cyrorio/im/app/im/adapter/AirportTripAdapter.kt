/*
 * Binds one airport or station trip to a list row. It fills labels for order source, trip kind,
 * sharing mode, payment state, allowance and price, and builds a nested list of stops. The stops
 * are an ordered list of strings passed to AirportStationAdapter. The airport comes first when
 * type is 1000 and last when type is 2000, with each order's address in between. Codes such as
 * type, classify, exclusive, payStatus and source are matched against 1000, 2000 or 2003. Any
 * other value leaves that view's text as the inflated or previously bound row had it.
 */
package com.cyrorio.im.app.im.adapter

import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.AirportTripListBean

import utils.DateUtils

class AirportTripAdapter(layoutResId: Int, data: List<AirportTripListBean.ListBean?>?) : BaseQuickAdapter<AirportTripListBean.ListBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Holds the same list that is passed to the base adapter, and the !! throws if the constructor
     * gets null.
     */
    var datas: List<AirportTripListBean.ListBean?>? = data!!
    init {
        Log.e("log", ": ${data!!.size}" )
    }
    override fun convert(helper: BaseViewHolder?, item: AirportTripListBean.ListBean?) {
        val list = ArrayList<String>()
        if (item!!.type == 1000) {
            list.add(item.airport)
        }
        item.orders.forEachIndexed { _, ordersBean ->
            var ti = ordersBean.fullAddress
            if (ordersBean.type == 1000) {
                ti = ordersBean.fullAddress + ";" + ordersBean.endTime
            } else if (ordersBean.type == 2000) {
                ti = ordersBean.fullAddress + ";" + ordersBean.driverArrivedTime
            }
            list.add(ti)

        }
        if (item.source == 1000) {
            helper!!.setText(R.id.flight_source, "自营订单")
            helper.setTextColor(R.id.flight_source, mContext.resources.getColor(R.color.colorFF9900))
            helper.setBackgroundRes(R.id.flight_source, R.drawable.corners__4dp_bg_1aff9900)
        } else if (item.source == 2003) {
            helper!!.setText(R.id.flight_source, "飞猪订单")
            helper.setTextColor(R.id.flight_source, mContext.resources.getColor(R.color.color00AE86))
            helper.setBackgroundRes(R.id.flight_source, R.drawable.corners_stroke_4dp_00ae86)
        }

        if (item.type == 2000) {
            list.add(item.airport)
        }

        // updatedAt is multiplied by 1000 before it is formatted as a millisecond timestamp, so a
        // value of 90 becomes 90000.
        val date = DateUtils.timeStamp2MonthDay(item.updatedAt.toLong() * 1000)
        helper!!.setText(R.id.flight_date, date)

        //类型
        val classif: String
        if (item.type == 1000) {
            if (item.classify == Integer.parseInt("1000")) {
                classif = "接机"
                helper!!.setText(R.id.flight_classify, classif)
            } else if (item.classify == Integer.parseInt("2000")) {
                classif = "接站"
                helper!!.setText(R.id.flight_classify, classif)

            }
        } else if (item.type == 2000) {
            if (item.classify == Integer.parseInt("1000")) {
                classif = "送机"
                helper!!.setText(R.id.flight_classify, classif)
            } else if (item.classify == Integer.parseInt("2000")) {
                classif = "送站"
                helper!!.setText(R.id.flight_classify, classif)
            }
        }


        //拼车  独享
        val exclusive: String
        if (item.exclusive == 1000) {
            exclusive = "拼车"
            helper!!.setText(R.id.flight_type, exclusive)
        } else if (item.exclusive == 2000) {
            exclusive = "独享"
            helper!!.setText(R.id.flight_type, exclusive)
        }

        val payStatus: String
        if (item.payStatus == 1000) {
            payStatus = "未支付"
            helper!!.setText(R.id.flight_pay_status, payStatus)
        } else if (item.payStatus == 2000) {
            payStatus = "已支付"
            helper!!.setText(R.id.flight_pay_status, payStatus)
        }
        // 补贴
        if (item.allowanceMoney > 0){
            // setGone with true shows the allowance layout and with false removes it. Both
            // branches set it, so a reused row does not keep another trip's allowance.
            helper!!.setGone(R.id.item_trip_allowance_layout,true)
            helper.setText(R.id.item_trip_allowance_tv,"含行程补贴${item.allowanceMoney}元")
        } else {
            helper!!.setGone(R.id.item_trip_allowance_layout,false)
        }
        helper!!.setText(R.id.flight_time, DateUtils.timeStamp2MonthDayMinute(item.updatedAt.toLong() * 1000))
        helper.setText(R.id.flight_total_price, "￥${item.driverFee}")

        //station
        val adapter = AirportStationAdapter(list, mContext)
        val layoutManager = LinearLayoutManager(mContext)
        val popRecy = helper.itemView.findViewById<RecyclerView>(R.id.airport_trip_station_rcy)
        popRecy.layoutManager = layoutManager
        popRecy.adapter = adapter
        // Freezing the nested list stops it from scrolling or running layout requests of its own
        // inside the outer row.
        popRecy.setLayoutFrozen(true)
    }


}
