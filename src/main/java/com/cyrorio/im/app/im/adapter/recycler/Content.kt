/*
 * A serializable list entry: type picks the row kind in BaseDataAdapter, and data holds the shown
 * values.
 */
package com.cyrorio.im.app.im.adapter.recycler

import java.io.Serializable

data class Content(var type: String,
                   var data: ContentBean) : Serializable
