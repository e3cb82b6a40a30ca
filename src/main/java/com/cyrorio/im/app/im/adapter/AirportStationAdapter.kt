/*
 * Lists the stops of a trip route, one row per string, with a start, end or waypoint marker chosen
 * by the row's position. Each entry is a station name, optionally followed by ";" and a time in
 * seconds. onBindViewHolder splits the two parts and shows the name; when a time is present it
 * also reveals and fills the date view. The last row hides its divider view.
 */
package com.cyrorio.im.app.im.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrorio.im.app.im.R

import utils.DateUtils

class AirportStationAdapter(private var mFruitList: MutableList<String>,private var mContext: Context) :
        RecyclerView.Adapter<AirportStationAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_airport_staion_info, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // With a single entry, position 0 is also the last row, so its divider is hidden while
            // the start marker below still wins.
            if (position==mFruitList.size-1) {
                holder.splitView.visibility= View.GONE
            }
        Log.d( "LogInterceptor", "onBindViewHolder: "+mFruitList[position])
        var content: String = mFruitList[position]
        // entry format: "station;timestampSeconds"
        if (content.contains(";")) {
            // The part after the first ";" is parsed as a double and then truncated, so "Gate
            // 2;1700.9" gives 1700 seconds and the name "Gate 2". A non-numeric tail throws
            // NumberFormatException.
            val date: Long = content.substring(content.indexOf(";") + 1, content.length).toDouble().toLong()
            content = content.substring(0, content.indexOf(";"))
            Log.d( "LogInterceptor", "onBindViewHolder: "+date)
            // The date view is made visible only here; entries without ";" leave its visibility as
            // it was.
            holder.tvDATE.visibility= View.VISIBLE
            holder.tvDATE.setText(DateUtils.timeStamp2YearMonthDayMinute(date * 1000))
        }
        holder.tvStation.setText(content)
        //头部图片
        if (position == 0) {
            // The first row gets the start marker, the last row the end marker, and every row
            // between them the waypoint marker.
            holder.flagView.setBackground(mContext!!.resources.getDrawable(R.drawable.start))
        } else if (position == mFruitList.size - 1) {
            holder.flagView.setBackground(mContext!!.resources.getDrawable(R.drawable.end))
        } else {
            holder.flagView.setBackground(mContext!!.resources.getDrawable(R.drawable.tujing))
        }
    }

    override fun getItemCount(): Int {
        return mFruitList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var splitView: View = view.findViewById(R.id.item_airport_split)
        var tvStation: TextView = view.findViewById(R.id.item_airport_stadion)
        var flagView: View = view.findViewById(R.id.item_airport_flag)
        var tvDATE: TextView = view.findViewById(R.id.item_airport_date)
    }


}
