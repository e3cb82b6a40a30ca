/*
 * Binds a list of bus order entries into rows that show a masked contact phone and name, a
 * passenger count, departure and destination addresses, a status label and a coloured
 * order-category label. The list and context given at construction are kept. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder reads the entry at that position each time a
 * holder is reused. Each avatar is one of four fixed drawables loaded through Glide, chosen by row
 * position rather than by order data.
 */
package com.example.city_bus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.city_bus.R
import com.cyrorio.im.app.common.bean.BusOrderListBean

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Random

class BusCityDetailsAdapter(datas: List<BusOrderListBean.ListBean>, context: Context) : RecyclerView.Adapter<BusCityDetailsAdapter.ViewHolder>() {
    /**
     * Avatar drawables used in turn by position in onBindViewHolder; the modulus of 4 there
     * matches the size of this array.
     */
    private var headList = intArrayOf(R.mipmap.head_8, R.mipmap.head_22, R.mipmap.head_44, R.mipmap.head_88)
    private var mContext: Context? = null
    private var lists: List<BusOrderListBean.ListBean>? = null
    var random: Random

    init {
        mContext = context
        lists = datas
        this.random = Random()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city_bus_details,
                parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Numbers longer than eight characters have characters 3 to 6 replaced, so "12345678901"
        // shows as "123****8901"; shorter numbers are shown unchanged.
        if (lists?.get(position)!!.contactMobile.length > 8) {
            holder.tvMobile.text = lists?.get(position)!!.contactMobile.replaceRange(3, 7, "****")
        } else {
            holder.tvMobile.text = lists?.get(position)!!.contactMobile
        }
        // The offset of one makes positions 0, 1, 2, 3 use indices 1, 2, 3, 0, and the cycle then
        // repeats.
        val index = (position + 1) % 4
        Glide.with(mContext!!)
                .load(headList[index])
                .into(holder.head)

        //处理姓名
        var name = lists?.get(position)!!.contactName.let { if (it.isEmpty()) it else it.replaceRange(1, it.length, "*") }
        var num: Int = lists?.get(position)!!.num
        holder.tvPassengerName.text = name + "·" + num + "人"
        holder.tvFrom.text = lists?.get(position)!!.depAddress
        holder.tvTo.text = lists?.get(position)!!.destAddress
        // Only statuses 2040 and 4000 set a label here; any other value sets no text in this
        // method.
        if (lists?.get(position)!!.status == 2040){
            //待送达
            holder.tvStatus.text = "待送达"
        }else if (lists?.get(position)!!.status == 4000){
            //已送达
            holder.tvStatus.text = "已送达"
        }
        // Categories 1000 and 2000 each choose a label and a colour; any other category sets
        // neither here.
        if (lists?.get(position)!!.orderCate == 1000) {
            holder.tvType.text = "预约"
            holder.tvType.setTextColor(mContext?.resources!!.getColor(R.color.colorFFFF9900))
        } else if (lists?.get(position)!!.orderCate == 2000) {
            holder.tvType.text = "扫码"
            holder.tvType.setTextColor(mContext?.resources!!.getColor(R.color.colorFF00AE86))
        }
    }

    override fun getItemCount(): Int {
        return lists!!.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvPassengerName: TextView = view.findViewById(R.id.city_bus_details_name)
        var tvStatus: TextView = view.findViewById(R.id.city_bus_details_status)
        var tvFrom: TextView = view.findViewById(R.id.city_bus_details_from)
        var tvTo: TextView = view.findViewById(R.id.city_bus_details_to)
        var tvType: TextView = view.findViewById(R.id.city_bus_details_type)
        var head: CircleImageView = view.findViewById(R.id.city_bus_details_head)
        var tvMobile: TextView = view.findViewById(R.id.city_bus_details_mobile)
    }

}
