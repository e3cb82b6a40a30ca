/*
 * Turns the driver's current-order lookup result into app state. A non-null order with a non-empty
 * id marks the model and MyConst as running an order. Statuses 2020, 2030 or 2040 rebuild a
 * DispatchOrder MQTT message, restore the saved accept modes from local storage, then request the
 * order track and pass the message to OrderTrackConsumer. Status 3000 packs the order's fees into
 * a PriceTransBean and opens CheckBillActivity. A null order calls clearLock instead, and errors
 * or completion are only logged.
 */
package com.cyrorio.im.app.im.vm

import android.content.Intent
import android.util.Log
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.MyConst
import com.cyrorio.im.app.im.bean.DoingOrderBean
import com.cyrorio.im.app.im.bean.ModeBean
import com.cyrorio.im.app.im.bean.PriceTransBean
import com.cyrorio.im.app.im.view.CheckBillActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import utils.RxBus

/**
 * Reads and writes the shared ImmediateModel; userId, driverId, driverAcode, httploader and
 * mContext are read here, the last two with !!, so they must be set before data arrives.
 */
class InitOrderObserver(private val model: ImmediateModel) : Observer<DoingOrderBean> {
    /**
     * The Disposable is only logged and not kept, so this observer cannot cancel the request.
     */
    override fun onSubscribe(d: Disposable) {
        Log.e(model.TAG, "initOrder: onSubscribe $d")
    }

    override fun onNext(it: DoingOrderBean) {

        Log.e(model.TAG, "initOrder: \$222225555$it")

        if (it.order != null) {
            Log.e(model.TAG, "initOrder: \$22222")
            // An order whose id is null or empty skips every branch below, so nothing is updated.
            if (it.order.id != null && it.order.id != "") {
                // These flags are set for any non-empty id, whatever the status turns out to be.
                model.hasOrder = true
                MyConst.IsRuning = true
                if (it.order.status == 2020 || it.order.status == 2030 || it.order.status == 2040) {
                    // The local message and content go to OrderTrackConsumer; only the order id is
                    // also copied into model.conten.
                    val mqttBaseMessage = MqttBaseMessage()
                    val content = mqttBaseMessage.Content()
                    mqttBaseMessage.messageType = "DispatchOrder"
                    mqttBaseMessage.sendId = "micro_dispatch"
                    mqttBaseMessage.targetId = model.userId
                    mqttBaseMessage.sendTimeStamp = it.order.createdOrderTime.toString()
                    content.orderId = it.order.id
                    content.status = it.order.status
                    content.businessType = it.order.businessType
                    content.carType = it.order.carType
                    content.depAre = it.order.departurePlace
                    content.passengerIntoCarTime = it.order.passengerIntoCarTime
                    val depLatLng = it.order.fromLatLng
                    // The text before the first ';' is read as latitude and the text after the
                    // last one as longitude, so "30.5;114.3" gives lat 30.5 and lon 114.3;
                    // parseDouble throws NumberFormatException on non-numeric text.
                    val depLon = depLatLng.substring(depLatLng.lastIndexOf(";") + 1)
                    val depLat = depLatLng.substring(0, depLatLng.indexOf(";"))
                    content.depLon = java.lang.Double.parseDouble(depLon)
                    content.depLat = java.lang.Double.parseDouble(depLat)
                    content.desAre = it.order.destination
                    val desLatLng = it.order.toLatLng
                    val desLon = desLatLng.substring(desLatLng.lastIndexOf(";") + 1)
                    val desLat = desLatLng.substring(0, desLatLng.indexOf(";"))
                    content.desLon = java.lang.Double.parseDouble(desLon)
                    content.desLat = java.lang.Double.parseDouble(desLat)
                    content.departureAcode = it.order.departureAcode
                    content.passengerId = it.order.passengerId
                    content.passengerNickName = it.order.passengerName
                    content.passengerPhone = it.order.passengerMobile
                    content.createdOrderTime = it.order.createdOrderTime
                    content.orderSource = it.order.terminal
                    content.startTime = it.order.startTime
                    model.conten.orderId = it.order.id

                    // The list is read with !!, so queryAll must return a list, possibly empty.
                    model.queryResult = model.queryAll()
                    if (model.queryResult!!.isEmpty()) {
                        //无数据 开启所有模式
                        model.conten.isRealMode = true
                        model.conten.isSubMode = true
                        model.conten.isFlightMode = true
                        model.conten.isTrainMode = true
                        // takeOrderInfo receives the same four flags as conten in both branches,
                        // so the two match after this block.
                        model.takeOrderInfo.isRealMode = true
                        model.takeOrderInfo.isSubMode = true
                        model.takeOrderInfo.isFlightMode = true
                        model.takeOrderInfo.isTrainMode = true
                    } else {
                        //有数据 使用已保存的模式
                        model.modeBean = model.queryResult!![0] as ModeBean
                        val isRealMode: Boolean = model.modeBean.isRealMode
                        val isSubMode: Boolean = model.modeBean.isSubMode
                        val isFlightMode: Boolean = model.modeBean.isFlightMode
                        val isTrainMode: Boolean = model.modeBean.isTrainMode
                        Log.d("LogInterceptor", "initView:$isRealMode")
                        Log.d("LogInterceptor", "initView:$isSubMode")
                        model.conten.isRealMode = isRealMode
                        model.conten.isSubMode = isSubMode
                        model.conten.isFlightMode = isFlightMode
                        model.conten.isTrainMode = isTrainMode
                        model.takeOrderInfo.isRealMode = isRealMode
                        model.takeOrderInfo.isSubMode = isSubMode
                        model.takeOrderInfo.isFlightMode = isFlightMode
                        model.takeOrderInfo.isTrainMode = isTrainMode
                    }
                    // The location message now carries conten, holding this order's id and the
                    // restored mode flags.
                    model.mqttLocationMessage.content = model.conten

                    // 查询订单轨迹
                    model.httploader!!.getOrderTrack(it.order.id, it.order.driverId)
                            .subscribe(OrderTrackConsumer(model, content, mqttBaseMessage))
                }

                //订单结束
                if (it.order.status == 3000) {
                    // The bill uses the destination as the current location and wraps the single
                    // businessType in a one-element IntArray.
                    val priceTransBean = PriceTransBean()
                    priceTransBean.orderId = it.order.id
                    priceTransBean.currentLocation = it.order.destination
                    priceTransBean.currentLatLng = it.order.toLatLng
                    // The fee passes through Double, so a fee of 12 becomes "12.0".
                    priceTransBean.startingPeriodMilesTimePrice = java.lang.Double.toString(it.order.startingFee.toDouble())
                    priceTransBean.driverId = model.driverId
                    priceTransBean.carType = it.order.carType.toString()
                    val integers = IntArray(1)
                    integers[0] = it.order.businessType
                    priceTransBean.businessType = integers
                    priceTransBean.driverAcode = model.driverAcode
                    priceTransBean.start = it.order.departurePlace
                    priceTransBean.end = it.order.destination
                    priceTransBean.allPrice = it.order.totalMoney
                    priceTransBean.otherAmout = it.order.otherFee.toString()
                    priceTransBean.roadBridgeAmout = it.order.roadBridgeFee.toString()
                    priceTransBean.parkingFeeAmout = it.order.parkingFee.toString()
                    priceTransBean.passengerMobile = it.order.passengerMobile
                    val intent = Intent()
                    intent.setClass(model.mContext!!, CheckBillActivity::class.java)
                    // The bill reaches CheckBillActivity only through RxBus under "CHECK_ORDER",
                    // posted before startActivity; the Intent carries just the target class.
                    RxBus.getInstance().postSticky("CHECK_ORDER", priceTransBean)
                    model.mContext!!.startActivity(intent)
                }
            }

        } else {
            Log.e(model.TAG, "onNext: ssssssssssssswww")
            // With no order returned, clearLock is sent for this driverId and driverAcode, and
            // OrderSuccessObserver handles the reply.
            model.httploader!!.clearLock(model.driverId, model.driverAcode)
                    .subscribe(OrderSuccessObserver(model.mContext))
        }
    }

    /**
     * Failures are only logged; the model keeps whatever values it held before.
     */
    override fun onError(e: Throwable) {
        Log.e(model.TAG, "initOrder: onError $e")

    }

    override fun onComplete() {
        Log.e(model.TAG, "initOrder: onComplete")

    }

}
