package com.cyrorio.im.app.im.vm

import com.cyrorio.im.app.im.view.dialog.ScanOrderDialog

import kotlin.jvm.internal.Ref

class ScanOrderClickListener(val scanOrderDialog: Ref.ObjectRef<ScanOrderDialog>) : ScanOrderDialog.OnClickBottomListener {
    /**
     * 接单
     */
    override fun onTakeClick() {
        // The dialog is reached through a Ref, so element must be set before a click; otherwise
        // the !! throws.
        scanOrderDialog.element!!.dismiss()
    }

}
