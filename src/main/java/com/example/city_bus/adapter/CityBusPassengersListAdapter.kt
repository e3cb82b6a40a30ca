/*
 * Binds each passenger order into an item_city_bus_passenger row. It masks the phone number and
 * name, picks an avatar by position, and turns the status and order-category codes into labels.
 * The pick button builds an MqttBaseMessage from the row's order and posts it with postSticky
 * under "BUS_ORDER_ID". Only after that post does it start CityBusOrderActivity. The call button
 * dials the row's full, unmasked number.
 */
package com.example.city_bus.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.city_bus.CityBusOrderActivity
import com.example.city_bus.R
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.bean.BusOrderListBean
import de.hdodenhof.circleimageview.CircleImageView
import utils.RxBus
import utils.ToolUtils

class CityBusPassengersListAdapter(datas: List<BusOrderListBean.ListBean>, context: Context) :
    RecyclerView.Adapter<CityBusPassengersListAdapter.ViewHolder>() {
    /**
     * Looks up all nine child views once when the holder is created, so binding does not repeat
     * findViewById.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var btnPick: Button
        var tvMobile: TextView
        var tvPassengerName: TextView
        var tvStatus: TextView
        var tvFrom: TextView
        var tvTo: TextView
        var tvType: TextView
        var btnCall: Button
        var head: CircleImageView

        init {
            btnPick = view.findViewById(R.id.city_bus_btn_pick)
            tvMobile = view.findViewById(R.id.city_bus_book_mobile)
            tvPassengerName = view.findViewById(R.id.city_bus_book_passenger_name)
            tvStatus = view.findViewById(R.id.city_bus_book_status)
            tvFrom = view.findViewById(R.id.city_bus_start)
            tvTo = view.findViewById(R.id.city_bus_end)
            tvType = view.findViewById(R.id.city_bus_type)
            btnCall = view.findViewById(R.id.city_bus_btn_call)
            head = view.findViewById(R.id.city_bus_list_head)
        }
    }

    private var mContext: Context? = null

    /**
     * Holds the caller's list itself, not a copy.
     */
    private var lists: List<BusOrderListBean.ListBean>? = null

    /**
     * Avatar drawables indexed by (position + 1) % 4 in onBindViewHolder.
     */
    private val headList = intArrayOf(
        R.mipmap.head_8,
        R.mipmap.head_22,
        R.mipmap.head_44,
        R.mipmap.head_88
    )

    init {
        lists = datas
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_city_bus_passenger, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Numbers longer than 8 characters have indices 3 to 6 replaced by four asterisks, e.g.
        // "12345678901" becomes "123****8901"; shorter numbers are shown unchanged.
        if (lists!![position].contactMobile.length > 8) {
            holder.tvMobile.text = lists!![position].contactMobile.replaceRange(3, 7, "****").toString()
        } else {
            holder.tvMobile.text = lists!![position].contactMobile
        }
        // Shifts the avatar cycle by one: position 0 uses head_22, position 2 uses head_88,
        // position 3 wraps to head_8, and the pattern repeats every four rows.
        val i = (position + 1) % 4

        Glide.with(mContext!!)
            .load(headList[i])
            .into(holder.head)
        // Keeps only the first character of the name and adds one asterisk and the head count. For
        // example, a three-character name with 2 passengers becomes the first character, then
        // "*·2人". An empty name is kept empty.
        holder.tvPassengerName.text = lists!![position].contactName.let { if (it.isEmpty()) it else it.replaceRange(1, it.length, "*") }
            .toString() + "·" + lists!![position].num + "人"
        val start = lists!![position].depAddress
        val end = lists!![position].destAddress
        holder.tvFrom.text = start
        holder.tvTo.text = end

        // Only status 2030 hides the pick button. Because holders are recycled, the button and
        // status text are reset first, so a status above 2030 shows no status text.
        holder.btnPick.visibility = View.VISIBLE
        holder.tvStatus.text = ""
        if (lists!![position].status == 2030) {
            holder.tvStatus.text = "已接乘客"
            holder.btnPick.visibility = View.GONE
        } else if (lists!![position].status < 2030) {
            holder.tvStatus.text = "未接乘客"
        }
        // Category 1000 shows "预约" in orange and 2000 shows "扫码" in green; any other code leaves
        // tvType's text and colour as they were.
        if (lists!![position].orderCate == 1000) {
            holder.tvType.text = "预约"
            holder.tvType.setTextColor(mContext!!.resources.getColor(R.color.colorFFFF9900))
        } else if (lists!![position].orderCate == 2000) {
            holder.tvType.text = "扫码"
            holder.tvType.setTextColor(mContext!!.resources.getColor(R.color.colorFF00AE86))
        }
        holder.btnPick.setOnClickListener {
            val i = Intent()
            // The message's desLat and desLon are filled from the passenger's departure
            // coordinates, alongside order id, head count and both addresses.
            val mMqttBaseMessage = MqttBaseMessage()
            val mContent = mMqttBaseMessage.Content()
            mContent.desLat = lists!![position].depLat.toDouble()
            mContent.desLon = lists!![position].depLng.toDouble()
            mContent.orderId = lists!![position].orderId
            mContent.peopleNums = lists!![position].num
            mContent.desAre = lists!![position].destAddress
            mContent.depAre = lists!![position].depAddress
            mMqttBaseMessage.content = mContent
            // Posted before startActivity, so the event already exists when CityBusOrderActivity
            // starts.
            RxBus.getInstance().postSticky("BUS_ORDER_ID", mMqttBaseMessage)
            i.setClass(mContext!!, CityBusOrderActivity::class.java)
            mContext!!.startActivity(i)
        }
        // Uses the stored number, not the masked text shown in tvMobile.
        holder.btnCall.setOnClickListener { ToolUtils.callPhone(lists!![position].contactMobile, mContext) }
    }

    override fun getItemCount(): Int {
        // lists is assigned in init, so it is non-null here; an empty list shows no rows.
        return lists!!.size
    }
}
