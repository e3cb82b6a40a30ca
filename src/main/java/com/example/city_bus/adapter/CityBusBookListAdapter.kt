/*
 * Binds a list of bus order entries to RecyclerView rows for a booking list. Each row shows a
 * masked contact phone and name, the passenger count, departure and destination addresses, a
 * formatted pick-up time, a rotating avatar and a call button. The list and context are held from
 * construction and read on every bind.
 */
package com.example.city_bus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.city_bus.R
import com.cyrorio.im.app.common.bean.BusOrderListBean
import de.hdodenhof.circleimageview.CircleImageView
import utils.DateUtils
import utils.ToolUtils

class CityBusBookListAdapter(datas: List<BusOrderListBean.ListBean>, context: Context) : RecyclerView.Adapter<CityBusBookListAdapter.ViewHolder>() {
    private var lists: List<BusOrderListBean.ListBean>? = datas
    private var mContext: Context? = context
    /**
     * Four avatar resources that rows cycle through by position.
     */
    private var headList: IntArray = intArrayOf(R.mipmap.head_8, R.mipmap.head_22, R.mipmap.head_44, R.mipmap.head_88)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CityBusBookListAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city_bus_book, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Mask the middle digits of longer phone numbers
        if (lists!![position].contactMobile.length > 8) {
            // replaceRange(3, 7) swaps indices 3 to 6, so "12345678901" shows as "123****8901";
            // numbers of 8 or fewer characters are shown unmasked.
            holder.tvMobile.text =
                lists!![position].contactMobile.replaceRange(3, 7, "****")
        } else {
            holder.tvMobile.text = lists!![position].contactMobile
        }
        // Keeps only the first character of the name followed by a single "*", e.g. "Zhang"
        // becomes "Z*". An empty name is kept empty.
        val contactName = lists!![position].contactName.let { if (it.isEmpty()) it else it.replaceRange(1, it.length, "*") }
        holder.tvPassengerName.text = "${contactName}·${lists!![position].num}人"
        holder.tvFrom.text = lists!![position].depAddress
        holder.tvTo.text = lists!![position].destAddress
        // Offsets the index by one, so position 0 uses head_22, position 3 wraps to head_8, and
        // the pattern repeats every four rows.
        val head = (position + 1) % 4
        Glide.with(mContext!!).load(headList[head]).into(holder.head);
        // pickTime is multiplied by a Long 1000 before formatting, so the product is computed as a
        // Long.
        holder.tvDate.text = DateUtils.timeStamp2YearMonthDayMinute(lists!![position].pickTime * 1000L)
        holder.btnCall.setOnClickListener {
            // Dials the full, unmasked contactMobile of this row, not the masked text on screen.
            ToolUtils.callPhone(lists!![position].contactMobile, mContext)
        }
    }
    override fun getItemCount(): Int {
        // Row count equals the list size; the list is set non-null in the constructor.
        return lists!!.size
    }
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvMobile: TextView = view.findViewById(R.id.city_bus_book_mobile)
        var tvPassengerName: TextView = view.findViewById(R.id.city_bus_book_passenger_name)
        var tvFrom: TextView = view.findViewById(R.id.city_bus_book_from)
        var tvTo: TextView = view.findViewById(R.id.city_bus_book_to)
        var tvDate: TextView = view.findViewById(R.id.city_bus_book_date)
        var btnCall: Button = view.findViewById(R.id.city_bus_book_call)
        var head: CircleImageView = view.findViewById(R.id.city_bus_book_head)
    }
}
