/*
 * Lists the passengers of an airport order with a masked name and part of the phone number, and
 * reports item clicks. The adapter itself is the click listener of every inflated row.
 * onBindViewHolder stores the position in the view's tag, and onClick reads it back and hands the
 * view and position to the OnItemClick set through setOnItemClick. With no listener set, clicks do
 * nothing.
 */
package com.cyrorio.im.app.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.AirportTripListBean.ListBean.OrdersBean

class CallAirportAdapter(list: List<OrdersBean>) : RecyclerView.Adapter<CallAirportAdapter.ViewHolder>(), View.OnClickListener {

    private var mList: List<OrdersBean>? = list
    private var onItemClick: OnItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_airport_call, parent, false)
        view.setOnClickListener(this)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        itemView.tag = position
        // Keeps the first character of the name and replaces the rest with a single "*". An empty
        // name is kept empty.
        holder.tvPassenger.text = mList!![position].contactName.let { if (it.isEmpty()) it else it.replaceRange(1, it.length, "*") }
        // Shows the phone number from index 7 to the end, so an 11-character number shows its last
        // four characters.
        holder.tvPhone.text = mList!![position].contactMobile.substring(7, mList!![position].contactMobile.length)

    }

    override fun getItemCount(): Int = mList!!.size


    interface OnItemClick {
        fun setOnItemClick(view: View?, position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvPassenger: TextView = view.findViewById(R.id.order_contact_name)
        var tvPhone: TextView = view.findViewById(R.id.order_contact_phone)
    }

    fun setOnItemClick(onItemClick: OnItemClick?) {
        this.onItemClick = onItemClick
    }

    override fun onClick(v: View?) {
        onItemClick?.apply {
            setOnItemClick(v!!, v.tag as Int)
        }
    }
}
