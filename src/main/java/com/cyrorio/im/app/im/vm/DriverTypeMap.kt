/*
 * Maps a driver type to id (its value) and type (its label).
 */
package com.cyrorio.im.app.im.vm

import com.cyrorio.im.app.im.bean.OpinsBean

class DriverTypeMap(val type: OpinsBean.DriverType) : HashMap<String, String>() {
    init {
        put("id",type.value)
        put("type",type.label)
    }
}
