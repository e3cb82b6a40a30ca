/*
 * Binds each trip from AirportTripListBean into a list row through BaseQuickAdapter's convert
 * callback. Numeric codes on the item (source, type with classify, status and exclusive) choose
 * label text, colors and visibility. A code that no branch matches leaves that view as the layout
 * or an earlier bind left it. Each trip's orders go into a nested, non-scrolling RecyclerView
 * backed by AirportOrderAdapter.
 */
package com.cyrorio.im.app.im.adapter

import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.AirportTripListBean

class AirportAdapter(layoutResId: Int, data: List<AirportTripListBean.ListBean>?) :
    BaseQuickAdapter<AirportTripListBean.ListBean, BaseViewHolder>(layoutResId, data) {
    init {
        Log.e("log", ": ${data!!.size}")
    }

    override fun convert(
        mHelper: BaseViewHolder?,
        mItem: AirportTripListBean.ListBean?
    ) {
        // Registers these child ids with BaseQuickAdapter, so taps on them are delivered through
        // the adapter's item child click listener instead of being handled here.
        mHelper!!.addOnClickListener(R.id.airport_action)
        mHelper.addOnClickListener(R.id.airport_relation)
        mHelper.setText(R.id.airport_name, mItem!!.airport)
        // Only sources 1000 and 2003 are styled. Each one sets the source label, its text color
        // and background, and airport_notice is shown for 1000 and hidden for 2003.
        if (mItem.source == 1000) {
            //自营
            mHelper.setGone(R.id.airport_notice, true)
            mHelper.setText(R.id.airport_source, "自营订单")
            mHelper.setTextColor(
                R.id.airport_source,
                mContext.resources.getColor(R.color.colorFF9900)
            )
            mHelper.setBackgroundRes(R.id.airport_source, R.drawable.corners__4dp_bg_1aff9900)
        } else if (mItem.source == 2003) {//飞猪
            mHelper.setGone(R.id.airport_notice, false)
            mHelper.setText(R.id.airport_source, "飞猪订单")
            mHelper.setTextColor(
                R.id.airport_source,
                mContext.resources.getColor(R.color.color00AE86)
            )
            mHelper.setBackgroundRes(R.id.airport_source, R.drawable.corners_stroke_4dp_00ae86)
        }
        // Type and classify together pick one of four label pairs: type 1000 fills the first two,
        // type 2000 the second two. Integer.parseInt on these strings just yields the ints 1000
        // and 2000.
        if (mItem.type == 1000) {
            if (mItem.classify == Integer.parseInt("1000")) {
                mHelper.setText(R.id.airport_type, "【降落机场】")
                mHelper.setText(R.id.airport_classfy, "接机")
            } else if (mItem.classify == Integer.parseInt("2000")) {
                mHelper.setText(R.id.airport_type, "【终点站】")
                mHelper.setText(R.id.airport_classfy, "接站")
            }
        } else if (mItem.type == 2000) {
            if (mItem.classify == Integer.parseInt("1000")) {
                mHelper.setText(R.id.airport_type, "【起飞机场】")
                mHelper.setText(R.id.airport_classfy, "送机")
            } else if (mItem.classify == Integer.parseInt("2000")) {
                mHelper.setText(R.id.airport_type, "【始发站】")
                mHelper.setText(R.id.airport_classfy, "送站")
            }
        }
        if (mItem.status == 2011) {
            mHelper.setText(R.id.airport_status, "待完成")
        } else if (mItem.status == 2000 || mItem.status == 2020 || mItem.status == 2030 || mItem.status == 2040) {
            mHelper.setText(R.id.airport_status, "进行中")
        } else if (mItem.status == 3000) { //已完成
            mHelper.setText(R.id.airport_status, "已完成")
        }
        // 2030 and 3000 have their own action labels; every other status shows the layout's.
        mHelper.setText(R.id.airport_action, "去接乘客")
        if (mItem.status == 2030) {
            mHelper.setText(R.id.airport_action, "去送乘客")
        }
        if (mItem.status == 3000) {
            mHelper.setText(R.id.airport_action, "我要收款")
        }
        if (mItem.exclusive == 2000) {
            mHelper.setText(R.id.airport_exclusive, "独享")
        } else if (mItem.exclusive == 1000) {
            mHelper.setText(R.id.airport_exclusive, "拼车")
        }
        // The allowance layout is shown only when the allowance is positive.
        if (mItem.allowanceMoney > 0) {
            mHelper.setGone(R.id.allowance_layout, true)
            mHelper.setText(R.id.allowance_tv, "含行程补贴" + mItem.allowanceMoney+"元")
        } else {
            mHelper.setGone(R.id.allowance_layout, false)
        }
        mHelper.setText(R.id.airport_passengers_num, "共" + mItem.peopleNums + "人")
        mHelper.setText(R.id.traners, "共" + mItem.peopleNums + "人")
        mHelper.setText(R.id.airport_price_val, mItem.driverFee.toString())
        // Copies the item's orders into a new list, so the inner adapter works on its own list
        // rather than the bean's.
        val mOrders: MutableList<AirportTripListBean.ListBean.OrdersBean> = arrayListOf()
        val channelBeans = mItem.orders
        mOrders.addAll(channelBeans)
        Log.d("sssssssssssssss", "onNext: " + mOrders.size)
        // A new inner adapter and layout manager are built on every bind, replacing whatever the
        // recycled row's RecyclerView held before.
        val mAdapter = AirportOrderAdapter(mOrders)
        val mLayoutManager = object : LinearLayoutManager(this.mContext) {
            override fun canScrollVertically(): Boolean {
                // 禁止RecyclerView滑动
                return false
            }
        }
        val mItemView = mHelper.itemView.findViewById<RecyclerView>(
            R.id.airport_trip_rcy
        )
        mItemView.layoutManager = mLayoutManager
        mItemView.adapter = mAdapter
    }
}
