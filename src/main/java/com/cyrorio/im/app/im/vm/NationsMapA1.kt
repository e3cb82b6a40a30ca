/*
 * Wraps one nation name in a map under "type", with no "id" entry.
 */
package com.cyrorio.im.app.im.vm

/**
 * 民族对象
 */
internal class NationsMapA1(
    type: String
) : HashMap<String, String>() {
    init {
        put("type",type)
    }
}
