/*
 * Handles AMap location callbacks for the shared ImmediateModel: on a successful fix it copies the
 * coordinates and address into the model and its takeOrderInfo, then reports to the server through
 * httploader. It calls refuseOrderStatus when statusInfo.status is true, otherwise takeOrderStatus
 * after checking the dispatch modes. A reply whose code is "0000" leads to statusChange on the
 * model. Error code 12 shows a permission dialog, and any other error is only logged. The listener
 * keeps no state of its own; everything it reads and writes lives on ImmediateModel.
 */
package com.cyrorio.im.app.im.vm

import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSON
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.im.bean.TakeOrderBean

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import utils.ShowAlertDialog

/**
 * 定位监听
 */
class ImmediateLocationListener(val immediateModel: ImmediateModel) : AMapLocationListener {
    /**
     * A null location falls through every branch, so the callback does nothing.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        Log.e(immediateModel.TAG, "" + amapLocation + ": ")
        if (amapLocation != null) {
            // Only errorCode 0 updates the model and contacts the server.
            if (amapLocation.errorCode == 0) {
                //可在其中解析amapLocation获取相应内容。

                immediateModel.takeOrderInfo.isInNoDispatch = false
                // The coordinates go both into takeOrderInfo, which is the request body sent
                // below, and onto the model itself.
                immediateModel.takeOrderInfo.lat = amapLocation.latitude
                immediateModel.takeOrderInfo.lng = amapLocation.longitude
                immediateModel.lat = amapLocation.latitude
                immediateModel.lng = amapLocation.longitude
                immediateModel.currentLocation = amapLocation.address
                Log.d("LogInterceptor", "takeOrderInfo: " + immediateModel.takeOrderInfo)
                // The status flag picks the endpoint. The !! requires statusInfo to be set before
                // location updates start arriving, or this line throws.
                if (immediateModel.statusInfo!!.status.get() == true) {
                    //刷新拒绝订单接口
                    immediateModel.httploader!!.refuseOrderStatus(immediateModel.takeOrderInfo)
                        .subscribe(object : Observer<TakeOrderBean> {
                            override fun onComplete() {

                            }

                            override fun onSubscribe(d: Disposable) {

                            }

                            // Only a reply code of "0000" triggers statusChange; other codes leave
                            // the model unchanged.
                            override fun onNext(it: TakeOrderBean) {
                                if (it.code == "0000") {
                                    immediateModel.statusChange()
                                }
                            }

                            override fun onError(e: Throwable) {

                            }
                        })
                } else {
                    Log.e("LogInterceptorjsom", ": " + JSON.toJSONString(immediateModel.takeOrderInfo))
                    // With both real mode and sub mode off, no request is sent and only a toast
                    // appears; flight and train modes are not checked here.
                    if (immediateModel.takeOrderInfo.isRealMode == false && immediateModel.takeOrderInfo.isSubMode == false) {
                        Toast.makeText(immediateModel.mContext!!, "请重新设置出车模式", Toast.LENGTH_LONG).show()
                    } else {
                        // An orderSubCount of 5 or more turns sub mode off in takeOrderInfo and
                        // conten before the request, so it is sent with isSubMode false. For
                        // example, a count of 5 disables it, while 4 leaves it as it was.
                        if (immediateModel.orderSubCount > 4) {
                            immediateModel.takeOrderInfo.isSubMode = false
                            immediateModel.conten.isSubMode = false
                        }
                        val takeOrderStatus = immediateModel.httploader!!.takeOrderStatus(immediateModel.takeOrderInfo)
                        takeOrderStatus
                            .subscribe(object : BaseObserver<TakeOrderBean>(immediateModel.mContext) {
                                override fun reLoad() {

                                }

                                override fun onNext(it: TakeOrderBean) {
                                    if (it.code == "0000") {
                                        immediateModel.statusChange()
                                    }
                                }

                            })
                    }
                }

                // From here on the branch only logs fields of the fix and changes no state.
                Log.i(immediateModel.TAG, "当前定位结果来源-----" + amapLocation.locationType)
                //获取纬度
                Log.i(immediateModel.TAG, "纬度 ----------------" + amapLocation.latitude)
                //获取经度
                Log.i(immediateModel.TAG, "经度-----------------" + amapLocation.longitude)
                //获取精度信息
                Log.i(immediateModel.TAG, "精度信息-------------" + amapLocation.accuracy)
                //地址，如果option中设置isNeedAddress为false，则没有此结果，
                // 网络定位结果中会有地址信息，GPS定位不返回地址信息。
                Log.i(immediateModel.TAG, "地址-----------------" + amapLocation.address)
                //国家信息
                Log.i(
                    immediateModel.TAG, "国家信息-------------" + amapLocation
                        .country
                )
                //省信息
                Log.i(immediateModel.TAG, "省信息---------------" + amapLocation.province)
                //城市信息
                Log.i(
                    immediateModel.TAG, "城市信息-------------" + amapLocation
                        .city
                )
                //城区信息
                Log.i(
                    immediateModel.TAG, "城区信息-------------" + amapLocation
                        .district
                )
                //街道信息
                Log.i(
                    immediateModel.TAG, "街道信息-------------" + amapLocation
                        .street
                )
                //街道门牌号信息
                Log.i(immediateModel.TAG, "街道门牌号信息-------" + amapLocation.streetNum)
                //城市编码
                Log.i(
                    immediateModel.TAG, "城市编码-------------" + amapLocation
                        .cityCode
                )
                //地区编码
                Log.i(
                    immediateModel.TAG, "地区编码-------------" + amapLocation
                        .adCode
                )
                //获取当前定位点的AOI信息
                Log.i(immediateModel.TAG, "当前定位点的信息-----" + amapLocation.aoiName)
            } else if (amapLocation.errorCode == 12) {
                // The cast requires mContext to be an AppCompatActivity; any other context makes
                // it throw.
                val showAlertDialog = ShowAlertDialog()
                showAlertDialog.showAlertDiolog("请开启定位权限", immediateModel.mContext as AppCompatActivity)


            } else { //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。

                // Other error codes are only logged, and no retry is started from this listener.
                Log.e(
                    "AmapError", "com.cyrorio.im.app.common" +
                            ".location Error, ErrCode:"
                            + amapLocation.errorCode + ", errInfo:"
                            + amapLocation.errorInfo
                )

            }
        }
    }
}
