/*
 * A plain RecyclerView adapter that inflates item_bill_pay_inner rows and fills in type, booking
 * time and signed amount for balance entries. Only entries with dataType 1 are written. For other
 * entries the row's views stay as inflated or as an earlier bind set them.
 */
package com.cyrorio.im.app.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.BanlanceListBean

class BillPayInnerAdapter(list: List<BanlanceListBean.ListBean?>) : RecyclerView.Adapter<BillPayInnerAdapter.ViewHolder>() {

    private var mList: List<BanlanceListBean.ListBean?>? = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bill_pay_inner, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mList!![position]
       if (bean!!.dataType == 1){
           holder.billType.text = bean.transactionType
           holder.billTime.text = bean.bookingTime
           // Direction "1" shows the debit as a negative amount, such as "-25", and direction "2"
           // shows the credit as a positive one, such as "+25". Other directions leave the amount
           // text unchanged.
           if (bean.debitCreditDirection.equals("1")) {
               holder.billAmount.text = "-${bean.debitAmount}"
           } else if (bean.debitCreditDirection.equals("2")) {
               holder.billAmount.text = "+${bean.creditAmount}"
           }
       }
    }

    override fun getItemCount(): Int = mList!!.size


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var billType: TextView = view.findViewById(R.id.all_bill_type)
        var billTime: TextView = view.findViewById(R.id.all_bill_bookingTime)
        var billAmount: TextView = view.findViewById(R.id.book_item_amount)

    }

}
