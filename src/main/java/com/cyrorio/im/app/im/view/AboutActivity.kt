/*
 * Shows the app's about screen. onCreate tints the status bar white, inflates the layout, then
 * fills the version label with a fixed prefix plus the app's version name. back closes the screen.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R

import utils.StatusBarUtils
import utils.ToolUtils

class AboutActivity : BaseActivity() {

    var versionText: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        setContentView(R.layout.activity_about)
        versionText = findViewById(R.id.version)
        val versionName: String = ToolUtils.getAppVersionName(this)

        versionText!!.text = "当前版本：v" + versionName
    }

    fun back(view: View) {
        finish()
    }
}
