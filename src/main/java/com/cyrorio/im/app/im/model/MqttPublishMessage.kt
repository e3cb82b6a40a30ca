/*
 * Outgoing message envelope with type, sender, timestamp and target strings plus a nested Content
 * that holds longitude, latitude and order id, all as strings. Fields are public JVM fields with
 * explicit accessors, and every setter takes only non-null values.
 */
package com.cyrorio.im.app.im.model

import androidx.lifecycle.ViewModel

class MqttPublishMessage : ViewModel() {
    @JvmField var messageType: String? = null
    @JvmField var sendId: String? = null
    @JvmField var sendTimeStamp: String? = null
    @JvmField var targetId: String? = null

    fun getMessageType(): String? = messageType

    fun setMessageType(messageType: String) {
        this.messageType = messageType
    }

    fun getSendId(): String? = sendId

    fun setSendId(sendId: String) {
        this.sendId = sendId
    }

    fun getSendTimeStamp(): String? = sendTimeStamp

    fun setSendTimeStamp(sendTimeStamp: String) {
        this.sendTimeStamp = sendTimeStamp
    }

    fun getTargetId(): String? = targetId

    fun setTargetId(targetId: String) {
        this.targetId = targetId
    }

    /**
     * Coordinates are stored as strings here, not as the Double used by the location payload.
     */
    class Content {
        @JvmField var lng: String? = null
        @JvmField var lat: String? = null
        @JvmField var orderId: String? = null

        fun setLat(lat: String) {
            this.lat = lat
        }

        fun getLat(): String? = lat

        fun setLng(lng: String) {
            this.lng = lng
        }

        fun getLng(): String? = lng

        fun setOrderId(orderId: String) {
            this.orderId = orderId
        }

        fun getOrderId(): String? = orderId

    }

    /**
     * Starts null until setContent or a direct assignment fills it.
     */
    @JvmField var content: Content? = null

    fun getContent(): Content? = content

    fun setContent(content: Content) {
        this.content = content
    }
}
