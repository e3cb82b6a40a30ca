/*
 * Result screen after a cancellation: onCreate binds the layout and constructs CancelSuccessModel
 * with the binding and this activity, keeping the reference in cancelSuccessModel. The activity
 * declares no click handlers of its own beyond those BaseActivity provides.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityCancelSuccessBinding
import com.cyrorio.im.app.im.vm.CancelSuccessModel

import utils.StatusBarUtils

class CancelSuccessActivity : BaseActivity() {
    var cancelSuccessModel: CancelSuccessModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val binding = DataBindingUtil.setContentView<ActivityCancelSuccessBinding>(
            this,
            R.layout.activity_cancel_success
        )
        binding.lifecycleOwner = this
        cancelSuccessModel = CancelSuccessModel(binding, this)
    }
}
