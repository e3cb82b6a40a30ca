/*
 * Bill screen that cannot be left with the back key: onCreate binds the layout under a light grey
 * status bar and builds CheckBillModel, and checkBillDetails forwards to that model.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityCheckBillBinding
import com.cyrorio.im.app.im.vm.CheckBillModel

import utils.StatusBarUtils

class CheckBillActivity : BaseActivity() {
    /**
     * Assigned in onCreate and dereferenced with !! by checkBillDetails.
     */
    var checkBillModel: CheckBillModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#FFF3F4F6")
        val binding = DataBindingUtil.setContentView<ActivityCheckBillBinding>(
            this,
            R.layout.activity_check_bill
        )
        binding.lifecycleOwner = this
        checkBillModel = CheckBillModel(binding, this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 点击返回不做任何响应
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the event so BaseActivity's back handling never runs; every
            // other key falls through to super.
            true
        } else super.onKeyDown(keyCode, event)
    }

    fun checkBillDetails(view: View) {
        checkBillModel!!.checkBillDetails()

    }
}
