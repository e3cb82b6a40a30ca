/*
 * Shows a scannable code image for a trip. The trip id arrives through the sticky "BUS_CODE_SCAN"
 * event, querybusScanUrl is called with category and that id, and a non-empty Base64 image in the
 * reply becomes a Bitmap that Glide loads into imgCode. onCreate subscribes before initTrip so a
 * delivered id can be used, and it finds imgCode before the request because onNext writes into it.
 */
package com.example.city_bus

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.example.city_bus.api.HttpLoader
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.ScanCodeBean

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import utils.Base64Utils
import utils.RxBus
import utils.StatusBarUtils

import android.view.View

class CityBusScanOrderActivity : AppCompatActivity() {
    private var rxBusRegister: Disposable? = null
    /**
     * Empty until parseRes receives a non-null value; if none has come by initTrip, the request
     * carries the empty id.
     */
    private var tripId:String = ""
    private var category:Int = 1000 //城际
    var httpLoader: HttpLoader = HttpLoader(this)
    private lateinit var imgCode:ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerRxBus()
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        setContentView(R.layout.activity_scan_bus_order)
        initView()
        initTrip()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterRxBus()
    }

    fun initTrip(){
        httpLoader.querybusScanUrl(category,tripId).subscribe(object :
            BaseObserver<ScanCodeBean>(this) {
            // reLoad repeats the request and reads category and tripId afresh.
            override fun reLoad() {
                initTrip()
            }

            override fun onNext(it: ScanCodeBean) {
                // A missing or empty image leaves imgCode showing whatever the layout set.
                if (null != it.image && it.image.length != 0){
                    // 1. 将字符串转成bitmap
                    var bit: Bitmap = Base64Utils.stringToBitmap(it.image)
                    // 2. 加载图片
                    var bas: RequestBuilder<Drawable> =
                        Glide.with(this@CityBusScanOrderActivity).load(bit)
                    // 3. 显示到控件
                    bas.into(imgCode)
                }
            }
        })
    }
    //UI
    fun initView(){
        imgCode = findViewById(R.id.pay_img_code)
    }

    fun back(view: View){
        finish()
    }



    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance()!!
            .registertoObservableSticky("BUS_CODE_SCAN", String::class.java)
            .subscribe(Consumer<String?> { s -> parseRes(s) })
    }

    //处理数据
    private fun parseRes(bean: String?) {
        if (bean != null){
            // A null event is ignored and the previous id stays.
            tripId = bean
        }
    }

    private fun unregisterRxBus() {
        // When finishing, clears all sticky events on the bus; then disposes this subscription if
        // one was made.
        if (isFinishing) RxBus.getInstance()!!.removeAllStickyEvents()
        if (null != rxBusRegister) {
            rxBusRegister!!.dispose()
        }
    }
}
