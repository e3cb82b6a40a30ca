/*
 * Shows the record protection screen from a fixed layout, and its back handler closes the screen
 * by finishing the activity.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyrorio.im.app.im.R

class RecordProtectActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_protect)
    }

    /**
     * 返回
     */
    fun back(view: View) {
        finish()
    }
}
