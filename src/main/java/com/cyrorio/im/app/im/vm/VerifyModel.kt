/*
 * Runs the SMS-code verification screen. It binds itself to the screen's data binding and hooks
 * into the lifecycle. On create it subscribes to the sticky "code1" phone number, sets up the
 * views, then asks for a code. When the code is fully entered it logs in and saves the driver id.
 * It then sends the user to driver onboarding or, for verifyStatus 8000, through a face-login
 * settings check to face verification or the home screen. A 60-second timer drives the resend
 * countdown and is cancelled on stop, and sticky events are cleared on destroy.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.MyConst
import com.cyrorio.im.app.common.RetrofitServiceManager
import com.cyrorio.im.app.common.customerView.VerifyEditText
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.FaceBean
import com.cyrorio.im.app.im.bean.FaceSettingBean
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.databinding.ActivityVerifyBinding
import com.cyrorio.im.app.im.model.LoginInfo
import com.cyrorio.im.app.im.model.RegisteInfo
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.im.view.DriverJoinActivity
import com.cyrorio.im.app.im.view.IndexActivity
import com.cyrorio.im.app.im.view.VerifyFaceActivity

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import utils.RxBus

class VerifyModel(binding: ActivityVerifyBinding, activity: AppCompatActivity) {
    val TAG = "HttpLoader"
    var httpLoader: HttpLoader? = null
    var loginInfo: LoginInfo? = null
    var mContext: AppCompatActivity? = null
    var timerTextView: TextView? = null
    var mobileTextView: TextView? = null
    var verifyCodeEdit: VerifyEditText? = null
    /**
     * Created in initView. onStop dereferences it with !!, so initView must have run during
     * onCreate before the screen can stop.
     */
    var countDownTimer: MyCountDownTimer? = null
    var rxBusRegister: Disposable? = null
    /**
     * Phone number with all whitespace removed. It stays null until a "code1" sticky event reaches
     * parseRes.
     */
    var mobile: String? = null

    init {
        this.mContext = activity
        binding.verifyModel = this
        // The binding must already have a lifecycleOwner when this model is built, or the !!
        // throws here.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Subscribing comes first so that mobile, which initView and initHttp read
                // straight after, can be filled from a sticky event delivered during registration.
                registerRxBus()
                initView(binding)
                initHttp()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                countDownTimer!!.cancel()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                //Rxbus反注册
                unregisterRxBus()
            }
        })
    }

    fun initView(binding: ActivityVerifyBinding) {
        timerTextView = binding.tvTimer
        mobileTextView = binding.mobileTextview
        // The number is read once, here. If mobile is still null, the Kotlin template prints the
        // word "null".
        mobileTextView!!.setText("验证码已发送至：+86 $mobile")
        //输入监听
        verifyCodeEdit = binding.editVerify
        verifyCodeEdit!!.setOnInputListener(object : VerifyEditText.OnInputListener {
            override fun onInput() {

            }

            // Called with the completed code. The code is stored as the login password and sent
            // with the phone number. loginInfo and httpLoader are created in initHttp, which runs
            // right after initView, so both exist before the user can finish typing.
            override fun onSucess(codes: String?) {
                loginInfo!!.password.set(codes)
                httpLoader!!.login(mobile, loginInfo!!.password.get()).subscribe(object : BaseObserver<LoginBean>(mContext) {
                    override fun reLoad() {}
                    override fun onNext(loginBean: LoginBean) {
                        // A response without a user does nothing, leaving the user on this screen.
                        if (loginBean.user != null) {
                            val token = loginBean.getUser().token
                            val driverId = loginBean.getUser().id
                            val sp = mContext!!.getSharedPreferences("data", Context.MODE_PRIVATE)
                            val editor = sp.edit()
                            editor.putString("driverId", driverId)
                            editor.commit()
                            // The shared service manager gets the new token before any follow-up
                            // request such as checkFaceSetting.
                            RetrofitServiceManager.getInstance(mContext).refreshToken(token)
                            // Only a verifyStatus of exactly 8000 goes through the face check.
                            // Every other value goes to onboarding.
                            if (loginBean.user.verifyStatus == 8000) {
                                checkFaceSetting(token)
                            } else {
                                //跳转司机入驻界面
                                val preferences =
                                    mContext!!.getSharedPreferences("data", Context.MODE_PRIVATE)
                                // On this path the token is saved at once. On the 8000 path it is
                                // saved only when face login is off; otherwise it travels inside a
                                // FaceBean.
                                val edit = preferences.edit()
                                edit.putString("token", token)
                                edit.putBoolean(MyConst.FloatKey,true)
                                edit.commit()
                                // The login result is posted sticky under "code1" before the
                                // onboarding screen starts, so that screen can pick it up after
                                // this one finishes.
                                RxBus.getInstance().postSticky("code1", loginBean)
                                val driverVerifyIntent = Intent()
                                driverVerifyIntent.setClass(mContext!!, DriverJoinActivity::class.java)
                                mContext!!.startActivity(driverVerifyIntent)
                                mContext!!.finish()
                            }
                        }
                    }
                })
            }
        })
        //倒计时
        countDownTimer = MyCountDownTimer(60000, 1000, timerTextView!!)
        //重发验证码
        timerTextView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Resends to the same stored number. The countdown restarts only when the server
                // reports success; start() on a running CountDownTimer begins again from the full
                // 60 seconds.
                httpLoader!!.send(mobile).subscribe(object : BaseObserver<SuccessBean>(mContext) {
                    override fun reLoad() {

                    }

                    override fun onNext(it: SuccessBean) {
                        if (it.flag!!) {
                            countDownTimer!!.start()
                            Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        })
    }

    /**
     * Creates loginInfo and httpLoader, which the input and resend listeners depend on, then sends
     * the first code. This uses a plain Observer, so a failed send shows nothing and the timer
     * does not start.
     */
    private fun initHttp() {
        loginInfo = LoginInfo()
        httpLoader = HttpLoader(mContext)
        Log.d("parseRes", "" + mobile)
        httpLoader!!.send(mobile).subscribe(object : Observer<SuccessBean> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(it: SuccessBean) {
                if (it.flag!!) {
                    Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show()
                    countDownTimer!!.start()
                }
            }

            override fun onError(e: Throwable) {

            }

        })
    }

    /**
     * 查询人脸登录设置，进入人脸验证或首页
     */
    fun checkFaceSetting(token:String) {
        // On reLoad, the same request is retried with the same token.
        httpLoader!!.getCheckFaceSettings().subscribe(object : BaseObserver<FaceSettingBean>(mContext) {
                override fun reLoad() {
                    checkFaceSetting(token)
                }

                override fun onNext(it: FaceSettingBean) {
                    // Navigation happens only for loginFlag 1 or 0. Null settings or any other
                    // flag leaves the user on this screen.
                    if (it.settings != null) {
                        if (it.settings.loginFlag == 1) {
                            val intent = Intent()
                            intent.setClass(mContext!!, VerifyFaceActivity::class.java)
                            val bean = FaceBean()
                            bean.token = token
                            bean.type = 1
                            // The fail count is copied from authTimes, which is dereferenced
                            // without a null check.
                            bean.failNums = it.authTimes.failNums
                            Log.e("LogInterceptor","checkFaceSetting: $bean")
                            // The bean is posted sticky before the face screen starts, so that
                            // screen can read the token, type 1 and fail count.
                            RxBus.getInstance().postSticky("face_type", bean)
                            mContext!!.startActivity(intent)
                            mContext!!.finish()
                        } else if (it.settings.loginFlag == 0) {
                            Log.e("LogInterceptor","checkFaceSetting")
                            //不开启，跳转首页
                            val preferences = mContext!!.getSharedPreferences("data", Context.MODE_PRIVATE)
                            val edit = preferences.edit()
                            edit.putString("token", token)
                            edit.putBoolean(MyConst.FloatKey,true)
                            edit.commit()
                            Log.d("parseRes", "loginFlag==================>LOGIN")
                            val intent = Intent()
                            // The "LOGIN" extra marks that the home screen was opened from a fresh
                            // login.
                            intent.putExtra("LOGIN", "LOGIN")
                            intent.setClass(mContext!!, IndexActivity::class.java)
                            mContext!!.startActivity(intent)
                            // Passing 0, 0 turns off the transition animation for this switch.
                            mContext!!.overridePendingTransition(0,0)
                            mContext!!.finish()
                        }
                    }
                }
            })
    }

    /**
     * Writes the remaining seconds into the given TextView on each tick and shows the resend label
     * when the timer ends.
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long, tv: TextView) :
        CountDownTimer(millisInFuture, countDownInterval) {
        internal var tv: TextView

        override fun onFinish() {
            tv.text = "重新发送"
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down. For example, 59_400 ms left shows "59s" and 999 ms
            // shows "0s".
            tv.text = (millisUntilFinished / 1000).toString() + "s"
        }

        init {
            this.tv = tv
        }
    }

    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("code1", RegisteInfo::class.java)
            .subscribe(object : Consumer<RegisteInfo> {
            override fun accept(t: RegisteInfo) {
                parseRes(t)
            }
        })
    }

    /**
     * 取出手机号并去掉空白字符
     */
    private fun parseRes(bean: RegisteInfo) {
        // The regex removes every whitespace character, so "135 1234 5678" becomes "13512345678".
        // A null mobile value throws here.
        mobile = bean.mobile.get()!!.replace("\\s".toRegex(), "")
        Log.d("parseRes", "" + mobile)
    }

    private fun unregisterRxBus() {
        // Sticky events are cleared first, then the subscription is disposed if one was made.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null)
            rxBusRegister!!.dispose()
    }
}
