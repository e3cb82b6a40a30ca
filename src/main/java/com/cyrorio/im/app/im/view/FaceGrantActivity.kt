/*
 * Shows a static face-grant layout under a dark status bar, holds no state, and closes when back
 * is called.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R

import utils.StatusBarUtils

class FaceGrantActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#FF4E4F5E")
        setContentView(R.layout.activity_face_grant)
    }

    /**
     * The View parameter fits the android:onClick handler signature.
     */
    fun back(view: View) {
        finish()
    }
}
