/*
 * Bottom-button listener for ScanOrderDialog whose take-order action only dismisses the dialog.
 */
package com.cyrorio.im.app.im.vm

import com.cyrorio.im.app.im.view.dialog.ScanOrderDialog


class ScanOrderClickListener(val scanOrderDialog: ScanOrderDialog) : ScanOrderDialog.OnClickBottomListener {
    /**
     * 接单
     */
    override fun onTakeClick() {
        scanOrderDialog.dismiss()
    }

}
