package com.cyrorio.im.app.im.bean

/**
 * One point of an electric-fence polygon. Points compare by value.
 */
data class coordinates(var lat: Double, var lng: Double)
