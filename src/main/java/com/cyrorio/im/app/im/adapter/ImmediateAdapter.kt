/*
 * Binds each order to a row through BaseQuickAdapter's convert. convert formats the usedCarTime
 * seconds value into a month-day date and an hour-minute time, and maps the numeric agingType and
 * status codes to fixed Chinese labels. The list passed to the constructor goes to the base
 * adapter and is also held in datas.
 */
package com.cyrorio.im.app.im.adapter

import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.OrderListBean
import java.text.SimpleDateFormat
import java.util.Date

/**
 * FileName: ImmediateAdapter
 */
class ImmediateAdapter(
    layoutResId: Int,
    data: List<OrderListBean.ListBean>?
) : BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder>(layoutResId, data) {
    init {
        // A null list throws here, so construction needs a non-null list even though the parameter
        // type allows null.
        Log.e("log", ": ${data!!.size}")
    }
    /**
     * Holds the same list reference that was handed to the base adapter.
     */
    var datas: List<OrderListBean.ListBean>? = data

    /**
     * Each type branch below writes a view only when its code matches, so an unlisted agingType
     * leaves whatever text the recycled row showed before; an unlisted status clears the status text.
     */
    override fun convert(helper: BaseViewHolder?, item: OrderListBean.ListBean?) {
        val simpleDateFormat = SimpleDateFormat("MM月dd日")
        // A null item throws here, before any view is written.
        val orderTime = item!!.usedCarTime
        // usedCarTime is in seconds, and Date wants milliseconds; for example, 86400 becomes
        // 86400000, one day after the epoch. Both formatters use the device's default time zone.
        val setDate = Date(orderTime * 1000)
        val format = simpleDateFormat.format(setDate)
        val simpleDateFormat1 = SimpleDateFormat("HH:mm")
        val simpleDateFormat2 = simpleDateFormat1.format(Date(item.usedCarTime * 1000))
        helper!!.setText(R.id.im_date, format)
        helper?.setText(R.id.im_time, simpleDateFormat2)
        //1000 实时单 2000 预约单
        if (item.agingType == 1000) {
            helper?.setText(R.id.im_type, "实时单")
        } else if (item.agingType == 2000) {
            helper?.setText(R.id.im_type, "预约单")
        }
        helper?.setText(R.id.im_dep, item.departurePlace)
        helper?.setText(R.id.im_desp, item.destination)
        // Codes 4000 and 3010 share one label; the chain checks each code in turn and stops at the
        // first match.
        if (item.status == 4000 || item.status == 3010) {
            helper?.setText(R.id.im_status, "平台已垫付")
        } else if (item.status == 9000) {
            helper?.setText(R.id.im_status, "已取消")
        } else if (item.status == 3000) {
            helper?.setText(R.id.im_status, "行程结束 待支付")
        } else if(item.status==2011){
            helper?.setText(R.id.im_status, "已抢单")
        }else if(item.status==9010){
            helper?.setText(R.id.im_status, "订单关闭")
        }else if(item.status==4011){
            helper?.setText(R.id.im_status, "退款中")
        }else if(item.status==3011){
            helper?.setText(R.id.im_status, "修改价格中")
        }else if(item.status==9020){
            helper?.setText(R.id.im_status, "订单改派")
        }else if(item.status==3020){
            helper?.setText(R.id.im_status, "订单改价")
        } else {
            helper?.setText(R.id.im_status, "")
        }
    }


}
