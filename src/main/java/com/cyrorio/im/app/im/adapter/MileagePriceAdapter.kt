/*
 * Lists an order's mileage price segments, one row per entry. Each row shows the entry id, its
 * distance and duration in minutes, and its final price in yuan.
 */
package com.cyrorio.im.app.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.OrderDetailBean

/**
 * FileName: MileagePriceAdapter
 */
class MileagePriceAdapter(list: List<OrderDetailBean.MileagePriceDetails>) : RecyclerView.Adapter<MileagePriceAdapter.ViewHolder>() {
    private var mList: List<OrderDetailBean.MileagePriceDetails>? = list
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvValue: TextView = view.findViewById(R.id.mileage_val) as TextView
        var tvAmount: TextView = view.findViewById(R.id.mileage_amout) as TextView
        var tvType: TextView = view.findViewById(R.id.mileage_sub) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_price, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList!![position]
        val endTime = item.endTime
        val shortTime = item.startTime

        // 时长（分钟）
        val time = ((endTime - shortTime) / 60)

        holder.tvType.text = item.id.toString()
        // With a distance of 3.5 and a time of 10, this shows "(3.5公里，10分钟）".
        holder.tvValue.text = "(" + item.distance + "公里，" + time + "分钟" + "）"

        holder.tvAmount.text = item.lastPrice.toString() + "元"
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

}
