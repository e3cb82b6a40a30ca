/*
 * Holds a driver's submission form as bindable strings. Each property starts as an empty string,
 * and its setter stores the value and then calls notifyPropertyChanged with a fixed integer field
 * id. Bound views and callbacks registered for that id then refresh. No property reads or changes
 * another, so they can be set in any order. toString renders the whole form in one string.
 */
package com.cyrorio.im.app.im.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class SubmitDriverInfo : BaseObservable() {


    @get:Bindable
    var operationModel: String = ""
        set(value) {
            // The field is assigned before the notification, so a callback that reads the property
            // during notification already sees the new value.
            field = value
            // This fires on every assignment, even when the new value equals the old one. The id
            // must match the one the binding layer uses for operationModel, or views bound to it
            // will not refresh.
            notifyPropertyChanged(84)
        }

    @get:Bindable
    var address: String = ""
        set(value) {
            field = value
            // Within this class each property passes a different id, so one change refreshes only
            // the bindings of that property.
            notifyPropertyChanged(50)
        }


    @get:Bindable
    var familyName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(62)
        }


    @get:Bindable
    var givenName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(67)
        }

    @get:Bindable
    var gender: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(64)
        }

    @get:Bindable
    var idNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(71)
        }


    @get:Bindable
    var idFront: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(70)
        }

    @get:Bindable
    var licenseFront: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(72)
        }


    @get:Bindable
    var driverLicenseOff: String = ""
        set(value) {
            field = value
            // This pairs with driverLicenseOn, but both are free text, so no date order or format
            // is checked here.
            notifyPropertyChanged(59)
        }


    @get:Bindable
    var getdriverLicenseDate: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(66)
        }



    @get:Bindable
    var driverType: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(61)
        }


    /**
     *驾驶证正面照片
     */
    @get:Bindable
    var driveLicenseFront: String = ""
        set(value) {
            field = value
            // Each vehicle property from here through vehicleColor uses the same id as its
            // same-named property in SubmitVechileInfo.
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



    /**
     * 是否有网络运输营许证
     */
    @get:Bindable
    var hasNetworkLicense : String = ""
        set(value) {
            field = value
            // The yes/no answer is stored as a String, not a Boolean, so its meaning depends on
            // the text the caller assigns; when unset it stays the empty string.
            notifyPropertyChanged(69)
        }




    @get:Bindable
    var networkPhoto : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(83)
        }



    @get:Bindable
    var certificeNo : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(54)
        }



    @get:Bindable
    var networkCarProofOff : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(80)
        }


    /**
     * 是否有网络营运车证
     */
    @get:Bindable
    var hasNetCertificate : String = ""
        set(value) {
            field = value
            // This is held as text in the same way as hasNetworkLicense, and it is independent of
            // netTransNo and the other netTrans fields, which can be filled whatever its value.
            notifyPropertyChanged(68)
        }


    @get:Bindable
    var netTransNo : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(77)
        }



    @get:Bindable
    var netTransDateStop : String = ""
        set(value) {
            field = value
            // No check ties this to netTransDateStart; both are plain strings, so a stop before
            // the start is stored as given.
            notifyPropertyChanged(76)
        }




    @get:Bindable
    var netTransPhoto : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(78)
        }



    @get:Bindable
    var nation : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(74)
        }




    @get:Bindable
    var driverLicenseOn : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(60)
        }


    @get:Bindable
    var networkCarissueDate :String = ""
        set(value) {
            field = value
            notifyPropertyChanged(82)
        }

    @get:Bindable
    var getNetworkCarproofDate :String = ""
        set(value) {
            field = value
            notifyPropertyChanged(65)
        }

    @get:Bindable
    var networkCarProofOn :String = ""
        set(value) {
            field = value
            notifyPropertyChanged(81)
        }

    @get:Bindable
    var netTransDateStart : String =""
        set(value) {
            field = value
            notifyPropertyChanged(75)
        }


    @get:Bindable
    var netTransRegDate : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(79)
        }





    override fun toString(): String {
        // Lists every property in declaration order, each in single quotes, so an unset field
        // prints as '' and a value that contains a quote is printed unescaped.
        return "SubmitDriverInfo(operationModel='$operationModel', address='$address', familyName='$familyName', givenName='$givenName', gender='$gender', idNo='$idNo', idFront='$idFront', licenseFront='$licenseFront', driverLicenseOff='$driverLicenseOff', getdriverLicenseDate='$getdriverLicenseDate', driverType='$driverType', driveLicenseFront='$driveLicenseFront', driveLicenseBack='$driveLicenseBack', vehicleNo='$vehicleNo', brand='$brand', series='$series', certifyDateA='$certifyDateA', seats='$seats', fuelType='$fuelType', vehicleColor='$vehicleColor', hasNetworkLicense='$hasNetworkLicense', networkPhoto='$networkPhoto', certificeNo='$certificeNo', networkCarProofOff='$networkCarProofOff', hasNetCertificate='$hasNetCertificate', netTransNo='$netTransNo', netTransDateStop='$netTransDateStop', netTransPhoto='$netTransPhoto', nation='$nation', driverLicenseOn='$driverLicenseOn', networkCarissueDate='$networkCarissueDate', getNetworkCarproofDate='$getNetworkCarproofDate', networkCarProofOn='$networkCarProofOn', netTransDateStart='$netTransDateStart', netTransRegDate='$netTransRegDate')"
    }


}
