/*
 * Turns one driver licence type into a string map, putting its value under "id" and its label
 * under "type".
 */
package com.cyrorio.im.app.im.vm

import com.cyrorio.im.app.im.bean.OpinsBean

/**
 * 驾照类型
 */
internal class DriverTypeMapA1(
    type: OpinsBean.DriverType
) : HashMap<String, String>() {
    init {
        put(
            "id",
            type.value
        )

        put(
            "type",
            type.label
        )
    }
}
