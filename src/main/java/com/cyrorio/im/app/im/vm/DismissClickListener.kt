/*
 * Dialog button handler that only dismisses the dialog it belongs to.
 */
package com.cyrorio.im.app.im.vm

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
