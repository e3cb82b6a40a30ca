/*
 * Binds bus trips for a BaseQuickAdapter. Each row shows the pick date and time, a status label,
 * the total price, and a nested RecyclerView of two stations. Those stations are "city•district"
 * strings for the start and the end, and a fresh BusStationAdapter is built for them on every
 * bind.
 */
package com.example.city_bus.adapter

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.city_bus.R
import com.cyrorio.im.app.common.bean.BusListBean
import utils.DateUtils

class CityBusTripAdapter(layoutResId: Int, data: List<BusListBean.ListBean>?) :
    BaseQuickAdapter<BusListBean.ListBean, BaseViewHolder>(layoutResId, data) {
    var lists: List<BusListBean.ListBean>? = null

    init {
        // data must be non-null; a null list throws here before anything is bound.
        lists = data!!
        Log.e("log", ": " + data.size)
    }

    override fun convert(helper: BaseViewHolder?, item: BusListBean.ListBean?) {
        // pickTime is multiplied by 1000 before formatting, so a pickTime of 60 is passed as
        // 60000.
        helper!!.setText(R.id.bus_date, DateUtils.timeStamp2MonthDay(item!!.pickTime * 1000))
        // Status 2000 shows "行程中" in orange and 3000 shows "已完成" in the light text colour; other
        // codes leave the label unchanged.
        if (item.status == 2000) {
            helper.setText(R.id.bus_pay_status, "行程中")
            helper.setTextColor(
                R.id.bus_pay_status, mContext.resources.getColor(R.color.colorFFFF9900)
            )
        } else if (item.status == 3000) {
            helper.setText(R.id.bus_pay_status, "已完成")
            helper.setTextColor(
                R.id.bus_pay_status, mContext.resources.getColor(R.color.colorLightText)
            )
        }
        helper.setText(R.id.bus_time, DateUtils.timeStamp2Time(item.pickTime * 1000))
        helper.setText(R.id.bus_total_price, "￥" + item.totalPrice)
        val start = item.fromCity + "•" + item.fromDistrict
        val end = item.toCity + "•" + item.toDistrict
        // This local list shadows the lists field and holds only the start and end strings.
        val lists: MutableList<String> = ArrayList()
        lists.add(start)
        lists.add(end)
        val adapter = BusStationAdapter(lists, mContext)
        val manager = LinearLayoutManager(mContext)
        val mRecyclerView = helper.itemView.findViewById<RecyclerView>(R.id.bus_trip_station_rcy)
        mRecyclerView.layoutManager = manager
        mRecyclerView.adapter = adapter
        // Freezing stops further layout and scroll updates on the nested list once its adapter is
        // set.
        mRecyclerView.isLayoutFrozen = true
    }
}
