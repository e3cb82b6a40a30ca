/*
 * Hosts the order-finished screen: the layout's click handlers and the hardware back key are
 * forwarded to OrderFinishModel. The model is created in onCreate and must exist before any
 * handler or key event runs. The back key is handled first by the model and falls through to the
 * default only when the model declines.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityOrderFinishBinding
import com.cyrorio.im.app.im.vm.OrderFinishModel

import utils.StatusBarUtils

class OrderFinishActivity : BaseActivity() {
    var orderFinishModel: OrderFinishModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarTranslucent()
        val binding=DataBindingUtil.setContentView<ActivityOrderFinishBinding>(this,R.layout.activity_order_finish)
        binding.lifecycleOwner=this
        orderFinishModel = OrderFinishModel(binding, this)
    }

    /**
     * Only KEYCODE_BACK is offered to the model: if onKeyDown returns true the press is consumed,
     * for example to close an overlay; if false, super handles it and normally finishes the
     * activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (orderFinishModel!!.onKeyDown())
                return true;
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The View parameter fits the android:onClick handler signature; each handler below only
     * forwards to the model.
     */
    fun goDetails(view: View) {
        orderFinishModel!!.goDetails()
    }

    fun queryComplainPrograss(view: View) {
        orderFinishModel!!.queryComplainPrograss()
    }

    fun complain(view: View) {
        orderFinishModel!!.complain()
    }
    fun checkId(view: View) {
        orderFinishModel!!.checkId()
    }
    /**
     * Finishes directly, skipping the model's back-key check.
     */
    fun back(view: View) {
        finish()
    }
}
