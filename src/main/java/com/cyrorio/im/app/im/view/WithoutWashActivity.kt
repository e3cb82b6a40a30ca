/*
 * Shows a data-bound screen with a white status bar and builds WithoutWashModel from the binding
 * and the activity. Each click handler sends its call to the model method of the same name.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityWithoutWashBinding
import com.cyrorio.im.app.im.vm.WithoutWashModel
import utils.StatusBarUtils

class WithoutWashActivity : BaseActivity() {
    /**
     * This stays null until onCreate runs, and the handlers dereference it with !!.
     */
    var withoutWashModel: WithoutWashModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val activityWithoutWashBinding =
            DataBindingUtil.setContentView<ActivityWithoutWashBinding>(
                this,
                R.layout.activity_without_wash
            )
        // This lets LiveData in the layout update the views for as long as the activity is alive.
        activityWithoutWashBinding.lifecycleOwner = this
        withoutWashModel =
            WithoutWashModel(activityWithoutWashBinding, this)
    }

    fun back(view: View) {
        withoutWashModel!!.back()
    }

    fun bandBank(view: View) {
        withoutWashModel!!.bandBank()
    }

    fun cashBalance(view: View) {
        withoutWashModel!!.cashBalance()
    }

    fun cashAll(view: View) {
        withoutWashModel!!.cashAll()
    }

}
