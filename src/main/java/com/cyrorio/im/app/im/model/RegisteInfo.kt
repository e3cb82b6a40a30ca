/*
 * Registration form that holds one observable mobile string, null until set.
 */
package com.cyrorio.im.app.im.model

import androidx.databinding.ObservableField

class RegisteInfo {
    var mobile = ObservableField<String>()
}
