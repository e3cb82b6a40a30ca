/*
 * Shows the passenger verification screen: it makes the status bar translucent, binds the
 * passenger layout and hands the binding and activity to a VerifyPassengerModel.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityVerifyPassengerBinding
import com.cyrorio.im.app.im.vm.VerifyPassengerModel

import utils.StatusBarUtils

/**
 *  乘客
 */
class VerifyPassagerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setTranslucent()
        val baseBinding = DataBindingUtil.setContentView<ActivityVerifyPassengerBinding>(this, R.layout.activity_verify_passenger)
        baseBinding.lifecycleOwner = this
        // The model is not kept in a field, so this activity cannot call into it later.
        VerifyPassengerModel(baseBinding, this)
    }
}
