/*
 * Base activity for the app's screens. On create it finishes at once when it was launched by
 * bringing a task to the front; otherwise it makes the status bar white and locks portrait
 * orientation. When it stops while the app is in the background, it removes the security-center
 * overlay and may show a floating ball whose label and animation come from three MyConst flags. On
 * resume it hides the ball and, if CheckPermissionUtils.getAppOps returns true, recreates the
 * security-center overlay, so stop and resume swap which overlay is on screen.
 */
package com.cyrorio.im.app.common

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.cyrorio.im.app.common.customerView.FloatBallView
import com.cyrorio.im.app.common.customerView.FloatSecurityCenterView
import utils.CheckPermissionUtils
import utils.StatusBarUtils
import utils.ToolUtils

open class BaseActivity :AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the launching intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this instance closes
        // itself, and the return skips the status bar and orientation setup.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        //设置状态栏为白色
          StatusBarUtils.get(this)
              .setStatusBarColor("#ffffff")

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onStop() {
        super.onStop()
        val mContext: Context = this
        Log.d("LogInterceptor  ", "onStop: " + CheckPermissionUtils.getAppOps(mContext))
        Log.d("LogInterceptor  ", "isInBackground: " + ToolUtils.isInBackground(mContext))
        Log.d("LogInterceptor  ", "IsRuning: " + MyConst.IsRuning)
        Log.d("LogInterceptor  ", "isFloating: " + MyConst.isFloating)
        Log.d("LogInterceptor  ", "isWorking: " + MyConst.isWorking)
        val sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE)
        // The flag is reloaded from the "data" preferences before the checks, so the stored value
        // replaces the in-memory one; a missing key reads as false, and then no ball is created.
        MyConst.isFloating = sharedPreferences.getBoolean(MyConst.FloatKey, false)
        if (ToolUtils.isInBackground(mContext)) {
            FloatSecurityCenterView.getInstance(mContext).removeFloatView()
            // Cases: isWorking false and IsRuning false shows "休息中" without animation; isWorking
            // true and IsRuning false shows "听单中" animated; both true shows "已接单" without
            // animation. IsRuning true with isWorking false matches no branch, so no ball appears.
            if (CheckPermissionUtils.getAppOps(mContext) && (!MyConst.isWorking) && MyConst.isFloating && !MyConst.IsRuning) {
                Log.d("LogInterceptor  ", "onStop: 休息中")
                FloatBallView.getInstance(mContext).createFloatView().setMessage("休息中").stopAnimation()
            } else if (CheckPermissionUtils.getAppOps(mContext) && !MyConst.IsRuning && MyConst.isWorking && MyConst.isFloating) {
                Log.d("LogInterceptor  ", "onStop: 已出车")
                FloatBallView.getInstance(mContext).createFloatView().setMessage("听单中").startAnimation()
            } else if (CheckPermissionUtils.getAppOps(mContext) && MyConst.IsRuning && MyConst.isFloating && MyConst.isWorking) {
                Log.d("LogInterceptor  ", "onStop: 已接单")
                FloatBallView.getInstance(mContext).createFloatView().setMessage("已接单").stopAnimation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val mContext: Context = this
        FloatBallView.getInstance(mContext).hideFloatView()
        if (CheckPermissionUtils.getAppOps(mContext)) {
            FloatSecurityCenterView.getInstance(mContext).createFloatView()
        }
    }
}
