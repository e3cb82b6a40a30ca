/*
 * Inflates the trip-airport layout, binds it, sets this fragment as lifecycle owner and builds a
 * TripAirportModel from the binding and context, keeping no reference to the model.
 */
package com.cyrorio.im.app.im.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.FragmentTripAirportBinding
import com.cyrorio.im.app.im.vm.TripAirportModel

class TripAirportferFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_trip_airport, container, false)
        // 绑定Fragment
        val binding = DataBindingUtil.bind<FragmentTripAirportBinding>(view)
        binding!!.lifecycleOwner = this
        // `context!!` throws if the fragment has no host context; here it is attached because
        // onCreateView runs after onAttach.
        TripAirportModel(binding,context!!)
        return view
    }
}
