/*
 * Launch screen that decides where the user goes after start-up. Debug builds and intents whose
 * "LOGIN" extra equals "LOGIN" go straight to the login check, while other launches first show a
 * full-screen splash for about a second. The login check reads the saved token from the "data"
 * preferences. With no token it opens RegisterActivity, otherwise it queries the user info and
 * routes by the returned user and its verify status. The timer is created only on the splash path
 * and is cancelled in onDestroy.
 */
package com.cyrorio.im.app.im

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.view.DriverJoinActivity
import com.cyrorio.im.app.im.view.IndexActivity
import com.cyrorio.im.app.im.view.RegisterActivity
import utils.CheckDebugUtils

class InitActivity : AppCompatActivity() {
    var countDownTimer: CountDownTimer? = null
    var timerText: TextView? = null
    var tag: String = ""

    private var httploader: HttpLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A second launcher start into a task that already has activities closes this copy, so the
        // running task is shown instead of a fresh splash.
        if (!isTaskRoot) {
            //如果你就放在launcher Activity中话，这里可以直接return了
            val mainIntent = getIntent()
            if (mainIntent != null) {
                val action = mainIntent.action
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish() //finish当前activity
                    return
                }
            }
        }

        if (intent.getStringExtra("LOGIN") != null) {
            // tag keeps its default "" when the extra is absent, so only an explicit "LOGIN" value
            // skips the splash.
            tag = java.lang.String.valueOf(intent.getStringExtra("LOGIN"))
        }

        if (CheckDebugUtils.isApkInDebug(this)) {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
            initLogin()

        }
        // 传说中的后台回来重启 登录界面
        else if (tag.equals("LOGIN")) {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
            initLogin()

        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            //隐藏标题
            val ab = supportActionBar
            ab?.hide()
            //隐藏导航栏
            val decorView = window.decorView
            // Immersive mode together with a hidden navigation bar keeps the splash full screen
            // until the user swipes.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

            setTheme(R.style.Theme_AppCompat_Light_NoActionBar)

            setContentView(R.layout.splash_activity)
            initTimer()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from calling initLogin after the activity has already been
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }


    fun initTimer() {
        // Total and interval are both 1000 ms, so there is at most one tick and onFinish runs
        // after about one second.
        countDownTimer = object : CountDownTimer(1000, 1000) {
            //CountDownTimer(30000, 1000)其中第一个参数是总时间，第二个参数是间隔时间都是毫秒为单位
            override fun onTick(millisUntilFinished: Long) {
                //开始倒计时，每隔一秒会回调这里的方法，参数为毫秒，可以把其转为秒
            }

            override fun onFinish() {
                initLogin()
            }
        }.start()
    }


    private fun initLogin() {
        httploader = HttpLoader(this)

        // A missing token and an empty token both read as "" and lead to registration.
        if (getSharedPreferences("data", Context.MODE_PRIVATE).getString("token", "") == "") {
            var intent = Intent()
            intent.setClass(this, RegisterActivity::class.java)
            // NEW_TASK is set on this path only; the routes after the network query start their
            // activities without it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            httploader!!.queryUserInfo().subscribe(object : BaseObserver<LoginBean>(this) {
                override fun onNext(it: LoginBean) {
                    if (it.user != null) {
                        // Any verify status other than 8000 leads to DriverJoinActivity, while
                        // exactly 8000 leads to IndexActivity.
                        if (it.user.getVerifyStatus() != 8000) {
                            val intent = Intent()
                            intent.setClass(baseContext, DriverJoinActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            val intent = Intent()
                            intent.setClass(baseContext, IndexActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        // A response without a user is treated like a missing token and goes to
                        // registration.
                        val intent = Intent()
                        intent.setClass(baseContext, RegisterActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                // A reload from the observer runs the whole check again, including a new
                // HttpLoader and a fresh token read.
                override fun reLoad() = initLogin()
            })
        }
    }


}
