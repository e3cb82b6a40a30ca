/*
 * Runs the registration screen. It inflates the data-bound layout, hands the binding to
 * RegisterModel, and picks a web base address by build type. On first launch, judged by a boolean
 * in the "data" preferences, it tells the map SDK the privacy notice is shown and opens a dialog
 * with a clickable link to the privacy page. Agreeing reports consent to the SDK and sets the
 * flag, so the dialog is skipped on later launches. rsaLogin fetches a token through HttpLoader,
 * and the class also holds helpers that turn strings and serialized objects into byte arrays and
 * back.
 */
package com.cyrorio.im.app.im.view

import android.content.SharedPreferences
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.amap.api.maps.MapsInitializer
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.customerView.MyAlertDialog
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.TokenBean
import com.cyrorio.im.app.im.databinding.ActivityRegisterBinding
import com.cyrorio.im.app.im.view.webview.ByWebViewActivity
import com.cyrorio.im.app.im.vm.RegisterModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import utils.CheckDebugUtils
import utils.StatusBarUtils

class RegisterActivity : AppCompatActivity() {
    private var url = ""
    /**
     * Lazily resolves to this same activity, so the dialog listener can pass the activity to the
     * map SDK from inside its anonymous object.
     */
    val instance : RegisterActivity by lazy { this }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setTranslucent()
        val binding: ActivityRegisterBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_register)
        url =
            if (CheckDebugUtils.isApkInDebug(baseContext)) "http://h5-test.example" else "https://mobile.example/"
        binding.setLifecycleOwner(this)
        RegisterModel(binding, this)

        //隐私协议弹窗是否已经弹过
        val isShowPrivacyDialog: Boolean =
            getSharedPreferences("data", MODE_PRIVATE)
                .getBoolean("gaode", false)
        // The flag is set only in the agree callback, so cancelling the dialog shows it again on
        // the next launch.
        if (!isShowPrivacyDialog) privacyCompliance()
    }


    /**
     * 隐私协议弹窗
     */
    private fun privacyCompliance() {
        //告知高德地图SDK隐私协议已展示
        MapsInitializer.updatePrivacyShow(this,true, true)
        //将文本设置为一个span
        val builder = SpannableStringBuilder(
                "\""+"亲，感谢您对示例出行一直以来的信任！我们依据最新的监管要求更新了示例出行《隐私权政策》，特向您说明如下\n"+
                        "1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n"+
                        "2.基于您的明示授权，我们可能会获取您的位置（为您提供附近的商品、店铺及优惠资讯等）等信息，您有权拒绝或取消授权；\n"+
                        "3.我们会采取业界先进的安全措施保护您的信息安全；\n"+
                        "4.未经您同意，我们不会从第三方处获取、共享或向提供您的信息；\n")

        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(p0: View) {
                val url1 =url+"/render/privacy"
                ByWebViewActivity.loadUrl(this@RegisterActivity,url1,"隐私协议",0,"")
            }

        }
        //将文本中能点击的部分设置点击响应
        builder.setSpan(
                ForegroundColorSpan(-0xffff01),
                37,
                44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both spans cover characters 37 up to 44 (end exclusive), so the coloured text is exactly
        // the clickable text; any change to the message must keep these offsets on the intended
        // words.
        builder.setSpan(
                clickableSpan2,
                37,
                44,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //构建弹窗，设置弹窗内容
        val myAlertDialog =
            MyAlertDialog(this)
        myAlertDialog
                .setTitle("温馨提示(隐私合规示例)")
                .setMessage(builder)
                .setSingle(false)
                .setOnClickBottomListener(object : MyAlertDialog.OnClickBottomListener {
            //点击同意按钮回调函数
            override  fun onPositiveClick() {
                //调用同意地图隐私协议的接口
                MapsInitializer.updatePrivacyAgree(this@RegisterActivity.instance, true)
                //保存状态，下次启动时判断是否需要弹窗
                val preferences: SharedPreferences =
                    getSharedPreferences("data", MODE_PRIVATE)
                val editor = preferences.edit()
                editor.putBoolean("gaode", true)
                // commit writes synchronously, so the flag is stored before the dialog closes.
                editor.commit()
                myAlertDialog.dismiss()
            }

            //点击取消按钮回调函数
            override  fun onNegtiveClick() {
                myAlertDialog.dismiss()
            }
        }).show()
    }

    fun rsaLogin(view: View) {
        initQiniuToken()

    }

    private fun initQiniuToken() {
        HttpLoader(this).getToken()
            .subscribe(object : BaseObserver<TokenBean>(this) {
                override fun reLoad() {
                    // When the observer asks for a reload, the whole token request is issued again
                    // with a new observer.
                    initQiniuToken()
                }

                override fun onNext(t: TokenBean) {
                }
            })
    }

    fun strToByteArray(str: String?): ByteArray? {
        return str?.toByteArray()
    }


    /**
     * Java-serializes the value and returns null if writing throws IOException, which includes a
     * value that cannot be serialized.
     */
    fun toByteArray(`object`: Any?): ByteArray? {
        var bytes: ByteArray? = null
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            objectOutputStream.writeObject(`object`)
            objectOutputStream.flush()
            bytes = byteArrayOutputStream.toByteArray()
            objectOutputStream.close()
            byteArrayOutputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bytes
    }

    fun <T> byteArrayToObject(value: ByteArray, clazz: Class<T>): T? {
        return try {
            // Any exception while reading is printed and the method returns null instead of
            // throwing.
            ObjectInputStream(ByteArrayInputStream(value)).readObject() as T
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
