/*
 * Maps a fuel type to id (its value) and type (its label).
 */
package com.cyrorio.im.app.im.vm

import com.cyrorio.im.app.im.bean.OpinsBean

class FuelTypeMap(val type: OpinsBean.FuelType) : HashMap<String, String>() {
    init {
        put("id",type.value)
        put("type",type.label)
    }
}
