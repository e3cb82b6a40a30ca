/*
 * Expense detail screen built the same way as the other data-bound screens here: set the status
 * bar colour, bind the layout, set the lifecycle owner, then construct ExpenseDetailModel.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityExpenseDetailBinding
import com.cyrorio.im.app.im.vm.ExpenseDetailModel

import utils.StatusBarUtils

class ExpenseDetailActivity : BaseActivity()  {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val binding = DataBindingUtil.setContentView<ActivityExpenseDetailBinding>(
            this,
            R.layout.activity_expense_detail
        )
        binding.lifecycleOwner = this
        // Created without being stored, so the activity never calls into it; back just finishes.
        ExpenseDetailModel(binding, this)

    }

    fun back(view: View){
        finish()
    }
}
