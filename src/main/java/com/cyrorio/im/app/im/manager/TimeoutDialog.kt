/*
 * Fills the shared common-dialog layout with the timeout texts in onCreate. Each button click is
 * forwarded to whatever listener is set at that moment; the dialog neither dismisses itself nor
 * acts on the click.
 */
package com.cyrorio.im.app.im.manager

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.cyrorio.im.app.im.R

/**
 * Shown when face detection timed out: "recollect" starts the detection again, "return" leaves the
 * face check. The buttons only report to the OnTimeoutDialogClickListener.
 */
class TimeoutDialog(context: Context) : AppCompatDialog(context, R.style.CustomDialog) {

    /**
     * While null, both buttons do nothing.
     */
    private var dialogListener: OnTimeoutDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_common_dialog)
        // The !! calls throw if view_common_dialog lacks any of these four ids.
        findViewById<TextView>(R.id.common_dialog_title)!!.setText(R.string.view_timeout_dialog_title)
        findViewById<TextView>(R.id.common_dialog_message)!!.setText(R.string.view_timeout_dialog_message)
        val recollect = findViewById<Button>(R.id.common_dialog_positive)!!
        val back = findViewById<Button>(R.id.common_dialog_negtive)!!
        recollect.setText(R.string.view_timeout_dialog_recollect)
        back.setText(R.string.view_timeout_dialog_return)
        recollect.setOnClickListener { dialogListener?.onRecollect() }
        back.setOnClickListener { dialogListener?.onReturn() }
    }

    /**
     * May be called before or after show, since the click lambdas read the field when clicked.
     */
    fun setDialogListener(listener: OnTimeoutDialogClickListener?) {
        dialogListener = listener
    }

    interface OnTimeoutDialogClickListener {
        fun onRecollect()

        fun onReturn()
    }
}
