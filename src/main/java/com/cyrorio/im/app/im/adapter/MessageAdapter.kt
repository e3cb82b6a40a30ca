/*
 * Lists ActionItemInfo entries by name in a RecyclerView and reports taps to a listener set
 * through setOnItemClickListener. During binding, the click handler goes on the first child of
 * each row's root layout, not on the root itself. Rows bound before a listener is set get no
 * handler until they are bound again.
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

/**
 * FileName: MessageAdapter
 */
class MessageAdapter(list: List<ActionItemInfo>) : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {
    private val TAG = "ActionAdapter"
    private var mFruitList: List<ActionItemInfo>? = list

    private var mOnItemClickListener: OnItemClickListener? = null

    init {
        Log.e(TAG, ": ${mFruitList!!.size}")
    }
    /**
     * 自定义一个接口并提供一个onItemClick抽象方法
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        var view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_message, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mFruitList!![position]
        holder.tvType.text = item.name

        // The cast requires item_message's root to be a ConstraintLayout; any other root type
        // throws ClassCastException.
        val ll = holder.itemView as ConstraintLayout
        val mRelativeLayout: View = ll.getChildAt(0)
        if (mOnItemClickListener != null) {
            mRelativeLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // still matches after items above it are inserted or removed.
                    val layoutPosition = holder.layoutPosition
                    mOnItemClickListener!!.onItemClick(holder.itemView, layoutPosition)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return mFruitList!!.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * badge, date and notice are looked up here, but onBindViewHolder fills only tvType.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var badgeView: View = view.findViewById(R.id.badge) as View
        var tvType: TextView = view.findViewById(R.id.item_message_type) as TextView
        var tvDate: TextView = view.findViewById(R.id.item_message_date) as TextView
        var tvNotice: TextView = view.findViewById(R.id.item_message_notice) as TextView
    }
}
