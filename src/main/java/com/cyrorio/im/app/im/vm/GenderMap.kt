/*
 * Maps a gender to id (its value as text) and type (its label).
 */
package com.cyrorio.im.app.im.vm

import com.cyrorio.im.app.im.bean.OpinsBean

class GenderMap(val gender: OpinsBean.Gender) : HashMap<String, String>() {
    init {
        put("id",gender.value.toString())
        put("type",gender.label)
    }
}
