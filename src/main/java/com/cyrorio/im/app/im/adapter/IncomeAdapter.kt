/*
 * Shows balance transactions in a RecyclerView, inflating item_income_list for each row. Each row
 * shows the transaction type, the booking time and a signed amount. The list given to the
 * constructor is the only data source: onBindViewHolder reads it by position and getItemCount
 * reads its size.
 */
package com.cyrorio.im.app.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.BanlanceListBean

/**
 * FileName: IncomeAdapter
 */
class IncomeAdapter(data: List<BanlanceListBean.ListBean>) : RecyclerView.Adapter<IncomeAdapter.ViewHolder>() {
    var mList: List<BanlanceListBean.ListBean>? = data
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvType: TextView = view.findViewById(R.id.incom_item_type) as TextView
        var tvBookTime: TextView = view.findViewById(R.id.income_item_booking_time) as TextView
        var tvAmount: TextView = view.findViewById(R.id.income_item_amount) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_income_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList!![position]
        holder.tvType.text = item.transactionType
        holder.tvBookTime.text = item.bookingTime
        // Direction "1" shows debitAmount with a minus sign, and "2" shows creditAmount with a
        // plus sign; for example, "2" with a creditAmount of 50 shows "+50". Any other direction
        // leaves whatever amount text the recycled row showed before.
        if (item.debitCreditDirection.equals("1")) {
            holder.tvAmount.text = "-"+item.debitAmount
        }else if (item.debitCreditDirection.equals("2")){
            holder.tvAmount.text = "+"+item.creditAmount
        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }


}
