/*
 * Hosts the more-actions screen with a translucent status bar, building MoreActionModel from the
 * binding and sending back presses to that model.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityMoreActionBinding
import com.cyrorio.im.app.im.vm.MoreActionModel

import utils.StatusBarUtils

class MoreActionActivity : BaseActivity() {
    /**
     * Null until onCreate; back dereferences it with !!.
     */
    var moreActionModel: MoreActionModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses setTranslucent instead of a fixed colour, unlike the white-bar screens.
        StatusBarUtils.get(this).setTranslucent()
        val binding=DataBindingUtil.setContentView<ActivityMoreActionBinding>(this, R.layout.activity_more_action)
        binding.lifecycleOwner=this
        moreActionModel = MoreActionModel(binding,this)
    }
    fun back(view: View) {
        // Delegates to the model instead of calling finish here.
        moreActionModel!!.back()
    }
}
