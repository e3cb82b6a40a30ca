/*
 * Read-only detail screen: onCreate binds the layout and constructs CheckMoreInfoModel with the
 * binding and this activity, and back simply finishes.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityCheckMoreInfoBinding
import com.cyrorio.im.app.im.vm.CheckMoreInfoModel

import utils.StatusBarUtils

class CheckMoreInfoActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val binding = DataBindingUtil.setContentView<ActivityCheckMoreInfoBinding>(
            this,
            R.layout.activity_check_more_info
        )
        binding.lifecycleOwner = this
        // The model is not stored in a field, so nothing in this activity can call into it later.
        CheckMoreInfoModel(binding, this)

    }
    fun back(view: View){
        finish()
    }
}
