/*
 * Shows trip fees with the activity_expense_detail layout. onCreate sets a white status bar, binds
 * the layout with this activity as lifecycle owner and passes the binding to TripFeeaModel.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityExpenseDetailBinding
import com.cyrorio.im.app.im.vm.TripFeeaModel
import utils.StatusBarUtils

class TripFeeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_expense_detail) as ActivityExpenseDetailBinding
        binding.lifecycleOwner = this
        // The model is created but not stored, because no method here calls it again.
        TripFeeaModel(binding, this)
    }

    fun back(view: View){ finish() }
}
