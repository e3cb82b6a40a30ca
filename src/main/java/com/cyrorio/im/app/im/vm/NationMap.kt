/*
 * Maps a nation string under the key type only, with no id entry.
 */
package com.cyrorio.im.app.im.vm

class NationMap(val item: String) : HashMap<String, String>() {
    init {
        put("type",item)
    }
}
