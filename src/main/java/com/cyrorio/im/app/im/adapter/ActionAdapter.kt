/*
 * Shows a fixed list of ActionItemInfo rows, each inflated from action_item with an image resource
 * and a name. The list is set once at construction, and both getItemCount and onBindViewHolder
 * read it. A caller's OnItemClickListener is attached to each row's container during binding, so
 * rows bound before it is set do not report clicks.
 */
package com.cyrorio.im.app.im.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.model.ActionItemInfo

class ActionAdapter(list: List<ActionItemInfo>) : RecyclerView.Adapter<ActionAdapter.ViewHolder>() {
    private val TAG = "ActionAdapter"
    /**
     * Assigned in init and never reassigned, which the non-null assertions below rely on.
     */
    private var mFruitList: List<ActionItemInfo>? = null

    init {

        this.mFruitList = list
        Log.e(TAG, ": " + mFruitList!!.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.action_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = mFruitList!![position]
        holder.fruitImage.setImageResource(info.imageId)
        holder.fruitName.text = info.name
        // The listener field is checked when the row is bound, not when it is clicked, so setting
        // it later only reaches rows bound afterwards.
        if (mOnItemClickListener != null) {
            holder.ruitView.setOnClickListener {
                // Reads the layout position at click time, so the reported index follows the row's
                // current place rather than the position it was bound at.
                val pos = holder.layoutPosition
                mOnItemClickListener!!.onItemClick(holder.itemView, pos)
            }
        }
    }

    override fun getItemCount(): Int {
        return mFruitList!!.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    private var mOnItemClickListener: OnItemClickListener? = null


    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        lateinit var fruitImage: ImageView
        lateinit var fruitName: TextView
        lateinit var ruitView: ConstraintLayout

        init {
            fruitImage = view.findViewById(R.id.action_img)
            fruitName = view.findViewById(R.id.action_text)
            ruitView = view.findViewById(R.id.persional_center_item)
        }
    }
}
