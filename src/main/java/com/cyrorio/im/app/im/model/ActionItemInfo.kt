/*
 * Immutable holder that pairs a name with an integer image id, both fixed at construction.
 */
package com.cyrorio.im.app.im.model

class ActionItemInfo(name: String, imageId: Int) {
    val name: String = name
    val imageId: Int = imageId
}
