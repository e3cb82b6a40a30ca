/*
 * Inflates the city bus layout, binds it with data binding and passes the binding to CityBusModel,
 * which handles the screen from there.
 */
package com.example.city_bus.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.example.city_bus.R
import com.example.city_bus.databinding.FragmentCityBusBinding
import com.example.city_bus.model.CityBusModel

class CityBusFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater.inflate(R.layout.fragment_city_bus, container, false)
        val binding = DataBindingUtil.bind<FragmentCityBusBinding>(rootView)
        // Setting the lifecycle owner lets LiveData used in the layout's bindings update while
        // this fragment is active.
        binding!!.lifecycleOwner = this
        CityBusModel(binding, context)
        return rootView
    }
}
