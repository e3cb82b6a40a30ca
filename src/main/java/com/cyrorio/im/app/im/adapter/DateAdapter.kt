/*
 * Shows a list of strings, one per item_income_list row, writing each into the incom_item_type
 * text view.
 */
package com.cyrorio.im.app.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrorio.im.app.im.R

class DateAdapter(list: List<String>) : RecyclerView.Adapter<DateAdapter.ViewHolder>() {

    /**
     * Stored as the reference passed in, and read directly by getItemCount and onBindViewHolder.
     */
    private var mList: List<String>? = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_income_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val s = mList!![position]
        holder.tvDate.text = s
    }

    override fun getItemCount(): Int = mList!!.size


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
         var tvDate: TextView = view.findViewById(R.id.incom_item_type)
    }
}
