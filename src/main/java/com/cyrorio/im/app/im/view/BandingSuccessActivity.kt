/*
 * Confirmation screen with a plain layout and no view model: back closes it, and goWithout opens
 * WithoutWashActivity on top while leaving this screen on the back stack.
 */
package com.cyrorio.im.app.im.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R

import utils.StatusBarUtils

class BandingSuccessActivity : BaseActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        setContentView(R.layout.acticity_band_success)

    }
     fun back(view: View){
        finish()
    }
    fun goWithout(view:View){
        val intent = Intent()
        intent.setClass(this,WithoutWashActivity::class.java)
        startActivity(intent)

    }
}
