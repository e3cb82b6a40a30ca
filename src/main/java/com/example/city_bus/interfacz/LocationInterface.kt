/*
 * Declares one callback that receives two strings, a laglat value and a location.
 */
package com.example.city_bus.interfacz

interface LocationInterface {
    fun onSendLocation(laglat:String,location:String)
}
