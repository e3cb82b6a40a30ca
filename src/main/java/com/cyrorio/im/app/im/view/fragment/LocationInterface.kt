/*
 * Callback that takes a coordinate string and a readable location text.
 */
package com.cyrorio.im.app.im.view.fragment

interface LocationInterface {
    fun onSendLocation(laglat :String,location :String)
}
