/*
 * Hosts the income screen: it inflates a data-bound layout, hands the binding and itself to
 * IncomeModel, and forwards the back and date-picking clicks to that model, which owns all the
 * logic.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityIncomeBinding
import com.cyrorio.im.app.im.vm.IncomeModel

import utils.StatusBarUtils

class IncomeActivity : BaseActivity() {
    /**
     * Null until onCreate runs; the handlers below use !!, so they throw if invoked before the
     * model exists.
     */
    var incomeModel: IncomeModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val binding=DataBindingUtil.setContentView<ActivityIncomeBinding>(this, R.layout.activity_income)
        // Lets LiveData expressions in the layout observe this activity's lifecycle and refresh
        // the views.
        binding.lifecycleOwner=this
        incomeModel = IncomeModel(binding,this)
    }

    fun back(view: View) {
        incomeModel!!.back()
    }

    fun chooseDate(view: View) {
        incomeModel!!.chooseDate()
    }
}
