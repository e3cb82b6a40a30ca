/*
 * Turns the check-bill screen's three extra-fee fields into an itemized bill submission, using
 * order data that arrives as a sticky "CHECK_ORDER" event. When the lifecycle owner is created,
 * the model subscribes to that event first, then binds the views and queries the order's trip fee.
 * Releasing the slide control validates the fees and posts them through HttpLoader. On success it
 * posts an OrderFinishInfo under the same key and opens OrderFinishActivity. billInfo holds the
 * raw text of each field, and priceBean holds the order context that submitPrice, initData and
 * checkBillDetails all read.
 */
package com.cyrorio.im.app.im.vm

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.OrderDetailBean
import com.cyrorio.im.app.im.bean.PriceTransBean
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.databinding.ActivityCheckBillBinding
import com.cyrorio.im.app.im.model.BillInfo
import com.cyrorio.im.app.im.model.EnterBillPrice
import com.cyrorio.im.app.im.model.OrderFinishInfo
import com.cyrorio.im.app.im.view.OrderFinishActivity
import com.cyrorio.im.app.im.view.TripFeeActivity

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import utils.RxBus

/**
 * Takes the binding and activity and drives itself from the binding's lifecycle owner, so that
 * owner must already be set or the init block throws.
 */
class CheckBillModel(binding: ActivityCheckBillBinding,activity: AppCompatActivity){
    var enterPriceSlide: SlideRightViewDragHelper? = null
    var mActivity: AppCompatActivity? = null
    var httpLoader: HttpLoader? = null
    var billInfo: BillInfo? = null
    /**
     * Reused for every submission, so each call overwrites the fields set by the previous attempt.
     */
    var enterBillPrice: EnterBillPrice
    var orderId: String? = null
    /**
     * Subscription to the sticky "CHECK_ORDER" event; kept so onDestroy can dispose it.
     */
    private var rxBusRegister: Disposable? = null
    var tvPrice: TextView? = null
    /**
     * Order context received over RxBus; stays null until an event arrives, and most actions do
     * nothing without it.
     */
    var priceBean: PriceTransBean? = null
    var editTextParkingFee: EditText? = null
    var editTextRoadBridge: EditText? = null
    var editTextOtherFee: EditText? = null
    init {
        enterBillPrice = EnterBillPrice()
        mActivity = activity
        httpLoader = HttpLoader(activity)
        billInfo = BillInfo()
        // Setup waits for onCreate rather than running in the constructor.
        binding.lifecycleOwner!!.lifecycle.addObserver(object: DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Subscribing first lets a sticky event that has already been delivered fill
                // priceBean before initView and initData read it.
                registerRxBus()
                initView(binding)
                initData()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Disposes the subscription along with the activity's lifecycle.
                unregisterRxBus()
            }
        })

    }

    /**
     *初始化View
     */
    fun initView(binding: ActivityCheckBillBinding) {
       this.enterPriceSlide=binding.initiatePriceSlide
        editTextParkingFee=binding.parkEdittext
        editTextRoadBridge=binding.brideEdittext
        editTextOtherFee=binding.otherEdittext
        tvPrice=binding.priceTv

        // Prefills only the non-empty amounts from priceBean. Each is also copied into billInfo so
        // an untouched field still counts at submit time.
        if (this.priceBean!==null){
            if (this.priceBean!!.roadBridgeAmout!="") { editTextRoadBridge?.setText(this.priceBean!!.roadBridgeAmout); billInfo!!.roadBridgeFee.set(this.priceBean!!.roadBridgeAmout) }
            if (this.priceBean!!.parkingFeeAmout!="") { editTextParkingFee?.setText(this.priceBean!!.parkingFeeAmout); billInfo!!.parkingFee.set(this.priceBean!!.parkingFeeAmout) }
            if (this.priceBean!!.otherAmout!="") { editTextOtherFee?.setText(this.priceBean!!.otherAmout); billInfo!!.otherFee.set(this.priceBean!!.otherAmout) }
        }

        // Each watcher mirrors its field's full current text into billInfo on every keystroke;
        // submitPrice reads only billInfo, not the EditTexts.
        editTextParkingFee!!.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.e("TAG", "beforeTextChanged: $s")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                 billInfo!!.parkingFee.set(s.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        editTextRoadBridge!!.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.e("TAG", "beforeTextChanged: $s")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                billInfo!!.roadBridgeFee.set(s.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        editTextOtherFee!!.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.e("TAG", "beforeTextChanged: $s")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               billInfo!!.otherFee.set(s.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
        })


        // Releasing the slide control is the only trigger for submission in this class.
        enterPriceSlide!!.setOnReleasedListener(object : SlideRightViewDragHelper.OnReleasedListener{
            override fun onReleased() {
                submitPrice()
            }
        })

    }

    /**
     * 提交账单费用
     */
    fun submitPrice() {
       // Submission is skipped silently when no order data has arrived.
       if (priceBean!==null){
           Log.d("LogInterceptor","priceBeaneeeeeee: "+priceBean)
           enterBillPrice.orderId=priceBean!!.orderId
           enterBillPrice.currentLocation=priceBean!!.currentLocation
           enterBillPrice.currentLatLng=priceBean!!.currentLatLng
           enterBillPrice.startingPeriodMilesTimePrice = priceBean!!.startingPeriodMilesTimePrice
           enterBillPrice.normalPeriodMilesTimePrice = priceBean!!.normalPeriodMilesTimePrice
           enterBillPrice.longPeriodMilesTimePrice = priceBean!!.longPeriodMilesTimePrice

           // Null or empty text counts as 0.0, and so does text that does not parse: "abc" gives
           // 0.0 and "12.5" gives 12.5.
           if (billInfo!!.parkingFee.get()==null|| billInfo!!.parkingFee.get()?.isEmpty()!!) enterBillPrice.parkingFee=0.0
           else enterBillPrice.parkingFee=billInfo!!.parkingFee.get()!!.toDoubleOrNull() ?: 0.0

           if ( billInfo!!.roadBridgeFee.get()==null|| billInfo!!.roadBridgeFee.get()?.isEmpty()!!) enterBillPrice.roadBridgeFee=0.0
           else enterBillPrice.roadBridgeFee=billInfo!!.roadBridgeFee.get()!!.toDoubleOrNull() ?: 0.0

           if (  billInfo!!.otherFee.get()==null|| billInfo!!.otherFee.get()?.isEmpty()!!) enterBillPrice.otherFee=0.0
           else enterBillPrice.otherFee=billInfo!!.otherFee.get()!!.toDoubleOrNull() ?: 0.0


           Log.d("LogInterceptor","onReleased: "+enterBillPrice)
           // Each fee is capped at 199 and checked in order: parking, then road/bridge, then
           // other. Only the first fee over the cap gets a toast, and nothing is sent. For
           // example, "200" becomes 200.0 and is rejected, while "199" passes.
           if (enterBillPrice.parkingFee > 199){
               Toast.makeText(mActivity!!,"停车费最高不能超过199元",Toast.LENGTH_LONG).show()
           }else if (enterBillPrice.roadBridgeFee > 199){
               Toast.makeText(mActivity!!,"路桥费最高不能超过199元",Toast.LENGTH_LONG).show()
           }else if (enterBillPrice.otherFee > 199){
               Toast.makeText(mActivity!!,"其他费最高不能超过199元",Toast.LENGTH_LONG).show()
           }else {
               // BaseObserver is given the activity. Its reLoad hook calls submitPrice again,
               // which re-reads billInfo.
               httpLoader!!.enterBillPrice(enterBillPrice).subscribe(object : BaseObserver<SuccessBean>(mActivity) {
                   override fun onNext(it: SuccessBean) {
                       // A response whose flag is false does nothing, and the user stays on this
                       // screen.
                       if (it.flag) {
                           Log.d("LogInterceptor", "priceBean: " + priceBean)
                           val intent = Intent()
                           intent.setClass(mActivity!!, OrderFinishActivity::class.java)
                           val orderFinishInfo = OrderFinishInfo()
                           orderFinishInfo.orderId = priceBean!!.orderId
                           orderFinishInfo.driverId = priceBean!!.driverId
                           orderFinishInfo.driverAcode = priceBean!!.driverAcode
                           orderFinishInfo.businessType = priceBean!!.businessType
                           // carType arrives in a form that needs toInt(); a value that cannot
                           // convert throws here.
                           orderFinishInfo.carType = priceBean!!.carType.toInt()
                           orderFinishInfo.passengerMobile = priceBean!!.passengerMobile
                           // The final price is the base allPrice plus the three validated fees.
                           // For example, 50.0 + 10.0 + 5.0 + 0.0 gives "65.0".
                           orderFinishInfo.price = ((priceBean!!.allPrice + enterBillPrice.parkingFee +
                                   enterBillPrice.roadBridgeFee + enterBillPrice.otherFee).toString())
                           orderFinishInfo.start = priceBean!!.start
                           orderFinishInfo.end = priceBean!!.end
                           Log.d("LogInterceptor", "orderFinishInfo: " + orderFinishInfo)
                           // Posts the result sticky under the same key this model listens on, but
                           // with a different type, so the next screen can pick it up after it
                           // starts.
                           RxBus.getInstance().postSticky("CHECK_ORDER", orderFinishInfo)
                           mActivity!!.startActivity(intent)
                       }
                   }
                   // Retries the whole submission, including validation.
                   override fun reLoad() {
                       submitPrice()
                   }
               })
           }
       }
    }


    /**
     * 通讯管道
     */
    private fun registerRxBus() {
        // Receives only PriceTransBean payloads posted sticky under "CHECK_ORDER", including ones
        // posted before this subscription.
        rxBusRegister = RxBus.getInstance().registertoObservableSticky("CHECK_ORDER", PriceTransBean::class.java)
            .subscribe(object : Consumer<PriceTransBean> {
                override fun accept(it: PriceTransBean?) {
                    parseRes(it)
                }
            })
    }

    /**
     * 解析传过来的数据
     */

    private fun parseRes(it: PriceTransBean?) {
        // A null event is ignored and the previous priceBean is kept.
        if (it!==null){
            priceBean=it
            Log.d("LogInterceptor","parseRes33333: "+priceBean)
        }
    }

    /**
     * 解绑通讯管道
     */
    private fun unregisterRxBus() {
        // Clears every sticky event on the bus, not just this screen's, and then disposes the
        // subscription.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) rxBusRegister!!.dispose()
    }


    /**
     * 获取订单信息
     */
    fun initData(){
       // Runs once from onCreate. Without priceBean no order can be queried, and the price text is
       // left as it is.
       if (priceBean!==null){
           httpLoader!!.queruOrderId(priceBean!!.orderId).subscribe(object : BaseObserver<OrderDetailBean>(mActivity){
               override fun onNext(it: OrderDetailBean) {
                   // Shows the order's tripFee only when the response includes a baseOrder.
                   if (it.baseOrder!==null) if (it.baseOrder!==null) tvPrice!!.setText(it.baseOrder!!.tripFee.toString())
               }

               // Retries the same order query.
               override fun reLoad() {
                  initData()
               }

           })
       }
    }

    /**
     * 查看账单明细
     */
    fun checkBillDetails(){
        val intent=Intent()
        // Requires priceBean to be set; it throws if no order event has arrived yet.
        val orderId = priceBean!!.orderId
        // The order id is posted sticky under "code1" before TripFeeActivity starts, so that
        // screen can read it once it subscribes.
        RxBus.getInstance().postSticky("code1",orderId)
        intent.setClass(mActivity!!,TripFeeActivity::class.java)
        mActivity!!.startActivity(intent)
    }




}
