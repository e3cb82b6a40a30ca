/*
 * Inflates the login layout through data binding and passes the binding to a LoginModel, which
 * takes over the screen's behaviour.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityLoginBinding
import com.cyrorio.im.app.im.vm.LoginModel

class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLoginBinding? =DataBindingUtil.setContentView(this,R.layout.activity_login)
        // Gets baseContext rather than the activity, and no lifecycle owner is set on this
        // binding; !! throws if inflation gave no binding.
        var loginModel:LoginModel? = LoginModel(binding!!,baseContext)

    }
}
