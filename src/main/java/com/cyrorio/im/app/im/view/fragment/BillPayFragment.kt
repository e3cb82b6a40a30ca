/*
 * Inflates the pay-bills layout, binds it with data binding and gives the binding and context to
 * BillPayModel. The model is built in onCreateView and not kept in a field, and the fragment holds
 * no state.
 */
package com.cyrorio.im.app.im.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.FragmentBillPayBinding
import com.cyrorio.im.app.im.vm.BillPayModel

class BillPayFragment : androidx.fragment.app.Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate: View = inflater.inflate(R.layout.fragment_bill_pay, container, false)
        // The !! on the next line throws if bind returns null for a layout without data binding.
        val binding = DataBindingUtil.bind<FragmentBillPayBinding>(inflate)
        val billPayModel = BillPayModel(binding!!, context)
        return inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
