/*
 * Location message that holds type, sender, target and timestamp plus a nested Content payload of
 * driver identity, coordinates, car and business types, four service-mode flags, an order id and
 * an appointment. Fields are public JVM fields paired with hand-written getters and setters, and
 * toString prints the envelope and payload together.
 */
package com.cyrorio.im.app.im.model

import androidx.lifecycle.ViewModel

class MqttLocationMessage : ViewModel() {
    @JvmField var messageType: String? = null
    @JvmField var sendId: String? = null
    @JvmField var sendTimeStamp: Long? = null
    @JvmField var targetId: String? = null
    @JvmField var content: Content? = null

    fun getMessageType(): String? = messageType

    /**
     * Setters take non-null values, so a field can go back to null only by assigning it directly.
     */
    fun setMessageType(messageType: String) {
        this.messageType = messageType
    }

    fun getSendId(): String? = sendId

    fun setSendId(sendId: String) {
        this.sendId = sendId
    }

    fun getSendTimeStamp(): Long? = sendTimeStamp

    fun setSendTimeStamp(sendTimeStamp: Long) {
        this.sendTimeStamp = sendTimeStamp
    }

    fun getTargetId(): String? = targetId

    fun setTargetId(targetId: String) {
        this.targetId = targetId
    }

    fun getContent(): Content? = content

    fun setContent(content: Content) {
        this.content = content
    }

    /**
     * Content is rendered through its own toString, so the payload appears inline, and a missing
     * payload prints as null.
     */
    override fun toString(): String {
        return "MqttLocationMessage(messageType=$messageType, sendId=$sendId, targetId=$targetId, content=$content, sendTimeStamp=$sendTimeStamp)"
    }


    class Content {

        /**
         * An array's default toString shows only its identity, which is why Content.toString
         * formats this field with contentToString.
         */
        @JvmField var businessType: IntArray? = null
        @JvmField var carType: Int? = null
        @JvmField var driverId: String? = null
        @JvmField var driverAcode: String? = null
        @JvmField var lng: Double? = null
        @JvmField var lat: Double? = null
        /**
         * The four mode flags are non-null and default to false, so their Boolean? getters never
         * return null.
         */
        @JvmField var isRealMode: Boolean = false//实时用车
        @JvmField var isSubMode: Boolean = false//预约用车
        @JvmField var isFlightMode: Boolean = false//接机
        @JvmField var isTrainMode: Boolean = false//接站
        @JvmField var orderId: String? = null
        @JvmField var firstAppointment: TakeOrderInfo.FirstAppointment? = null

        fun setOrderId(orderId: String) {
            this.orderId = orderId
        }

        fun getOrderId(): String? = orderId

        fun setBusinessType(businessType: IntArray) {
            this.businessType = businessType
        }

        fun getBusinessType(): IntArray? = businessType

        fun setCarType(carType: Int) {
            this.carType = carType
        }

        fun getCarType(): Int? = carType

        fun setLng(lng: Double) {
            this.lng = lng
        }

        fun getLng(): Double? = lng

        fun setDriverAcode(driverAcode: String) {
            this.driverAcode = driverAcode
        }

        fun getDriverAcode(): String? = driverAcode

        fun setDriverId(driverId: String) {
            this.driverId = driverId
        }

        fun getDriverId(): String? = driverId

        fun setLat(lat: Double) {
            this.lat = lat
        }

        fun getLat(): Double? = lat

        fun setIsRealMode(isRealMode: Boolean) {
            this.isRealMode = isRealMode
        }

        fun getIsRealMode(): Boolean? = isRealMode

        fun setIsSubMode(isSubMode: Boolean) {
            this.isSubMode = isSubMode
        }

        fun getIsSubMode(): Boolean? = isSubMode

        fun setIsFlightMode(isFlightMode: Boolean) {
            this.isFlightMode = isFlightMode
        }

        fun getIsFlightMode(): Boolean? = isFlightMode

        fun setIsTrainMode(isTrainMode: Boolean) {
            this.isTrainMode = isTrainMode
        }

        fun getIsTrainMode(): Boolean? = isTrainMode

        /**
         * Unlike the other setters this one accepts null, so it can clear the appointment.
         */
        fun setFirstAppointment(firstAppointment: TakeOrderInfo.FirstAppointment?) {
            this.firstAppointment = firstAppointment
        }

        fun getFirstAppointment(): TakeOrderInfo.FirstAppointment? = firstAppointment

        override fun toString(): String {
            return "Content(businessType=${businessType?.contentToString()}, driverId=$driverId, driverAcode=$driverAcode, carType=$carType, lng=$lng, lat=$lat, isRealMode=$isRealMode, isSubMode=$isSubMode, isFlightMode=$isFlightMode, isTrainMode=$isTrainMode, orderId=$orderId, firstAppointment=$firstAppointment)"
        }

    }

}
