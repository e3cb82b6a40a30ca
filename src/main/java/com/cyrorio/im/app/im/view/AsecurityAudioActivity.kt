/*
 * Shows a fixed layout under a white status bar and has no behaviour beyond closing itself.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.cyrorio.im.app.im.R

import utils.StatusBarUtils

class AsecurityAudioActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        setContentView(R.layout.activity_asecurity_audio)

    }

    /**
     * Closes the screen by finishing the activity; the View argument is not used.
     */
    fun back(view: View) {
        finish()
    }

}
