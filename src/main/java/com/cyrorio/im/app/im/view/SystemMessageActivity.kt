/*
 * Shows system messages: onCreate sets a white status bar, binds the layout with this activity as
 * lifecycle owner and passes the binding to SystemMessageModel.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivitySystemMessageBinding
import com.cyrorio.im.app.im.vm.SystemMessageModel
import utils.StatusBarUtils

class SystemMessageActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_system_message) as ActivitySystemMessageBinding
        binding.lifecycleOwner = this
        // No reference to the model is kept, since back only finishes and never needs it.
        SystemMessageModel(binding, this)
    }



    fun back(view: View){ finish() }

}
