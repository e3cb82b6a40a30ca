/*
 * Fills each row of an order list with one order's trip time, address, masked contact and remark,
 * reading the bean at the bound position. onCreateViewHolder inflates the row layout, and
 * ViewHolder looks up its text views once per row. onBindViewHolder then picks the two labels from
 * the order's type and classify codes and fills in the values. The list is held by reference and
 * getItemCount reports its size, so changes to it show only after the adapter is notified.
 */
package com.cyrorio.im.app.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.AirportTripListBean

import utils.DateUtils

class AirportOrderAdapter(private var mFruitList: List<AirportTripListBean.ListBean.OrdersBean>) :
        RecyclerView.Adapter<AirportOrderAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_airport_order_info, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // type picks the address label: 1000 gives the drop-off label and 2000 the pick-up label.
        // classify picks the time label: 1000 gives a landing or take-off time and 2000 an arrival
        // or departure time. Any other pair leaves both label views unchanged.
        if (mFruitList[position].type==1000) {
//                    接机 到站接
            if (mFruitList[position].classify == 1000) {
                holder.tvOrderType.setText("降落时间：")
                holder.tvAddress.setText("下车点:")
            } else if (mFruitList[position].classify == 2000) {
                holder.tvOrderType.setText("到达时间：")
                holder.tvAddress.setText("下车点:")
            }
        } else if (mFruitList[position].type==2000) {
            if (mFruitList[position].classify==1000) {
                holder.tvOrderType.setText("起飞时间：")
                holder.tvAddress.setText("上车点:")
            }else if (mFruitList[position].classify == 2000) {
                holder.tvOrderType.setText("发车时间：")
                holder.tvAddress.setText("上车点:")
            }
        }


        // flightTime is in seconds and is scaled to milliseconds before formatting, so 60 becomes
        // 60000.
        holder.tvFlightTime.setText(DateUtils.timeStamp2YearMonthDayMinute(mFruitList[position].flightTime*1000))
        holder.tvAddressVal.setText(mFruitList[position].fullAddress)
        // Keeps only the first character of the name and replaces the rest with a single "*", so
        // "Zhang" becomes "Z*"; an empty name is shown as it is.
        holder.tvOrderRelation.setText(if (mFruitList[position].contactName.isEmpty()) mFruitList[position].contactName else mFruitList[position].contactName.replaceRange(1, mFruitList[position].contactName.length, "*"))
        // Only numbers longer than six characters are shown, and then only their last four
        // characters: "13812345678" shows "5678". Shorter numbers leave the view's text untouched.
        if (mFruitList[position].contactMobile.length>6) {
            holder.tvOrderContactPhone.setText(mFruitList[position].contactMobile.substring(mFruitList[position].contactMobile.length - 4, mFruitList[position].contactMobile.length))
        }
        holder.tvMark.setText(mFruitList[position].explain)

    }

    override fun getItemCount(): Int {
        return mFruitList.size
    }

    /**
     * Holds the row's text views, looked up once when the row is created so binding does not
     * search the layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvOrderType: TextView = view.findViewById(R.id.order_type)
        var tvFlightTime: TextView = view.findViewById(R.id.order_flight_time)
        var tvAddress: TextView = view.findViewById(R.id.order_address)
        var tvAddressVal: TextView = view.findViewById(R.id.order_address_value)
        var tvOrderRelation: TextView = view.findViewById(R.id.order_relation)
        var tvOrderContactPhone: TextView = view.findViewById(R.id.order_relation_phone)
        var tvMark: TextView = view.findViewById(R.id.order_remark)
    }


}
