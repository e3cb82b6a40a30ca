/*
 * A serializable payload holding a drawable resource id, a title and an action URL string.
 */
package com.cyrorio.im.app.im.adapter.recycler

import java.io.Serializable

data class ContentBean(var imageRes: Int,
                       var title: String,
                       var actionUrl: String) : Serializable
