/*
 * Binds balance entries in two shapes: dataType 2 is a summary row with a date and a net total,
 * and dataType 1 is a single transaction with a signed amount. Each shape reveals its own layout
 * through setGone. The holder is kept out of recycling, so a revealed layout is not carried over
 * to an item of the other shape.
 */
package com.cyrorio.im.app.im.adapter

import android.util.Log

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.BanlanceListBean

import utils.ArithUtils
import utils.DateUtils

class BillPayAdapter(layoutResId: Int, data: List<BanlanceListBean.ListBean>?) : BaseQuickAdapter<BanlanceListBean.ListBean, BaseViewHolder>(layoutResId, data) {
    var datas = data
    init {
        Log.e("log", ": ${data!!.size}" )
    }
    override fun convert(helper: BaseViewHolder?, item: BanlanceListBean.ListBean?) {

        val adapterPosition = helper!!.adapterPosition
        helper.setIsRecyclable(false)//重新刷新的时候，不保存item的状态

        if (item!!.dataType == 2) {
            helper.setGone(R.id.all_bill_constrain, true)
            helper.setText(R.id.all_bill_data, DateUtils.yearMonthStamp2Date(DateUtils.getStringToDate(item.bookingTime)))
            if (item.debitCreditDirection.equals("3")){
                // The net total is creditAmount minus debitAmount through ArithUtils.sub, so a
                // credit of 100 and a debit of 30 show 70.
                helper.setText(R.id.all_bill_total_amount, ArithUtils.sub(item.creditAmount,item.debitAmount).toString())
            }
        } else if (item.dataType == 1) {
            helper.setGone(R.id.item_bill_pay_inner_layout,true)
            helper.setText(R.id.all_bill_type, item.transactionType)
            helper.setText(R.id.all_bill_bookingTime, item.bookingTime)
            if (item.debitCreditDirection.equals("1")) {
                helper.setText(R.id.book_item_amount, "-${item.debitAmount}")
            } else if (item.debitCreditDirection.equals("2")) {
                helper.setText(R.id.book_item_amount, "+${item.creditAmount}")
            }
        }
    }
}
