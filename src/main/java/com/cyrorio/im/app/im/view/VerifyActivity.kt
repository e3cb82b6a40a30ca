/*
 * Verification screen extending AppCompatActivity. onCreate makes the status bar translucent,
 * calls setLightStatusBar with false, binds activity_verify with this activity as lifecycle owner
 * and hands the binding to VerifyModel.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityVerifyBinding
import com.cyrorio.im.app.im.vm.VerifyModel
import utils.StatusBarUtils

class VerifyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setTranslucent()
        StatusBarUtils.get(this).setLightStatusBar(this, false)
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_verify) as ActivityVerifyBinding
        binding.lifecycleOwner = this
        // The model is not retained, because back only finishes and needs no model.
        VerifyModel(binding, this)
    }

    fun back(view: View){ finish() }

}
