/*
 * Base activity that forces portrait orientation and a white status bar, and shows a floating ball
 * with a status message when the app moves to the background. onStop reloads the floating setting
 * from the "data" preferences. It then picks one of three states from the shared MyConst flags
 * IsRuning, isWorking and isFloating, and each state also needs CheckPermissionUtils.getAppOps to
 * pass. onResume removes the floating view, so the ball goes away whenever such an activity comes
 * back to the front.
 */
package com.cyrorio.im.app.im

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.cyrorio.im.app.common.MyConst
import com.cyrorio.im.app.common.customerView.FloatBallView
import utils.CheckPermissionUtils
import utils.StatusBarUtils
import utils.ToolUtils

open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // A launch that only brought an existing task to the front finishes this new instance at
        // once, before any styling is applied.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT!= 0) {
            finish()
            return
        }


        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }

    override fun onStop() {
        super.onStop()
        //判断程序是否在后台运行的方法


        Log.d("LogInterceptor  ", "onStop: " + CheckPermissionUtils.getAppOps(this@BaseActivity))
        Log.d("LogInterceptor  ", "isInBackground: " + ToolUtils.isInBackground(this@BaseActivity))
        Log.d("LogInterceptor  ", "IsRuning: " + MyConst.IsRuning)
        Log.d("LogInterceptor  ", "isFloating: " + MyConst.isFloating)
        Log.d("LogInterceptor  ", "isWorking: " + MyConst.isWorking)

        //是否悬浮
        var sharedPreferences: SharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        // Reloaded on every stop so the shared flag follows the stored setting; a missing key
        // reads as false.
        MyConst.isFloating = sharedPreferences.getBoolean(MyConst.FloatKey, false)

        // Nothing is shown while the app stays in the foreground, for example when moving between
        // its own activities.
        if (ToolUtils.isInBackground(this@BaseActivity)) {
            //程序进入后台
            //休息中
            if (CheckPermissionUtils.getAppOps(this@BaseActivity) && !MyConst.isWorking && MyConst.isFloating && !MyConst.IsRuning) {
                Log.d("LogInterceptor  ", "onStop: " + "休息中")
                // Resting state: not working and not running, so the ball shows its message
                // without animation.
                FloatBallView.getInstance(this@BaseActivity).createFloatView().setMessage("休息中").stopAnimation()
                //已出车
            } else if (CheckPermissionUtils.getAppOps(this@BaseActivity) && !MyConst.IsRuning && MyConst.isWorking && MyConst.isFloating) {
                Log.d("LogInterceptor  ", "onStop: " + "已出车")
                // Working but not running is the only state that animates the ball.
                FloatBallView.getInstance(this@BaseActivity).createFloatView().setMessage("听单中").startAnimation()
                //已接单
            } else if (CheckPermissionUtils.getAppOps(this@BaseActivity) && MyConst.IsRuning && MyConst.isFloating && MyConst.isWorking) {
                Log.d("LogInterceptor  ", "onStop: " + "已接单")
                FloatBallView.getInstance(this@BaseActivity).createFloatView().setMessage("已接单").stopAnimation()

            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Removing the ball here is what hides it again when the user returns to any activity
        // built on this class.
        FloatBallView.getInstance(this@BaseActivity).removeFloatView()

    }

}
