/*
 * Shows a static face-failure layout under a dark status bar and finishes itself when back is
 * called.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R

import utils.StatusBarUtils

class FaceFailedActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#FF4E4F5E")
        setContentView(R.layout.activity_face_failed)
    }

    /**
     * The View parameter fits the android:onClick handler signature; the method just closes this
     * screen.
     */
    fun back(view: View) {
        finish()
    }
}
