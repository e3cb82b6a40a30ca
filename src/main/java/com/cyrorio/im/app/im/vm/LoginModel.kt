/*
 * Backs the login screen through data binding. It creates the LoginInfo holder and the HttpLoader,
 * registers itself on the binding, and exposes two text watchers and a click listener for the
 * layout. On a click, the current name and password in loginInfo are sent to the login request,
 * and the response is only logged.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.databinding.ActivityLoginBinding
import com.cyrorio.im.app.im.model.LoginInfo

class LoginModel(binding: ActivityLoginBinding, context: Context?) {

    lateinit var nameInputListener: TextWatcher
    lateinit var passwordInputListener: TextWatcher
    lateinit var login: View.OnClickListener
    var loginInfo: LoginInfo? = null
    var mloginBtn: Button? = null
    var httpLoader: HttpLoader? = null
    var mContext: Context? = null

    var mLoginBean: LoginBean? = null

    init {
        loginInfo = LoginInfo()
        httpLoader = HttpLoader(context)
        // time is set before the model is handed to the binding, so the first value the binding
        // sees is this fixed label rather than anything from a request.
        loginInfo!!.time.set("获取验证码")
        mContext = context
        binding.loginRequestModel = this
        mloginBtn = binding.btnLogin


        // Both watchers give every callback an empty body, so typing triggers nothing here. The
        // request reads name and password from loginInfo only when the button is clicked.
        nameInputListener = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }

        passwordInputListener = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }

        login = object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Each click sends a new request with whatever name and password loginInfo holds
                // at that moment. No check runs on empty or null values first.
                httpLoader!!.login(loginInfo!!.name.get(),loginInfo!!.password.get()).subscribe(object :
                    BaseObserver<LoginBean>(mContext) {
                    // The response is logged and nothing else; mLoginBean is not assigned here.
                    override fun onNext(it: LoginBean) {
                        Log.d("LogInterceptor3333", "onNext: $it")
                    }

                    // Left empty, so unlike IndexModel.initCode, a reload does not resend the
                    // login.
                    override fun reLoad() {

                    }
                })
            }
        }
    }
}
