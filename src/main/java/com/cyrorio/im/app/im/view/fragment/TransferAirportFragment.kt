/*
 * Inflates the transfer-airport layout, binds it with data binding, makes this fragment the
 * binding's lifecycle owner and builds a TransferAirportModel from the binding and context without
 * keeping any reference to it.
 */
package com.cyrorio.im.app.im.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.FragmentTransferAirportBinding
import com.cyrorio.im.app.im.vm.TransferAirportModel

class TransferAirportFragment: Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_transfer_airport, container, false)
        // 绑定Fragment
        val binding = DataBindingUtil.bind<FragmentTransferAirportBinding>(view)
        // The `!!` throws if bind returns null. Setting the lifecycle owner lets LiveData-backed
        // expressions in the layout follow this fragment's lifecycle.
        binding!!.lifecycleOwner = this
        // The context is passed as-is and may be null.
        TransferAirportModel(binding,context)
        return view
    }
}
