/*
 * Shows airport pickup and drop-off orders as RecyclerView rows, one per OrdersBean in the list
 * given to the constructor. onBindViewHolder maps each order's numeric source, type, status,
 * exclusive and payStatus codes to labels, colours and button visibility, then fills the plain
 * text fields. The pay button on each row posts that row's order id to RxBus and then starts
 * ScanPayActivity. The list must be non-null for the adapter's whole life, since every member
 * reads it with !!.
 */
package com.cyrorio.im.app.im.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.AirportOrderListBean
import com.cyrorio.im.app.im.bean.AirportTripBean
import com.cyrorio.im.app.im.view.ScanPayActivity

import utils.DateUtils
import utils.RxBus

class AirportDetailsAdapter : RecyclerView.Adapter<AirportDetailsAdapter.ViewHolder> {

    /**
     * Set only by the constructor, which stores the caller's list reference, so the row count
     * always follows that list's current size.
     */
    private var mList: List<AirportTripBean.Trip.OrdersBean>? = null
    private var mContext: Context? = null
    /**
     * Overwritten with the row's bean on every bind, so it holds whichever row was bound last, not
     * necessarily the one on screen or the one clicked.
     */
    var listBean: AirportTripBean.Trip.OrdersBean = AirportTripBean().Trip().OrdersBean()

    constructor(list: List<AirportTripBean.Trip.OrdersBean>, context: Context){
        this.mList = list
        this.mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_airport_order_details_info, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listBean = mList!!.get(position)
        // Only codes 1000 and 2003 set the source badge. Any other code leaves the text, colour
        // and background from the order this recycled holder showed before.
        if (mList!!.get(position).source == 1000) {
            holder.tvOrderDetailsSource.setText("自营订单")
            holder.tvOrderDetailsSource.setTextColor(mContext!!.getResources().getColor(R.color.colorFF9900))
            holder.tvOrderDetailsSource.setBackground(mContext!!.getResources().getDrawable(R.drawable.corners__4dp_bg_1aff9900))
        } else if (mList!!.get(position).source == 2003) {
            holder.tvOrderDetailsSource.setText("飞猪订单")
            holder.tvOrderDetailsSource.setTextColor(mContext!!.getResources().getColor(R.color.color00AE86))
            holder.tvOrderDetailsSource.setBackground(mContext!!.getResources().getDrawable(R.drawable.corners_stroke_4dp_00ae86))
        }
        holder.tvAirportName.setText(mList!!.get(position).airport)
        // Type 1000 labels the row as a landing-airport pickup with a drop-off point; type 2000
        // labels it as a take-off-airport drop-off with a boarding point. Other values keep the
        // recycled row's labels.
        if (mList!!.get(position).type == 1000) {
            holder.tvAirportType.setText("【降落机场】")
            holder.tvFlightClassify.setText("接机")
            holder.tvFlightTime!!.setText("降落时间：")
            holder.tvFlightAddress.setText("下车点:")
        } else if (mList!!.get(position).type == 2000) {
            holder.tvAirportType.setText("【起飞机场】")
            holder.tvFlightClassify.setText("送机")
            holder.tvFlightTime!!.setText("起飞时间：")
            holder.tvFlightAddress.setText("上车点:")
        }
        // 2011 maps to one label, the four codes 2000, 2020, 2030 and 2040 to a second, and 3000
        // to a third. Any other status leaves the previous text.
        if (mList!!.get(position).status == 2011) {
            holder.tvOrderStatus!!.setText("待完成")
        } else if (mList!!.get(position).status == 2000 || mList!!.get(position).status == 2020 ||
                mList!!.get(position).status == 2030 || mList!!.get(position).status == 2040) {
            holder.tvOrderStatus!!.setText("进行中")
        }else if (mList!!.get(position).status == 3000) {
            holder.tvOrderStatus!!.setText("已完成")
        }
        // Exclusive 2000 marks a private ride and 1000 a shared one. No other value changes the
        // label.
        if (mList!!.get(position).exclusive == 2000) {
            holder.tvFlightType!!.setText("独享")
        } else if (mList!!.get(position).exclusive == 1000) {
            holder.tvFlightType!!.setText("拼车")
        }
        if (mList!!.get(position).payStatus == 1000) {
            // The button is shown only for rows whose payStatus is 1000 and hidden otherwise.
            holder.btnTakePirce!!.visibility = View.VISIBLE
        } else {
            // This explicit hide is needed because holders are recycled: without it, a row bound
            // after a payable row would keep a visible button.
            holder.btnTakePirce!!.visibility = View.GONE
        }
        // For example, num 3 renders as 共3人.
        holder.tvFlightNums!!.setText("共" + mList!!.get(position).num + "人")
        holder.tvOrderId!!.setText(mList!!.get(position).id)
        holder.tvFlightNo!!.setText(mList!!.get(position).flightNo)
        // flightTime is multiplied by 1000 before formatting, so it is treated as seconds and
        // passed on as milliseconds; 1600000000 becomes 1600000000000.
        var flightMile = mList!!.get(position).flightTime * 1000
        var flightTime = DateUtils.timeStamp2YearMonthDayMinute(flightMile)
        holder.tvFlightTimeValue.setText(flightTime)
        holder.tvFlightAddressValue.setText(mList!!.get(position).fullAddress)
        // The fee is shown through toString() with no rounding or currency formatting.
        holder.tvOrderPrice.setText(mList!!.get(position).driverFee.toString())
        // A new listener replaces the old one on each bind, and it captures the position the row
        // had when it was bound.
        holder.btnTakePirce.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var bean = AirportOrderListBean().ListBean()
                var intent = Intent()
                bean.setPrice(mList!!.get(position).price)
                bean.setId(mList!!.get(position).id)
                bean.setTripId(mList!!.get(position).tripId)
                // The order id is posted under this key before ScanPayActivity is started, because
                // the Intent built here carries no extras.
                RxBus.getInstance().postSticky("AIRPORT_FLIGHT_PAY_ORDER_ID", mList!!.get(position).id)
                intent.setClass(mContext!!, ScanPayActivity::class.java)
                mContext!!.startActivity(intent)
            }
        })

    }

    override fun getItemCount(): Int {
        // Throws if the list was never set, which cannot happen through the only constructor.
        return mList!!.size
    }

    /**
     * Looks up every child view once when the holder is created, so binding only writes to the
     * cached references.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        var tvAirportName: TextView// 机场名称
        var tvAirportType: TextView// 机场类型
        var tvFlightType: TextView//航班类型 独享/拼车
        var tvOrderStatus: TextView// 订单状态 待完成/进行中/已完成
        var tvFlightClassify: TextView//航班 接机/送机
        var tvFlightNums: TextView//共几人
        var tvOrderId: TextView// 订单编号
        var tvFlightNo: TextView// 航班号
        var tvFlightTimeValue: TextView// 航班时间
        var tvFlightTime:TextView//起飞时间/降落时间
        var tvFlightAddress: TextView//上车点/下车点
        var tvFlightAddressValue: TextView// 上车点/下车点地址
        var tvOrderPrice: TextView// 订单金额
        var tvOrderDetailsSource: TextView //订单来源
        var btnTakePirce: Button//跳转扫码支付
        constructor(view: View) : super(view) {
            tvAirportName = view.findViewById(R.id.flight_details_airport)
            tvAirportType = view.findViewById(R.id.flight_details_airport_type)
            tvOrderStatus = view.findViewById(R.id.flight_details_pay_status)
            tvFlightType = view.findViewById(R.id.flight_details_pay_type)
            tvFlightClassify = view.findViewById(R.id.flight_details_pay_classify)
            tvFlightNums = view.findViewById(R.id.flight_details_pay_num)
            tvOrderId = view.findViewById(R.id.flight_details_id)
            tvFlightNo = view.findViewById(R.id.flight_details_no)
            tvFlightTimeValue = view.findViewById(R.id.flight_details_value)
            tvFlightTime = view.findViewById(R.id.flight_details_date)
            tvFlightAddress = view.findViewById(R.id.flight_details_address)
            tvFlightAddressValue = view.findViewById(R.id.flight_details_address_val)
            tvOrderPrice = view.findViewById(R.id.airport_details_price_value)
            tvOrderDetailsSource=view.findViewById(R.id.flighr_details_source)
            btnTakePirce=view.findViewById(R.id.airport_price_take)
        }
    }
}
