/*
 * Order-cancellation screen with a translucent status bar: onCreate binds the layout and creates
 * CancelOrderModel, and the three click handlers forward to it. back and cancel both call the
 * model's back, so they behave the same; only enterCancel reaches the model's enterCancel.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityCancelOrderBinding
import com.cyrorio.im.app.im.vm.CancelOrderModel

import utils.StatusBarUtils

class CacelOrderActivity : BaseActivity() {
    /**
     * Set in onCreate; the handlers assume it is non-null.
     */
    var cancelOrderModel: CancelOrderModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setTranslucent()
        val binding = DataBindingUtil.setContentView<ActivityCancelOrderBinding>(
            this,
            R.layout.activity_cancel_order
        )
        Log.e("TAG", "onCreate:" + binding + " ")
        binding.lifecycleOwner = this
        cancelOrderModel = CancelOrderModel(binding, this)
    }

    fun back(view: View) {
        cancelOrderModel!!.back()
    }

    fun cancel(view: View) {
        cancelOrderModel!!.back()
    }

    fun enterCancel(view: View) {
        cancelOrderModel!!.enterCancel()
    }
}
