/*
 * Observable message envelope in which the type, sender, target and timestamp strings wrap a
 * nested Content payload of order and trip details.
 */
package com.cyrorio.im.app.im.model

import androidx.databinding.ObservableField

class MQTTMessage {
    var messageType = ObservableField<String>()
    var sendId = ObservableField<String>()
    var targetId = ObservableField<String>()
    var content = ObservableField<Content>()
    var sentTimeStamp = ObservableField<String>()

    /**
     * Payload of the order, service and terminal ids, departure and destination areas with their
     * coordinates, and passenger contact details, with each field in its own ObservableField so it
     * updates views on its own.
     */
    class Content {

        var orderId = ObservableField<String>()
        var serviceId = ObservableField<Long>()
        var terminalId = ObservableField<Long>()
        var depAre = ObservableField<String>()
        var dep_lon = ObservableField<Long>()
        var dep_lat = ObservableField<Long>()
        var destAre = ObservableField<String>()
        var des_lon = ObservableField<Long>()
        var des_lat = ObservableField<Long>()
        var passengerNickName = ObservableField<String>()
        var passengerPhone = ObservableField<Long>()

    }
}
