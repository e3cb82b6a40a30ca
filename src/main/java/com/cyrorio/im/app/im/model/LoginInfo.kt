/*
 * Login form fields held as observable strings, each null until set.
 */
package com.cyrorio.im.app.im.model

import androidx.databinding.ObservableField

class LoginInfo {
    var name = ObservableField<String>()
    var id = ObservableField<String>()
    var time = ObservableField<String>()
    var password = ObservableField<String>()

}
