/*
 * Hosts the wallet screen: it binds the wallet layout and builds a WalletModel from the binding,
 * the activity and its support fragment manager. The back and goCashWash click handlers are passed
 * on to that model.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityWalletBinding
import com.cyrorio.im.app.im.vm.WalletModel

import utils.StatusBarUtils

class WalletActivity : BaseActivity() {
    /**
     * Set in onCreate; the handlers dereference it with !!, so they must not run before onCreate.
     */
    private var walletModel: WalletModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarTranslucent()
        val baseBinding = DataBindingUtil.setContentView<ActivityWalletBinding>(this, R.layout.activity_wallet)
        baseBinding.lifecycleOwner = this
        walletModel = WalletModel(baseBinding, this, supportFragmentManager)
    }

    fun back(view: View) {
        walletModel!!.back()
    }

    fun goCashWash(view: View) {
        walletModel!!.goCashWash()
    }
}
