/*
 * Dialog button handler that opens the system location-source settings screen, started through the
 * model's context, which must be non-null.
 */
package com.cyrorio.im.app.im.vm

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

internal class LocationSettingsClickListener(private val model: ImmediateModel) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        model.mContext!!.startActivity(intent)
    }
}
