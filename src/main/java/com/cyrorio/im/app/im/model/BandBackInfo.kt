/*
 * Observable bank-account form in which each setter stores its value and then notifies bound views
 * that the property changed.
 */
package com.cyrorio.im.app.im.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class BandBackInfo : BaseObservable() {
    @get:Bindable
    var accountName: String = ""
        set(value) {
            field = value
            // Each setter passes its own fixed integer field id to notifyPropertyChanged, and
            // listeners refresh whichever binding that id names, so a renamed or added property
            // needs its matching id.
            notifyPropertyChanged(48)
        }

    @get:Bindable
    var accountNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(49)
        }

    @get:Bindable
    var crpIdNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(56)
        }

    @get:Bindable
    var bankName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(52)
        }

    @get:Bindable
    var bankLineName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(51)
        }

    @get:Bindable
    var registerMobile: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(85)
        }

}
