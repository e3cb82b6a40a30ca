/*
 * A serializable holder for two counts and a list of Content items.
 */
package com.cyrorio.im.app.im.adapter.recycler

import java.io.Serializable

data class AndyInfo(var count: Int,
                    var total: Int,
                    var itemList: List<Content>) : Serializable
