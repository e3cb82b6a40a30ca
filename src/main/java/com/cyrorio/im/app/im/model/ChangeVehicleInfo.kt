/*
 * Observable vehicle-change form in which each property setter stores its string and calls
 * notifyPropertyChanged with that property's own integer id, so bound views refresh. Every value
 * starts as an empty string.
 */
package com.cyrorio.im.app.im.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ChangeVehicleInfo : BaseObservable() {

    @get:Bindable
    var driveLicenseFront: String = ""
        /**
         * The setter is private, so outside code can write this field only through
         * setDiveLicenseFront below, which assigns the property and so still runs this setter and
         * its notification.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(58)
        }

    fun setDiveLicenseFront(driveLicenseFront: String) {
        this.driveLicenseFront = driveLicenseFront
    }

    @get:Bindable
    var driveLicenseBack: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(57)
        }

    @get:Bindable
    var vehicleNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(89)
        }

    @get:Bindable
    var brand: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(53)
        }

    @get:Bindable
    var series: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(87)
        }

    @get:Bindable
    var certifyDateA: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(55)
        }

    @get:Bindable
    var seats: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(86)
        }

    @get:Bindable
    var fuelType: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(63)
        }

    @get:Bindable
    var vehicleColor: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(88)
        }

}
