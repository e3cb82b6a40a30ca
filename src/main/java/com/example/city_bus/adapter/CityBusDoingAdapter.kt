/*
 * Adapter that turns a list of in-progress bus orders into rows. Each row shows the contact's
 * masked mobile number, masked name and passenger count, a cycling avatar, the pickup and
 * destination addresses, a status label and an order-type label. The pick button copies the
 * order's destination and id into an MqttBaseMessage, posts it as a sticky RxBus event under
 * "BUS_ORDER_ID", and then starts CityBusOrderActivity. The call button dials the contact's full,
 * unmasked number through ToolUtils.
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

class CityBusDoingAdapter(data: List<BusOrderListBean.ListBean>, context: Context):
    RecyclerView.Adapter<CityBusDoingAdapter.ViewHolder>() {

    /**
     * Avatars cycle through these four images by (position+1)%4. Position 0 shows head_22,
     * position 2 shows head_88 and position 3 wraps back to head_8.
     */
    private var headList:IntArray= intArrayOf(R.mipmap.head_8,R.mipmap.head_22,R.mipmap.head_44,R.mipmap.head_88);
    /**
     * The type allows null, but the shown code only ever assigns the constructor's non-null list
     * here, and every read unwraps it with !!.
     */
    private var lists:List<BusOrderListBean.ListBean>? =data;
    private var mContext:Context?=context;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =  LayoutInflater.from(parent.context).inflate(R.layout.item_city_bus_doing,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Numbers longer than 8 characters have indices 3 to 6 replaced by four asterisks, so
        // "12345678901" becomes "123****8901". Numbers of 8 characters or fewer are shown in full.
        if(lists!![position].contactMobile.length>8){
            holder.tvMobile.text = lists!![position].contactMobile.replaceRange(3,7,"****")
        }else{
            holder.tvMobile.text = lists!![position].contactMobile;
        }
        Glide.with(mContext!!).load(headList[(position+1)%4]).into(holder.head)
        // Everything after the first character of the name collapses to a single "*", then the
        // passenger count follows, e.g. "Li·2人". An empty name is kept empty.
        holder.tvPassengerName.text=lists!![position].contactName.let { if (it.isEmpty()) it else it.replaceRange(1, it.length, "*") }+"·"+lists!![position].num+"人";
        holder.tvFrom.text = lists!![position].depAddress;
        holder.tvTo.text = lists!![position].destAddress;
        // Only status 2040 and 4000 set the text; other values keep whatever a recycled holder
        // showed. The pick button is hidden for 4000 and shown for every other status.
        holder.btnPick.visibility=View.VISIBLE;
        if (lists!![position].status == 2040){
            holder.tvStatus.text = "待送达"
        }else if (lists!![position].status == 4000){
            holder.tvStatus.text = "已送达";
            holder.btnPick.visibility=View.GONE;
        }
        // Order category 1000 gets an orange "预约" label and 2000 a green "扫码" label. Any other
        // value leaves the text and colour the recycled holder already had.
        if (lists!![position].orderCate==1000){
            holder.tvType.text = "预约"
            holder.tvType.setTextColor(mContext!!.resources.getColor(R.color.colorFFFF9900))
        }else if (lists!![position].orderCate == 2000){
            holder.tvType.text = "扫码"
            holder.tvType.setTextColor(mContext!!.resources.getColor(R.color.colorFF00AE86))
        }

        // The click handler reads the list at the position captured when this row was bound.
        holder.btnPick.setOnClickListener {

            val intent = Intent();

            val mqttBaseMessage = MqttBaseMessage();
            val data = mqttBaseMessage.Content();
            data.setDesLat(lists!![position].destLat.toDouble());//终点纬度
            data.setDesLon(lists!![position].destLng.toDouble());//终点经度
            data.setOrderId(lists!![position].orderId)//订单号
            data.setPeopleNums(lists!![position].num);//乘车人数
            data.setDesAre(lists!![position].destAddress)//目的地地址
            data.setStatus(lists!![position].status)//订单状态
            mqttBaseMessage.content = data;

            // The sticky event is posted before startActivity, so it has already been posted by
            // the time CityBusOrderActivity is launched.
            RxBus.getInstance().postSticky("BUS_ORDER_ID",mqttBaseMessage)
            intent.setClass(mContext!!, CityBusOrderActivity::class.java);
            this.mContext!!.startActivity(intent)
        }

        holder.btnCall.setOnClickListener {
            // This dials the raw contactMobile, not the masked text shown in tvMobile.
            ToolUtils.callPhone(lists!![position].contactMobile,mContext);
        }
    }

    override fun getItemCount(): Int {
        return lists!!.size
    }

    /**
     * Each view is looked up once, when a row layout is inflated, and then reused on every rebind
     * of that holder.
     */
    inner class ViewHolder(view: View):RecyclerView.ViewHolder(view){

        var btnPick:Button = view.findViewById(R.id.city_bus_doing_btn_pick);
        var tvMobile:TextView = view.findViewById(R.id.city_bus_doing_mobile)
        var tvPassengerName:TextView = view.findViewById(R.id.city_bus_doing_name)
        var tvStatus:TextView = view.findViewById(R.id.city_bus_doing_status)
        var tvFrom:TextView = view.findViewById(R.id.city_bus_doing_from)
        var tvTo:TextView = view.findViewById(R.id.city_bus_doing_to)
        var tvType:TextView = view.findViewById(R.id.city_bus_doing_type)
        var btnCall:Button = view.findViewById(R.id.city_bus_doing_call)
        var head:CircleImageView = view.findViewById(R.id.city_bus_doing_head)

    }
}
