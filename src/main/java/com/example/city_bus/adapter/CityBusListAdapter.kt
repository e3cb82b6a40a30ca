/*
 * BaseQuickAdapter for bus route rows. Each row shows the start and end districts, the route name
 * and the formatted pick time. It registers three child views for child-click callbacks and labels
 * the row by whether its pick time has already passed.
 */
package com.example.city_bus.adapter

import android.util.Log

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.city_bus.R
import com.cyrorio.im.app.common.bean.BusListBean

import utils.DateUtils

class CityBusListAdapter(layoutResId: Int, data: List<BusListBean.ListBean>?)  : BaseQuickAdapter<BusListBean.ListBean, BaseViewHolder>(layoutResId, data) {

    /**
     * This is the same list reference that is handed to the base adapter.
     */
    var datas: List<BusListBean.ListBean>?=data;
    init {
        // data!! throws if the list passed in is null, even though the parameter type allows null.
        Log.e("log",": "+data!!.size)
    }

    override fun convert(helper: BaseViewHolder?, item: BusListBean.ListBean?) {

        // Registering these ids routes taps on the booking layout and the two buttons to the
        // adapter's item-child-click listener.
        helper!!.addOnClickListener(R.id.layout_book)
        helper.addOnClickListener(R.id.city_bus_btn_passengers)
        helper.addOnClickListener(R.id.city_bus_btn_scan)
        helper.setText(R.id.bus_start,item!!.fromDistrict);
        helper.setText(R.id.bus_end,item.toDistrict);
        helper.setText(R.id.bus_router_name,item.routeName)
        Log.d("LogInterceptor","convert: "+item.pickTime)
        Log.d("LogInterceptor","convert: "+DateUtils.timeStamp2Time(item.pickTime*1000))
        // pickTime is multiplied by 1000 to give milliseconds for timeStamp2Time.
        helper.setText(R.id.city_bus_action_time,DateUtils.timeStamp2Time(item.pickTime*1000))

        // pickTime is in seconds
        if ((System.currentTimeMillis()/1000)>item.pickTime){

            // With pickTime 1000 and a current time of 1001 seconds, the row reads "开始服务". When
            // the two are equal, it still reads "等待出发".
            helper.setText(R.id.bus_status,"开始服务")

        }else{

            helper.setText(R.id.bus_status,"等待出发");
        }
    }
}
