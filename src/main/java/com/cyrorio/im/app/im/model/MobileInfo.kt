/*
 * Single observable mobile-number string, null until set.
 */
package com.cyrorio.im.app.im.model

import androidx.databinding.ObservableField

class MobileInfo {
    var mobile = ObservableField<String>()
}
