/*
 * Three fee amounts held as observable strings, each null until set.
 */
package com.cyrorio.im.app.im.model

import androidx.databinding.ObservableField

class BillInfo {
    var parkingFee = ObservableField<String>()
    var roadBridgeFee = ObservableField<String>()
    var otherFee = ObservableField<String>()

}
