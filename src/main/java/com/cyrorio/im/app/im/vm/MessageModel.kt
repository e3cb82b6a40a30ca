/*
 * Builds a message list screen. When the binding's lifecycle owner is created, initView takes the
 * RecyclerView from the binding. initData then gives it a linear layout manager on the activity
 * and a MessageAdapter over actionList.
 */
package com.cyrorio.im.app.im.vm

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrorio.im.app.im.adapter.MessageAdapter
import com.cyrorio.im.app.im.databinding.ActivityMessageBinding
import com.cyrorio.im.app.im.model.ActionItemInfo

class MessageModel : ViewModel {

    var mActivity: AppCompatActivity

    var rcyMessage : RecyclerView? = null

    /**
     * Starts empty and is what initData hands to the adapter, so the list has no rows unless this
     * list gains items.
     */
    private var actionList :List<ActionItemInfo> = ArrayList<ActionItemInfo>()

    private var adapter: MessageAdapter? = null

    constructor(binding: ActivityMessageBinding, activity: AppCompatActivity) {
        mActivity = activity

        // The binding's lifecycleOwner must be set before construction, or the !! throws here.
        binding.lifecycleOwner!!.lifecycle.addObserver(object :
            DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // initView must come first, because initData dereferences rcyMessage with !! and
                // it stays null until initView assigns it.
                initView(binding)
                initData()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }
        })
    }

    /**
     * 初始化View
     */
    fun initView(binding: ActivityMessageBinding){
        rcyMessage = binding.messageRcy
    }

    /**
     * 初始化數據
     */
    fun initData() {

        val layoutManager = LinearLayoutManager(mActivity)
        rcyMessage!!.layoutManager = layoutManager

        adapter = MessageAdapter(actionList)

        adapter!!.setOnItemClickListener(object : MessageAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {

            }
        })

        rcyMessage!!.adapter = adapter


    }
}
