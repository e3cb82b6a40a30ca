/*
 * RecyclerView adapter that shows one row per order. Each row gets a time title and an address
 * title chosen from the order's type and classify codes, a date formatted from the order's
 * flightTime, and the order's detailed address. RobHallAdapter creates one of these per trip and
 * switches its contents through setExpandCollapseDataList.
 */
package com.cyrorio.im.app.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.RobHallListBean
import utils.DateUtils

class RobHallOrderAdapter(list: List<RobHallListBean.Orders>) : RecyclerView.Adapter<RobHallOrderAdapter.ViewHolder>() {
     /**
      * The constructor's list reference is kept as-is. RobHallAdapter passes its mutable
      * orderList, so changes made to that list there show up here after the next notify.
      */
     private var mFruitList: List<RobHallListBean.Orders> = list
    /**
     * Looks up the four text views once per inflated row, so binding does not search the layout
     * again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvOrderDateTitle: TextView
        var tvOrderDateVal: TextView
        var tvAddressTitle: TextView
        var tvAddressVal: TextView

        init {
            tvOrderDateTitle = view.findViewById<TextView>(R.id.rob_hall_order_date_title)
            tvOrderDateVal = view.findViewById<TextView>(R.id.rob_hall_order_date_val)
            tvAddressTitle = view.findViewById<TextView>(R.id.rob_hall_order_date_address_title)
            tvAddressVal = view.findViewById<TextView>(R.id.rob_hall_order_address_val)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_rob_hall_order, parent, false)
        return ViewHolder(view)
    }


    /**
     * Type 1000 uses landing or arrival time with a drop-off point. Type 2000 uses takeoff or
     * departure time with a pick-up point. Classify picks between the airport and rail wording.
     * Other codes leave recycled titles unchanged.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /*   * 	订单类型 type:1000：接机 2000：送机
         * 		订单消费类型 classify:1000：飞机服务 2000：高铁动车 */

        if (mFruitList[position].type == 1000) {//接机服务
            if (mFruitList[position].classify == Integer.parseInt("1000")) {//  飞机服务
                holder.tvOrderDateTitle.text = "降落时间："
                holder.tvAddressTitle.text = "下车点:"
            } else if (mFruitList[position].classify == Integer.parseInt("2000")) {//高铁动车
                holder.tvOrderDateTitle.text = "到达时间："
                holder.tvAddressTitle.text = "下车点:"
            }
        } else if (mFruitList[position].type == 2000) {//送机服务
            if (mFruitList[position].classify == Integer.parseInt("1000")) {// 飞机服务
                holder.tvOrderDateTitle.text = "起飞时间："
                holder.tvAddressTitle.text = "上车点:"
            } else if (mFruitList[position].classify == Integer.parseInt("2000")) {//高铁动车
                holder.tvOrderDateTitle.text = "发车时间："
                holder.tvAddressTitle.text = "上车点:"
            }
        }


        // flightTime is treated as seconds and turned into milliseconds. Converting to Long before
        // multiplying keeps a value such as 1,700,000,000 from overflowing when it becomes
        // 1,700,000,000,000.
        val s = DateUtils.timeStamp2YearMonthDayMinute(mFruitList[position].flightTime.toLong() * 1000)
        holder.tvOrderDateVal.text = s
        holder.tvAddressVal.text = mFruitList[position].detailAddress

    }

    /**
     * Replaces the list reference and redraws every row, without computing which items changed.
     */
    fun setExpandCollapseDataList(list: List<RobHallListBean.Orders>) {
        mFruitList = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = mFruitList.size

}
