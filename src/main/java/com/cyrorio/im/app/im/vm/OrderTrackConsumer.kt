/*
 * Turns an order-track response into a running order. When orderId is present, it copies the
 * service, terminal, track and passenger-topic ids into the MQTT message content. It then posts
 * that message and related model data as sticky RxBus events, opens ReceiveOrderActivity and
 * starts SendLocationSercive as a foreground service. A response with a null orderId is ignored.
 */
package com.cyrorio.im.app.im.vm

import android.content.Intent
import android.util.Log
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.im.bean.OrderTrackBean
import com.cyrorio.im.app.im.service.SendLocationSercive
import com.cyrorio.im.app.im.view.ReceiveOrderActivity
import io.reactivex.functions.Consumer
import utils.RxBus
import utils.ToolUtils

internal class OrderTrackConsumer(
    private val model: ImmediateModel,
    private val content: MqttBaseMessage.Content,
    private val mqttBaseMessage: MqttBaseMessage
) : Consumer<OrderTrackBean> {
    override fun accept(orderTrackBean: OrderTrackBean) {
        if (orderTrackBean.orderId != null) {
            Log.e(
                "dddddddddda",
                "onNext:" + orderTrackBean.orderId + " "
            )
            content.serviceId = orderTrackBean.serviceId
            content.terminalId = orderTrackBean.terminalId
            content.trackId = orderTrackBean.trackId
            content.passengerTopic = orderTrackBean.passengerTopic
            // The filled content is assigned back, so the message posted under "going_order"
            // carries the new ids.
            mqttBaseMessage.content = content
            val intent = Intent()
            intent.setClass(model.mContext!!, ReceiveOrderActivity::class.java)
            Log.e(
                model.TAG,
                "onNext:" + mqttBaseMessage.toString() + " "
            )
            // These sticky events are keyed by name; any reader must use the same keys.
            RxBus.getInstance()
                .postSticky("going_order", mqttBaseMessage)
            // "code1" is posted twice, once before and once after the activity starts.
            RxBus.getInstance().postSticky("code1", model.mqttLocationMessage)
            model.mContext!!.startActivity(intent)
            RxBus.getInstance().postSticky("code1", model.mqttLocationMessage)
            RxBus.getInstance().postSticky("electronics_area", model.takeOrderInfo)
            RxBus.getInstance().postSticky("service_orderid", orderTrackBean.orderId)
            // The service starts last, after "service_orderid" has been posted.
            ToolUtils.startForeService(model.mContext, SendLocationSercive::class.java)
        }
    }
}
