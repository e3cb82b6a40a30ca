/*
 * Shows a route as a vertical list of stops. Each entry is a stop name, optionally followed by ';'
 * and a time in seconds. onBindViewHolder splits the entry, fills in the name and, when a time is
 * present, a formatted date. It also picks a start, end or intermediate marker from the row's
 * position in the list.
 */
package com.example.city_bus.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.city_bus.R

import utils.DateUtils

class BusStationAdapter(list: List<String>, context: Context) : RecyclerView.Adapter<BusStationAdapter.ViewHolder>() {
    private var mFruitList: List<String>? = null
    private var mContext: Context? = null

    init {
        mContext = context
        mFruitList = list
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
         var splitView: View = view.findViewById(R.id.item_airport_split)
         var tvStation: TextView = view.findViewById(R.id.item_airport_stadion)
         var flagView: View = view.findViewById(R.id.item_airport_flag)
         var tvDATE: TextView = view.findViewById(R.id.item_airport_date)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bus_staion_info,
                parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the last row hides its divider view.
        if (position == mFruitList?.size!! -1){
            holder.splitView.visibility = View.GONE
        }
        Log.d("LogInterceptor", "onBindViewHolder: "+mFruitList!![position])
        var str = mFruitList!![position]
      if (str.contains(';')){
          var date = str.substring(str.indexOf(';')+1 ,str.length).toDouble().toLong()
          str = str.substring(0,str.indexOf(';'))
          Log.d("LogInterceptor", "onBindViewHolder: "+date)
          holder.tvDATE.visibility = View.VISIBLE
          holder.tvDATE.text = DateUtils.timeStamp2YearMonthDayMinute(date * 1000)
            }
        holder.tvStation.text = str
        // Position 0 is checked first, so a list with one stop shows the start marker, not the end
        // marker.
        if (position == 0){
            holder.flagView.background = mContext?.resources!!.getDrawable(R.drawable.start)
        }
        else if (position == mFruitList!!.size -1){
            holder.flagView.background = mContext?.resources!!.getDrawable(R.drawable.end)
        }
        else{
            holder.flagView.background = mContext?.resources!!.getDrawable(R.drawable.tujing)

        }
    }

    override fun getItemCount(): Int {
       return mFruitList!!.size
    }

}
