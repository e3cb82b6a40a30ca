/*
 * Shows a list of ActionItemInfo as rows inflated from item_system_message, putting only each
 * item's name into the type text view. A listener passed to setOnItemClickListener is attached
 * during binding to the first child of each row's root layout, and it reports the row's current
 * layout position. Rows bound before a listener is set get no click handler until they are bound
 * again.
 */
package com.cyrorio.im.app.im.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.model.ActionItemInfo

class SystemMessageAdapter(list: List<ActionItemInfo>
) : RecyclerView.Adapter<SystemMessageAdapter.ViewHolder>() {
    private var mFruitList: List<ActionItemInfo> = list
    //将自定义接口设置为成员变量
    private var mOnItemClickListener: OnItemClickListener? = null
    private val TAG = "ActionAdapter"
    //自定义接口，用于回调按钮点击事件
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var badgeView:View = view.findViewById(R.id.system_badge)
        var tvType: TextView = view.findViewById(R.id.system_item_type)
        var tvDate: TextView = view.findViewById(R.id.system_item_message_date)
        var tvNotice: TextView = view.findViewById(R.id.system_item_message_notice)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_system_message,parent,false)
        val holder = ViewHolder(view)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mFruitList[position]
        holder.tvType.text = item.name
        //绑定按钮点击事件
        val layout = holder.itemView as ConstraintLayout
        val button = layout.getChildAt(0)
        if(mOnItemClickListener!=null){
            //为ItemView的第一个子View设置监听器
            button.setOnClickListener{
                // The position is read when the click happens, not when the row is bound, so it
                // still matches the row if items have moved without a rebind; it shadows the
                // bind-time parameter.
                val position = holder.layoutPosition
                mOnItemClickListener!!.onItemClick(holder.itemView,position)
            }
        }
    }
    override fun getItemCount()= mFruitList.size
    /**
     * 对外提供设置接口，给上层界面
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener){
        this.mOnItemClickListener =  onItemClickListener
    }

    init {
        Log.e(TAG,": "+mFruitList.size)
    }
}
