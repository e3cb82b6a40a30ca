/*
 * Delegates all layout to LinearLayoutManager and differs only in onLayoutChildren, which logs one
 * exception type instead of letting it escape.
 */
package com.cyrorio.im.app.im.manager

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager for lists whose data is replaced while a layout is pending: the
 * IndexOutOfBoundsException ("Inconsistency detected") of onLayoutChildren is logged, not thrown.
 */
class RecyclerViewNoBugLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("RecyclerViewNoBug", "onLayoutChildren: ", e)
        }
    }
}
