/*
 * Shows time-price entries, one item_price row each, with the entry id, its duration in minutes
 * and its last price in yuan. The list is stored once at construction and never replaced, so the
 * non-null assertions in binding and counting hold.
 */
package com.cyrorio.im.app.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.OrderDetailBean.TimePriceDetails

class TimePriceAdapter(list:List<TimePriceDetails>) : RecyclerView.Adapter<TimePriceAdapter.ViewHolder>() {
    private var mList:List<TimePriceDetails>? = null
    init {
        mList = list
    }
    class ViewHolder(view: View):RecyclerView.ViewHolder(view){
        var tvValue: TextView =view.findViewById(R.id.mileage_val)
        var tvAmount:TextView = view.findViewById(R.id.mileage_amout)
        var tvType:TextView = view.findViewById(R.id.mileage_sub)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_price,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = mList!![position]
        // The difference is divided by 60 and the label shows the result as minutes; for example,
        // start 600 and end 4200 give 60, shown as "(60分钟）".
        val duration = (list.endTime-list.startTime)/60
        holder.tvType.text = list.id.toString()
        holder.tvValue.text = "("+duration+"分钟）"
        holder.tvAmount.text = list.lastPrice.toString()+"元"
    }

    override fun getItemCount() = mList!!.size
}
