/*
 * Static screen with a plain layout and no model or binding; its one handler, back, finishes the
 * activity.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R

import utils.StatusBarUtils

class ConditionActivity : BaseActivity()  {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        setContentView(R.layout.activity_condition)
    }
    fun back(view: View){
       finish()
    }
}
