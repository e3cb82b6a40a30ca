/*
 * Shows one message's details by binding the layout and giving it to MessageDetialsModel, which
 * does the work; the activity only sets a white status bar and finishes on back.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.MessageDetailsBinding
import com.cyrorio.im.app.im.vm.MessageDetialsModel

import utils.StatusBarUtils

class MessageDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val binding=DataBindingUtil.setContentView<MessageDetailsBinding>(this,R.layout.message_details)
        // The model needs the lifecycle owner set on the binding before it is built.
        binding.lifecycleOwner=this
        // Built after setContentView and the lifecycle owner, so the model gets a fully prepared
        // binding.
        var messageDetialsModel = MessageDetialsModel(binding,this)
    }
    /**
     * Closes directly instead of asking the model.
     */
    fun back(view: View) {
        finish()
    }
}
