/*
 * Groups three ObservableField strings for a taken passenger; each holds null until set.
 */
package com.cyrorio.im.app.im.model

import androidx.databinding.ObservableField

class TakedPassengerInfo {

    var currentLocation = ObservableField<String>()


    var orderId = ObservableField<String>()


    var currentLatLng = ObservableField<String>()

}
