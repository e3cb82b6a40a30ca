/*
 * Drives the passenger verification screen, where the code typed into a VerifyEditText is checked
 * for an order. When the screen is created it subscribes to sticky "code1" events carrying
 * TakedPassengerInfo, and the order id, location and coordinates from those events are kept in
 * shared fields. When the input reports a complete code, those fields and the code go to
 * takedPassenger. A true flag clears sticky events, posts a sticky "CODE_TAKED_PASSENGER" event
 * and finishes the activity. If no event arrived before the code is complete, the request carries
 * the initial empty strings.
 */
package com.cyrorio.im.app.im.vm

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.customerView.VerifyEditText
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.ReceivedPassenger
import com.cyrorio.im.app.im.databinding.ActivityVerifyPassengerBinding
import com.cyrorio.im.app.im.model.TakedPassengerInfo
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import utils.RxBus

class VerifyPassengerModel constructor(binding: ActivityVerifyPassengerBinding, activity: AppCompatActivity) {

    var mContext: AppCompatActivity? = null
    var httpLoader: HttpLoader? = null
    var verifyCodeEdit: VerifyEditText? = null
    var currentLocation: String = ""
    var currentLatLng: String = ""
    var mobileFourLast: String = ""
    var orderId: String = ""
    var rxBusRegister: Disposable? = null
    /**
     * Set only after a successful verification has cleared the bus and posted its result. finish()
     * leads to onDestroy, and without this flag that later clear would wipe the sticky result just
     * posted.
     */
    private var stickyCleared = false
    init {
        mContext = activity
        httpLoader = HttpLoader(activity)
        binding.verifyPassengerModel = this
        // Registration happens in onCreate, and disposal plus clearing of sticky events happens in
        // onDestroy (clearing may come earlier, just before a result is posted), so the
        // subscription lives exactly as long as the screen.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver{
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // The subscription is made before the input listener exists, so a replayed sticky
                // event can fill the fields before any request is built.
                registerRxBus()
                initView(binding)
                initData()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }

        })
    }
    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance().registertoObservableSticky("code1", TakedPassengerInfo::class.java).subscribe(object : Consumer<TakedPassengerInfo>{
            override fun accept(info: TakedPassengerInfo) {
                parseRes(info)
            }

        })
    }
    private fun parseRes(bean: TakedPassengerInfo) {
        // If get() returns null, Kotlin's toString on a nullable value gives the text "null", and
        // that text is what gets sent.
        orderId = bean.orderId.get().toString()
        currentLocation = bean.currentLocation.get().toString()
        currentLatLng = bean.currentLatLng.get().toString()
    }

    private fun unregisterRxBus() {
        // Clears every sticky event on the bus, not only "code1", unless that was already done
        // just before the result was posted. Other screens relying on a sticky event will no
        // longer receive it.
        if (!stickyCleared) RxBus.getInstance().removeAllStickyEvents()
        rxBusRegister?.dispose()
    }
    private fun initData() {
        Log.e("TAG", "initData")
    }

    fun initView(binding: ActivityVerifyPassengerBinding){
        verifyCodeEdit = binding.editVerifyPassenger
        verifyCodeEdit!!.setOnInputListener(object : VerifyEditText.OnInputListener{
            override fun onInput() {

            }
            override fun onSucess(codes: String?) {

                // Throws if the view reports a null code, so the request is never sent in that
                // case.
                mobileFourLast = codes!!
                Log.d("LogInterceptor", "onSucess: " + currentLocation)
                Log.d("LogInterceptor", "onSucess: " + currentLatLng)
                Log.d("LogInterceptor", "onSucess: " + mobileFourLast)
                Log.d("LogInterceptor", "onSucess: " + orderId)
                httpLoader!!.takedPassenger(orderId, mobileFourLast, currentLatLng, currentLocation).subscribe(object : BaseObserver<ReceivedPassenger>(mContext){
                    override fun onNext(t: ReceivedPassenger) {
                        // A false flag does nothing here, so the screen stays open and the user
                        // can enter the code again.
                        if(t.flag){
                            // Clearing comes before posting so the new result is not removed along
                            // with older sticky events.
                            RxBus.getInstance().removeAllStickyEvents()
                            stickyCleared = true
                            RxBus.getInstance().postSticky("CODE_TAKED_PASSENGER", "CODE_TAKED_PASSENGER")
                            mContext!!.finish()
                        }
                    }

                    override fun reLoad() {

                    }

                })

            }

        })
    }
}
