/*
 * Shows the message screen: it binds the layout, builds a MessageModel around the binding and this
 * activity, and closes on back without involving the model.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityMessageBinding
import com.cyrorio.im.app.im.vm.MessageModel

import utils.StatusBarUtils

class MessageActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val binding=DataBindingUtil.setContentView<ActivityMessageBinding>(this,R.layout.activity_message)
        binding.lifecycleOwner=this
        // The activity stores no reference to the model, so the handlers here cannot reach it.
        var messageModel: MessageModel = MessageModel(binding,this)
    }
    fun back(view: View) {
        finish()
    }
}
