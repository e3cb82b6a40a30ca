/*
 * Shows a payment QR code for a flight order and polls until the order is paid, then opens the
 * passenger screen. The order id arrives as a sticky RxBus string. initOrder loads the order, and
 * initCode requests a payment code from its price and id and draws it into imgCode. A Timer calls
 * queryOrderPayStatus repeatedly; a "00" status leads to initTrip, and a trip payStatus of 2000
 * posts the trip id and starts AirportSendPassengersActivity. airportOrder is the shared state:
 * code drawing and status polling do nothing until it is set.
 */
package com.cyrorio.im.app.im.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.AirportOrderBean
import com.cyrorio.im.app.im.bean.AirportTripBean
import com.cyrorio.im.app.im.bean.PayOrderBean
import com.cyrorio.im.app.im.bean.StatusBean
import com.cyrorio.im.app.im.rxbus.ZxingUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.Timer
import java.util.TimerTask

import utils.RxBus
import utils.StatusBarUtils

class ScanPayActivity : BaseActivity() {
    var airportOrder: AirportOrderBean? = null


    private var rxBusRegister: Disposable? = null
    var imgCode: ImageView? = null


    var httpLoader: HttpLoader = HttpLoader(this)

    /**
     * Set from the sticky event first, then overwritten with the loaded order's id in initCode and
     * queryOrderPayStatus.
     */
    var orderId: String = ""
    /**
     * Replaced by the order's price in initCode before the payment request is sent.
     */
    var tranAmt: Double = 0.0
    /**
     * businessCode, payType, orderType and couponId are never reassigned. All four go into
     * getPayStyle, and businessCode also goes into every getPayStatus query.
     */
    var businessCode: String = "A0850"
    var payType: String = "wechat_NATIVE"
    var orderType: String = "flight"
    var couponId: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_pay)

        // Registered before initOrder, so an order id delivered during the subscribe call is
        // already in orderId when the first order request is built.
        registerRxBus()

        initView()

        // This first request can finish before layout, while imgCode is still 0 by 0. The layout
        // listener in initView requests the order again if no code has been drawn yet.
        initOrder()
        timeLoop2()
    }

    override fun onStop() {
        super.onStop()

        // The timer is cancelled in onStop and created again in onRestart, so polling resumes
        // after the screen returns from the background.
        mTimer?.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        timeLoop2()
    }

    override fun onDestroy() {
        super.onDestroy()


        unregisterRxBus()
    }

    fun initOrder() {
        // Each success stores the order and immediately builds the payment code from it. reLoad
        // repeats the whole order request.
        httpLoader.getFlightOrderDetails(orderId).subscribe(object : BaseObserver<AirportOrderBean>(this) {
            override fun onNext(it: AirportOrderBean) {
                this@ScanPayActivity.airportOrder = it
                initCode()
            }

            override fun reLoad() {
                initOrder()
            }
        })
    }

    fun initView() {

        Log.d("LogInterceptor", "initView: ")
        imgCode = findViewById(R.id.pay_img_code) as ImageView?
        imgCode!!.getViewTreeObserver().addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    Log.d("LogInterceptor", "onGlobalLayout: ")
                    // The global layout listener is removed after the first layout pass, so only
                    // one order request is issued from here.
                    imgCode!!.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    // first turns false only after a non-empty code URL has been drawn, so this
                    // second load is skipped once a code is already shown.
                    if (first) {

                        initOrder()
                    }

                }
            });


    }

    fun initCode() {
        Log.d("LogInterceptor", "initCode: " + airportOrder)
        airportOrder?.let {
            tranAmt = it.order.price
            orderId = it.order.id
            // Uses the loaded order's own price and id, not the values that came from the sticky
            // event.
            httpLoader.getPayStyle(tranAmt, orderId, businessCode, payType, orderType, couponId).subscribe(object : BaseObserver<PayOrderBean>(this) {
                override fun onNext(it: PayOrderBean) {
                    it.codeUrl?.let {
                        if (!it.isNullOrEmpty()) {
                            first = false
                            val codeUrl = it
                            // The QR bitmap is sized to imgCode's current width and height, which
                            // is why drawing after layout matters.
                            val qrBitmap: Bitmap = ZxingUtils.createQRImage(codeUrl, imgCode!!.width, imgCode!!.height, null)
                            imgCode!!.setImageBitmap(qrBitmap)
                        }
                    }

                }

                override fun reLoad() {
                    initCode()
                }
            })
        }


    }

    fun initTrip() {
        // airportOrder is non-null here because initTrip is only reached from inside
        // queryOrderPayStatus's airportOrder check.
        httpLoader.getTripDetails(airportOrder!!.order.tripId).subscribe(object : BaseObserver<AirportTripBean>(this) {
            override fun onNext(it: AirportTripBean) {

                // Only payStatus 2000 moves on. With any other value the polling continues, and
                // the next "00" status queries the trip again.
                if (it.trip.payStatus == 2000) {
                    var intent: Intent = Intent()
                    intent.setClass(this@ScanPayActivity, AirportSendPassengersActivity::class.java)
                    // The trip id is posted as a sticky event before the next activity starts, so
                    // it is available to that screen.
                    RxBus.getInstance().postSticky("AIRPORT_FLIGHT_DETAILS_TRIP_ID", it.trip.id)
                    startActivity(intent)
                }
            }

            override fun reLoad() {
                initTrip()
            }
        })
    }







    /**
     * With DELAY 1000 and PERIOD 3000 in milliseconds, the first status query runs 1 s after
     * timeLoop2 and then at 4 s, 7 s and so on.
     */
    private val PERIOD: Long = 3000
    private val DELAY: Long = 1000
    private var mTimer: Timer? = null;
    private var mTimerTask: TimerTask? = null;

    fun timeLoop2(){

        // A new Timer is created on each call because a cancelled java.util.Timer cannot schedule
        // again. onStop cancels the timer and onRestart calls this method.
        this.mTimer = Timer();
        this.mTimerTask = object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's background thread, not on the main thread.
                        queryOrderPayStatus()
                    }
                };
        mTimer?.schedule(mTimerTask, DELAY, PERIOD)

    }



    fun queryOrderPayStatus() {

        // Timer ticks before the order has loaded do nothing.
        airportOrder?.let {
            orderId = it.order.id
            httpLoader.getPayStatus(orderId, businessCode).subscribe(object : BaseObserver<StatusBean>(this) {
                override fun onNext(it: StatusBean) {
                    it.status?.let {
                        if (!it.isNullOrEmpty()) {
                            // Only "00" leads to the trip check; any other status waits for the
                            // next tick.
                            if (it == "00") {
                                initTrip()
                            }
                        }
                    }

                }

                override fun reLoad() {
                    queryOrderPayStatus()
                }
            })
        }

    }


    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance().registertoObservableSticky(
            "AIRPORT_FLIGHT_PAY_ORDER_ID",
            String::class.java
        ).subscribe(object : Consumer<String> {
            override fun accept(t: String) {
                parseRes(t)
            }

        })
    }

    /**
     * A null id is ignored, and the previous orderId is kept.
     */
    private fun parseRes(bean: String?) {
        bean?.let {
            this.orderId = it
        }
    }

    private fun unregisterRxBus() {
        RxBus.getInstance().removeAllStickyEvents()
        rxBusRegister?.dispose()

    }

    fun back(view: View) {

        finish()
    }
    /**
     * Starts true and is cleared only once a code has been drawn; the layout listener in initView
     * reads it.
     */
    private var first = true
}
