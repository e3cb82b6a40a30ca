/*
 * Callback that gets a picked date as year, month, day and week integers.
 */
package com.cyrorio.im.app.im.face

interface OnDateSelectedListener {
    fun onDateSelected(year: Int, month: Int, day: Int, week: Int)
}
