/*
 * Inflates the realtime trip tab, binds it, and passes the binding and the context to
 * TripImmediateModel, which does all the work on the views.
 */
package com.cyrorio.im.app.im.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.FragmentTripImBinding
import com.cyrorio.im.app.im.vm.TripImmediateModel

/**
 * Hosts the realtime-order trip tab; all binding logic is handed to TripImmediateModel.
 */
class TripImmediateFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_trip_im, container, false)
        // bind gives null when the view is not the root of a data-binding layout, and the !! below
        // then throws.
        val binding = DataBindingUtil.bind<FragmentTripImBinding>(view)
        // With the fragment as lifecycle owner, LiveData used in the layout updates the views only
        // while the fragment is active.
        binding!!.lifecycleOwner = this
        // The model is built for its effect on the binding; the fragment keeps no reference to it.
        TripImmediateModel(binding, context)
        return view
    }
}
