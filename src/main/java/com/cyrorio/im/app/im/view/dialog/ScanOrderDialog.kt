/*
 * Shows a dialog with one take-passenger button whose label counts down from six seconds. A click
 * or the end of the countdown both report through OnClickBottomListener.onTakeClick. The timer
 * starts from onCreate and is cancelled on click or dismiss, so a countdown that is still running
 * cannot report after either one.
 */
package com.cyrorio.im.app.im.view.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.cyrorio.im.app.im.R

class ScanOrderDialog(context: Context) : AlertDialog(context, R.style.CustomDialog) {

    private var mContext = context
    private var btnTakePassenger: Button? = null
    var onClickBottomListener: OnClickBottomListener? = null
    private var countDownTimer: MyCountDownTimer? = null


    /**
     * Cancelling before super.dismiss stops onFinish from calling the listener after the dialog is
     * gone.
     */
    override fun dismiss() {
        countDownTimer?.cancel()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scan_code_dialog)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        btnTakePassenger = findViewById<Button>(R.id.taked_passenger_btn)
        btnTakePassenger!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Cancels first so the countdown's onFinish does not report a second take after
                // this click.
                countDownTimer?.cancel()
                onClickBottomListener?.onTakeClick()
            }

        })
        initTimer(btnTakePassenger!!)
    }


    fun initTimer(btn: Button) {
        Log.e("qqqq", "initTimer: ")
        // Counts down six seconds in one-second ticks, and onTick rewrites the text of the button
        // passed in.
        countDownTimer = MyCountDownTimer(6000, 1000, btn);
        countDownTimer!!.start();
    }

    inner class MyCountDownTimer(
        millisInFuture: Long, countDownInterval: Long, // 回调时间间隔
        internal var btn: Button
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            onClickBottomListener?.onTakeClick()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so a tick with 4980 ms left shows 4.
            btn.text = "去接乘客(" + millisUntilFinished / 1000 + ")s"

        }
    }

    /*
    * 设置接客按钮监听
    * */

    fun setOnClickBottomListenerTo(onClickBottomListener: OnClickBottomListener?): ScanOrderDialog {
        // Returns the dialog so this call can be chained after the constructor.
        this.onClickBottomListener = onClickBottomListener
        return this
    }

    interface OnClickBottomListener {
        fun onTakeClick()
    }
}

/*
* 二维码扫描弹窗
* * */
