/*
 * Car verification screen: onCreate sets a white status bar, binds activity_verify_car and keeps a
 * VerifyCarModel. checkVerifyInfo forwards to that model, while back simply finishes.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityVerifyCarBinding
import com.cyrorio.im.app.im.vm.VerifyCarModel
import utils.StatusBarUtils

class VerifyCarActivity : BaseActivity(){
    /**
     * Null until onCreate assigns it. checkVerifyInfo dereferences it with !!, so it must not run
     * before onCreate.
     */
    var verifyModel: VerifyCarModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val binding = DataBindingUtil.setContentView(this,R.layout.activity_verify_car) as ActivityVerifyCarBinding
        binding.lifecycleOwner = this
        verifyModel = VerifyCarModel(binding, this)
    }

    fun back(view: View){
        finish()
    }

    fun checkVerifyInfo(view: View) { verifyModel!!.checkVerifyInfo() }
}
