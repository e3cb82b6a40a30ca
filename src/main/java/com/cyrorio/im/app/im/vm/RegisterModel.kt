/*
 * Runs a phone-number registration screen. It binds itself to the layout, and when the lifecycle
 * owner reaches onCreate it wires the mobile field, the agreement checkbox, the clickable
 * agreement text and the verify button. Typed digits are reformatted into 3-4-4 groups and stored
 * in registeInfo. The button posts registeInfo as a sticky RxBus event and opens the verification
 * screen once the box is ticked, the number matches the mobile pattern and waitMin is zero. A
 * sticky "face_verify_success" event carrying "limit" fetches face settings and starts a countdown
 * in the companion waitMin, which outlives this instance and blocks the button until it reaches
 * zero.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.customerView.EditTextWithText
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.FaceSettingBean
import com.cyrorio.im.app.im.databinding.ActivityRegisterBinding
import com.cyrorio.im.app.im.model.RegisteInfo
import com.cyrorio.im.app.im.view.VerifyActivity
import com.cyrorio.im.app.im.view.webview.ByWebViewActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.regex.Pattern

import utils.CheckDebugUtils
import utils.MyCountDownTimer
import utils.PhoneFormatCheckUtils
import utils.RxBus
import utils.ToolUtils

/**
 * Keeps the activity as mContext and the views it takes from the binding. Every view field stays
 * null until initView runs in onCreate, and the listeners dereference them with !!, so they depend
 * on that order.
 */
class RegisterModel(binding: ActivityRegisterBinding, context: AppCompatActivity) : ViewModel() {
    var httpLoader: HttpLoader? = null
    var editTextMobile: EditTextWithText? = null
    var textViewAgree: TextView? = null
    var btnVerifyCode: Button? = null
    var checkBoxAgree: CheckBox? = null
    var url = ""
    var myCountDownTimer: MyCountDownTimer? = null
    var agreement = "同意《司机端用户协议》和《隐私政策》"
    private val TEXT_KEY = "《司机端用户协议》"
    private val TEXT_KEY2 = "《隐私政策》"
    /**
     * The builder is created once from agreement, and initCheckBox adds spans to this same
     * instance rather than to a fresh copy.
     */
    var builder = SpannableStringBuilder(agreement)
    var disposables = CompositeDisposable()
    var registeInfo: RegisteInfo? = null
    var mContext: AppCompatActivity? = null

    init {
        registeInfo = RegisteInfo()
        // Starting mobile as an empty string lets the checkbox listener read a length before
        // anything has been typed.
        registeInfo!!.mobile?.set("")
        mContext = context
        //给控件绑定请求数据
        binding.setRegisterRequestModel(this)
        // The observer is added during construction, so the view setup only happens when the owner
        // dispatches onCreate. binding.lifecycleOwner must already be set, or the !! throws here.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // waitMin lives in the companion, so a countdown left running by an earlier
                // instance resumes from its remaining milliseconds. For example, 90000 left
                // resumes as a 90-second timer.
                if (waitMin > 0) {
                    startWaitTimer()
                }
                registerVerifyRxBus()
                // initView assigns the view fields that initEdittext and initCheckBox dereference,
                // so it must run before both.
                initView(binding)
                initEdittext()
                initCheckBox(context)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
                // Cancelling here keeps the timer's ticks from running after the screen is gone.
                // It does not reset waitMin, so a wait already in progress stays at its last
                // ticked value and counts down again when the screen is created anew.
                if (myCountDownTimer != null) {
                    myCountDownTimer!!.cancel()
                }
            }
        })
    }

    fun initView(binding: ActivityRegisterBinding) {
        // The base address depends on whether the APK is a debug build. The two agreement links
        // append their paths to it when clicked.
        url = if (CheckDebugUtils.isApkInDebug(mContext)) "http://h5-test.example" else "https://m.example/"
        httpLoader = HttpLoader(mContext)
        editTextMobile = binding.mobileRegisterEdit
        checkBoxAgree = binding.agreeCheckbox
        textViewAgree = binding.agreeAment
        btnVerifyCode = binding.verigyCodeBtn
        btnVerifyCode!!.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {
                if (registeInfo!!.mobile?.get() == null) {
                    if (!checkBoxAgree!!.isChecked) {
                        btnVerifyCode!!.isEnabled = false
                        return
                    }
                }
                if (checkBoxAgree!!.isChecked) {
                    val pattern =
                            Pattern.compile(PhoneFormatCheckUtils.REGEX_MOBILE)
                    // Whitespace is stripped before matching, so "138 1234 5678" is tested as
                    // "13812345678".
                    val str = registeInfo!!.mobile?.get()!!.replace(Regex("\\s"), "")
                    val matcher = pattern.matcher(str)
                    Log.e("TAG", "initBtn: " + str)
                    Log.e("TAG", "initBtn: " + str.contains(" "))
                    if (matcher.matches()) {
                        Log.e("TAG", "initBtn: " + waitMin)
                        // A positive waitMin means the face-verification wait is still counting
                        // down, so the user gets a toast instead of the verification screen.
                        if (waitMin > 0) {
                            Toast.makeText(mContext, "人脸识别时间限制，请稍后重试", Toast.LENGTH_SHORT).show()
                        } else {
                            // registeInfo is posted sticky under "code1" before VerifyActivity
                            // starts, so the new screen can receive it even if it subscribes after
                            // the post.
                            RxBus.getInstance().postSticky("code1", registeInfo)
                            val intent = Intent()
                            intent.setClass(mContext!!, VerifyActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            mContext!!.startActivity(intent)
                        }
                    } else {
                        Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(mContext, "请同意《司机端用户协议》和《隐私协议》",Toast.LENGTH_SHORT).show()
                }
            }
        })

        // Ticking the box highlights the button only when some number has been entered, and
        // unticking always dims it.
        checkBoxAgree!!.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    var b = registeInfo!!.mobile?.get()
                    if (b!!.length > 0) {
                        btnVerifyCode!!.setBackgroundResource(R.drawable.selector)
                    }
                } else {
                    btnVerifyCode!!.setBackgroundResource(R.drawable.un_selector)
                }
            }

        })
    }

    fun initCheckBox(context: Context?) {
        // Each span range comes from finding its bracketed title inside agreement, so TEXT_KEY and
        // TEXT_KEY2 must appear verbatim in that text.
        val startUsr = agreement.indexOf(TEXT_KEY)
        val endUsr = startUsr + TEXT_KEY.length
        val startPravi = agreement.indexOf(TEXT_KEY2)
        val endPravi = startPravi + TEXT_KEY2.length
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // This local shadows the field, and the field is read at click time, so the link
                // uses the base address that initView chose.
                val url = url + "/render/useragreement"
                ByWebViewActivity.loadUrl(mContext, url, "用户协议", 0, "")
            }
        }, startUsr, endUsr, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = url + "/render/privacy"
                ByWebViewActivity.loadUrl(mContext, url, "隐私协议", 0, "")
            }
        }, startPravi, endPravi, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour spans cover the same ranges as the click spans, so only the two titles are
        // tinted.
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#FD9827")), startUsr, endUsr, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#FD9827")), startPravi, endPravi, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan
        // onClick handlers.
        textViewAgree!!.movementMethod = LinkMovementMethod.getInstance()
        textViewAgree!!.text = builder
    }

    private fun initEdittext() { //监听手机输入
        editTextMobile!!.setLeadText("");
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Log.e("TAG", "beforeTextChanged: " + s)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.e("TAG", "onTextChanged: " + (s.length == 0))
                Log.e("TAG", "onTextChanged: " + !checkBoxAgree!!.isChecked)
                if (s.length > 0) {
                    val sb = StringBuilder()
                    // The raw text, spaces included, is stored. Spaces are only removed when the
                    // button validates the number.
                    registeInfo!!.mobile?.set(s.toString())
                    var i = 0
                    // Index 3 and index 8 are always copied, and other spaces are dropped. When
                    // the builder reaches length 4 or 9 and its last char is not a space, a space
                    // goes in before that char. For example, "1381" becomes "138 1" at length 4.
                    while (i < s.length) {
                        //第4、9位原样保留，其余位置跳过空格，按3-4-4分组插入空格
                        if (i == 3 || i == 8 || !(s[i] == ' ')) {
                            sb.append(s[i])
                            if (sb.length == 4 || sb.length == 9) {
                                if (!(sb[sb.length - 1] == ' ')) sb.insert(sb.length - 1, ' ')
                            }
                        }
                        i++
                    }
                    // The text is replaced only when formatting changed it. setText re-enters this
                    // watcher, and the second pass yields the same string, which ends the
                    // recursion. For example, "138 1" rebuilds to "138 1".
                    if (sb.toString() != s.toString()) {
                        // index is one past the edit start. Typing the fourth digit gives start 3,
                        // before 0 and sb[3] a space, so the cursor lands at 5, after "138 1".
                        val index = start + 1
                        if (start < sb.length && sb[start] == ' ') {
                            if (before == 0) {
                                editTextMobile!!.setText(sb.toString())
                                editTextMobile!!.setSelection(index + 1)
                            } else {
                                editTextMobile!!.setText(sb.toString())
                                editTextMobile!!.setSelection(index - 1)
                            }
                        } else {
                            // before == 1 marks a one-char deletion, so the cursor returns to the
                            // edit start (index - 1).
                            if (before == 1) {
                                editTextMobile!!.setText(sb.toString())
                                editTextMobile!!.setSelection(index - 1)
                            } else {
                                editTextMobile!!.setText(sb.toString())
                                // Clamping to sb.length keeps setSelection inside the new text
                                // when formatting made it shorter than index.
                                editTextMobile!!.setSelection(minOf(index, sb.length))
                            }
                        }
                    }
                    if (checkBoxAgree!!.isChecked) {
                        btnVerifyCode!!.setBackgroundResource(R.drawable.selector)
                    }
                } else {
                    // An empty field always dims the button, whatever the checkbox state.
                    if (s.length == 0) {
                        btnVerifyCode!!.setBackgroundResource(R.drawable.un_selector)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        editTextMobile!!.addTextChangedListener(watcher)

        // On gaining focus the hint is cleared and the soft keyboard is requested for this field.
        editTextMobile!!.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    editTextMobile!!.setHint("")
                    ToolUtils.showSoftInputFromWindow(editTextMobile)
                }
            }
        })
    }

    /**
     * With dip set to true the size is read as dp. Only the hint gets the span, so typed text
     * keeps the field's own size.
     */
    fun setHintTextSize(editText: AppCompatEditText, hintText: String?, textSize: Int) {
        val ssStr = SpannableString(hintText)
        val ass = AbsoluteSizeSpan(textSize, true)
        ssStr.setSpan(ass, 0, ssStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText.hint = SpannedString(ssStr)
    }

    var rxBusRegister: Disposable? = null

    companion object {
        /**
         * Holds the wait in milliseconds. Both timers write the remaining time into it each tick
         * and set it to 0 on finish, and the verify button blocks while it is positive.
         */
        var  waitMin = 0L
    }

    private fun registerVerifyRxBus() {
        rxBusRegister = RxBus.getInstance()
                .registertoObservableSticky("face_verify_success", String::class.java)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<String> {
                    override fun accept(it: String) {
                        //人脸识别次数限制
                        if (it == "limit") {
                            // Only the "limit" payload starts a wait. Any other string delivered
                            // on this event is ignored.
                            httpLoader!!.getCheckFaceSettings()
                                    .subscribe(object : BaseObserver<FaceSettingBean>(mContext) {
                                        override fun onNext(it: FaceSettingBean) {
                                            if (it.authTimes != null) {
                                                // The server gives minutes, which are turned into
                                                // milliseconds: 5 becomes 5 * 60 * 1000 = 300000.
                                                waitMin = it.authTimes!!.waitMin * 60 * 1000L
                                                // The timer ticks every 1000 ms, so waitMin drops
                                                // about one second per tick until finish sets it to
                                                // 0.
                                                myCountDownTimer = object : MyCountDownTimer(waitMin, 1000) {
                                                    override fun tick(millisUntilFinished: Long) {
                                                        //每秒
                                                        waitMin = millisUntilFinished //倒计时时间
                                                        Log.e("TAG", "tick: " + waitMin)
                                                    }

                                                    override fun finish() { //倒计时结束
                                                        waitMin = 0
                                                    }
                                                }
                                                myCountDownTimer!!.start()
                                            }
                                        }

                                        override fun reLoad() {}
                                    })
                        }
                    }
                })
    }

    private fun startWaitTimer() {
        // A new timer is built from the remaining waitMin and replaces myCountDownTimer, so
        // onDestroy cancels this one.
        myCountDownTimer = object : MyCountDownTimer(waitMin, 1000) {
            override fun tick(millisUntilFinished: Long) {
                waitMin = millisUntilFinished
            }

            override fun finish() {
                waitMin = 0
            }
        }
        myCountDownTimer!!.start()
    }

    private fun unregisterRxBus() {
        // Runs from onDestroy. rxBusRegister is null-checked because it is only set once
        // registerVerifyRxBus has run.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }
}
