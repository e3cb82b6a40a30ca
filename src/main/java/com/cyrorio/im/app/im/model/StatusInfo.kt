/*
 * Single observable Boolean status that is null, not false, until set.
 */
package com.cyrorio.im.app.im.model

import androidx.databinding.ObservableField

class StatusInfo {

    var status = ObservableField<Boolean>()
}
