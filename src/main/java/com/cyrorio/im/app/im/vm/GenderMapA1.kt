/*
 * Turns one gender into a string map with "id" and "type" entries.
 */
package com.cyrorio.im.app.im.vm

import com.cyrorio.im.app.im.bean.OpinsBean

/**
 * 性别信息
 */
internal class GenderMapA1(
    gender: OpinsBean.Gender
) : HashMap<String, String>() {
    init {
        // The gender value is converted with toString because the map holds only strings.
        put(
            "id",
            gender.value.toString()
        )

        put(
            "type",
            gender.label
        )
    }
}
