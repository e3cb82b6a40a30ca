/*
 * Shows a code image delivered as a sticky RxBus event and lets the user save the surrounding
 * layout as a picture. onCreate subscribes to the "CODE_SCAN" event before building the views, and
 * the subscriber stores the incoming ScanCodeBean. initView then decodes the bean's Base64 image
 * into the ImageView once. The download button renders the layout_image container to a bitmap and
 * picks one of two BitmapUtil save methods by SDK level. onDestroy clears sticky events and
 * disposes the subscription.
 */
package com.cyrorio.im.app.im.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.cyrorio.im.app.common.bean.ScanCodeBean
import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import utils.Base64Utils
import utils.BitmapUtil
import utils.RxBus
import utils.StatusBarUtils

class ScanCodeActivity : BaseActivity() {
    private var imgCode: ImageView? = null
    private var btnDownLoad: Button? = null
    private var layoutImage: LinearLayout? = null
    private var rxBusRegister: Disposable? = null
    private var scanCodeBean: ScanCodeBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing before initView means a bean delivered during the subscribe call is already
        // in scanCodeBean when initView reads it. A bean that arrives later is stored but never
        // drawn, because initView reads the field only once.
        registerRxBus()
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        setContentView(R.layout.activity_scan_code)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterRxBus()
    }

    fun initView() {
        imgCode = findViewById(R.id.code_img) as ImageView?
        btnDownLoad = findViewById(R.id.download_code) as Button?
        layoutImage = findViewById(R.id.layout_image) as LinearLayout?
        scanCodeBean?.let {
            var bitmap = Base64Utils.stringToBitmap(it.image)
            Glide.with(this).load(bitmap).into(imgCode!!)
        }
        btnDownLoad!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The whole layout_image container is captured, so anything drawn around the code
                // image is saved too.
                var bitmap = BitmapUtil.createBitmapFromView(layoutImage!!)
                // The test is strictly greater than Q, so API 30 and up use saveImage29. Q itself
                // and lower versions use saveImage.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    BitmapUtil.saveImage29(bitmap, this@ScanCodeActivity)
                } else {
                    BitmapUtil.saveImage(bitmap, this@ScanCodeActivity)
                }
            }
        })

    }

    fun back(view: View) {
        finish()
    }

    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance().registertoObservableSticky(
            "CODE_SCAN",
            ScanCodeBean::class.java
        ).subscribe(object : Consumer<ScanCodeBean> {
            override fun accept(t: ScanCodeBean) {
                parseRes(t)
            }

        })
    }

    private fun parseRes(bean: ScanCodeBean?) {
        bean?.let {
            this.scanCodeBean = it
        }
    }

    private fun unregisterRxBus() {
        RxBus.getInstance().removeAllStickyEvents()
        rxBusRegister?.dispose()
    }
}
