/*
 * Inflates activity_driver_join through data binding and hands the binding and this activity to
 * DriverJoinModel, which then drives the screen. The activity keeps the model in a public field
 * and adds no behaviour of its own.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityDriverJoinBinding
import com.cyrorio.im.app.im.vm.DriverJoinModel

/**
 * Join status screen (unsubmitted, auditing or rejected); DriverJoinModel does the work.
 */
class DriverJoinActivity : BaseActivity() {

    var driverJoinModel: DriverJoinModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityDriverJoinBinding>(this, R.layout.activity_driver_join)
        // DriverJoinModel registers on the binding's lifecycle owner, so it has to be set first.
        binding.lifecycleOwner = this
        driverJoinModel = DriverJoinModel(binding, this)
    }
}
