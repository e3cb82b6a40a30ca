/*
 * Holds only the vehicle part of the driver form as bindable strings. Each setter stores the value
 * and then notifies callbacks with the same field id that SubmitDriverInfo uses for the same-named
 * property. Properties default to empty strings and are independent, so callers can fill them in
 * any order.
 */
package com.cyrorio.im.app.im.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class SubmitVechileInfo : BaseObservable() {


    /**
     *驾驶证正面照片
     */
    @get:Bindable
    var driveLicenseFront: String = ""
        set(value) {
            field = value
            // Like every setter in this class, this notifies on each assignment, even an unchanged
            // one, and does so after the field is updated.
            notifyPropertyChanged(58)
        }



    /**
     *驾驶证反面照片
     */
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
    var certifyDateA : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(55)
        }



    @get:Bindable
    var seats : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(86)
        }




    @get:Bindable
    var fuelType : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(63)
        }




    @get:Bindable
    var vehicleColor : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(88)
        }



}
