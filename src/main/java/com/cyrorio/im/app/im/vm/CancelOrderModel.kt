/*
 * Drives the cancel-order screen: once the screen's lifecycle reaches onCreate it subscribes to
 * the sticky "order_cancel" bus event and keeps the latest CancelOrderInfo, which enterCancel
 * later completes with the device's current position and sends to the server. A successful reply
 * posts a sticky cancel status, opens IndexActivity and closes this screen. The bus subscription
 * is disposed in onDestroy, after sticky events are removed from the bus. enterCancel relies on an
 * order having arrived first, since it reads the stored info through !!.
 */
package com.cyrorio.im.app.im.vm

import android.location.Address
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.MyConst
import com.cyrorio.im.app.common.location.LocationUtils
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.databinding.ActivityCancelOrderBinding
import com.cyrorio.im.app.im.model.CancelOrderInfo
import com.cyrorio.im.app.im.model.StatusInfo
import com.cyrorio.im.app.im.view.IndexActivity
import android.content.Intent
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import utils.RxBus

class CancelOrderModel(binding: ActivityCancelOrderBinding, activity: AppCompatActivity) :
    ViewModel() {

    private var rxBusRegister: Disposable? = null
    var mActivity: AppCompatActivity? = activity
    private var httpLoader: HttpLoader? = null

    init {
        httpLoader = HttpLoader(activity)
        Log.e("TAG", "onCreate:" + binding + " ")
        // Bus registration follows the binding's lifecycle owner, not the ViewModel's own
        // lifetime, and the !! makes construction throw if the binding has no lifecycleOwner set.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                registerRxBus()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }
        })
    }

    fun back() {
        mActivity!!.finish()
    }

    fun initView(binding: ActivityCancelOrderBinding) {
    }

    /**
     * Written only by parseRes from the sticky bus event; a null event leaves the earlier value in
     * place.
     */
    private var cancelOrderInfo: CancelOrderInfo? = null

    fun enterCancel() {
        val mLocationUtils = LocationUtils.getInstance(mActivity)
        mLocationUtils.setAddressCallback(object : LocationUtils.AddressCallback {
            override fun onGetAddress(address: Address?) {

                // Latitude and longitude are joined by a semicolon, so 31.2 and 121.5 give
                // "31.2;121.5"; the place text below runs locality, feature name and street
                // together with no separator.
                val currentLatLng = address!!.latitude.toString() + ";" + address.longitude.toString()
                val currentLocation = address.locality + address.featureName + address.thoroughfare
                cancelOrderInfo!!.currentLatLng = currentLatLng
                cancelOrderInfo!!.currentLocation = currentLocation
                Log.e("TAG", "onGetAddress: $cancelOrderInfo")
                httpLoader!!.cancelOrder(cancelOrderInfo!!)
                    .subscribe(object : BaseObserver<SuccessBean>(mActivity) {
                        override fun onNext(it: SuccessBean) {
                            if (it.flag) {
                                val intent = Intent()
                                val statusInfo = StatusInfo()
                                statusInfo.status.set(true)
                                RxBus.getInstance().postSticky("RECEIVING_ORDER_CANCEL", statusInfo)
                                intent.setClass(mActivity!!, IndexActivity::class.java)
                                mActivity!!.startActivity(intent)
                                mActivity!!.finish()
                                MyConst.IsRuning = false
                            }
                        }

                        // Retry path from BaseObserver reruns the whole flow, so the address is
                        // looked up again before the request is resent.
                        override fun reLoad() {
                            enterCancel()
                        }

                    })
            }

            // Only logs the raw coordinates; the cancel request goes out from onGetAddress.
            override fun onGetLocation(lat: Double, lng: Double) {
                Log.e("TAG", "onGetLocation: $lat")
                Log.e("TAG", "onGetLocation: " + lng)
            }
        })
    }


    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance().registertoObservableSticky(
            "order_cancel",
            CancelOrderInfo::class.java
        )
            .subscribe(object : Consumer<CancelOrderInfo> {
                override fun accept(cancelOrderBean: CancelOrderInfo) {
                    parseRes(cancelOrderBean)
                }
            })
    }

    private fun parseRes(bean: CancelOrderInfo?) {
        if (bean != null) {

            cancelOrderInfo = bean
        }

    }

    //为事件app终止而取消订阅事件
    private fun unregisterRxBus() {
        RxBus.getInstance().removeAllStickyEvents();
        if (rxBusRegister != null) rxBusRegister!!.dispose()
    }

}
