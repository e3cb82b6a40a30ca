/*
 * Inflates the all-bills layout, binds it with data binding and gives the binding and context to
 * BillAllModel. The model is built in onCreateView and not kept in a field, and the fragment holds
 * no state of its own.
 */
package com.cyrorio.im.app.im.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.FragmentBillAllBinding
import com.cyrorio.im.app.im.vm.BillAllModel

class BillAllFragment : androidx.fragment.app.Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate : View = inflater.inflate(R.layout.fragment_bill_all, container, false)
        // The !! on the next line throws if the layout is not a data-binding layout and bind
        // returns null.
        val binding = DataBindingUtil.bind<FragmentBillAllBinding>(inflate)
        val billAllModel = BillAllModel(binding!!, context)
        return inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
