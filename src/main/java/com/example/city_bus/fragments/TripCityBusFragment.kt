package com.example.city_bus.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.example.city_bus.R
import com.example.city_bus.databinding.FragmentTripBusBinding
import com.example.city_bus.model.TripBusModel

/**
 * Hosts the city-bus trip tab; all behaviour sits in TripBusModel.
 */
class TripCityBusFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_trip_bus, container, false)
        val binding = DataBindingUtil.bind<FragmentTripBusBinding>(rootView)
        // TripBusModel waits for this owner's onCreate before it sets up the list.
        binding!!.lifecycleOwner = this
        TripBusModel(binding, requireContext())
        return rootView
    }
}
