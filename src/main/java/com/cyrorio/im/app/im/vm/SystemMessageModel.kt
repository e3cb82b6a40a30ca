/*
 * Wires the system-message screen's binding to a RecyclerView of action items, where tapping a row
 * opens MessageDetailsActivity. Construction stores the activity and binds itself, then defers
 * view setup to the lifecycle owner's onCreate. There, initView runs before initData, so the
 * RecyclerView reference exists before it gets a layout manager and adapter.
 */
package com.cyrorio.im.app.im.vm

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrorio.im.app.im.adapter.SystemMessageAdapter
import com.cyrorio.im.app.im.databinding.ActivitySystemMessageBinding
import com.cyrorio.im.app.im.model.ActionItemInfo
import com.cyrorio.im.app.im.view.MessageDetailsActivity

class SystemMessageModel (binding: ActivitySystemMessageBinding,activity: AppCompatActivity)
    : ViewModel(){
        var mActivity: AppCompatActivity?=null
        var rcyMessage: RecyclerView?=null
        private var adapter:SystemMessageAdapter?=null
        private var actionList:MutableList<ActionItemInfo> = ArrayList()

        init {
            this.mActivity = activity
            binding.systemMessageModel = this@SystemMessageModel
            // The binding's lifecycleOwner must be set before construction, or the !! throws.
            binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver{
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    initView(binding)
                    initData()
                }
            })
        }
    fun initView(binding: ActivitySystemMessageBinding){
        rcyMessage = binding.systemMessageRcy
    }
    fun initData(){
        // mActivity is set in init, so it is non-null by the time onCreate runs.
        val manger = LinearLayoutManager(mActivity!!)
        rcyMessage!!.layoutManager = manger
        adapter = SystemMessageAdapter(actionList)
        adapter!!.setOnItemClickListener(object :SystemMessageAdapter.OnItemClickListener{
            // The tapped view and position are ignored, so every row opens the same details screen
            // with no extras.
            override fun onItemClick(view: View, position: Int) {
                val intent = Intent()
                intent.setClass(mActivity!!,MessageDetailsActivity::class.java)
                mActivity!!.startActivity(intent)
            }
        })
        rcyMessage!!.adapter = adapter
    }
}
