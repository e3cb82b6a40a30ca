/*
 * Sets up the passenger airport screen. onCreate tints the status bar white, binds the layout with
 * this activity as the lifecycle owner, then passes the binding, the activity and the saved state
 * to AirportPassengersModel. back closes the screen.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityPassengersAirportBinding
import com.cyrorio.im.app.im.vm.AirportPassengersModel

import utils.StatusBarUtils

class AirportSendPassengersActivity : BaseActivity() {
    /**
     * Holds the model for as long as the activity exists; it is only assigned in onCreate.
     */
    var airportPassengersModel: AirportPassengersModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var activity: AppCompatActivity = this
        StatusBarUtils.get(activity).setStatusBarColor("#ffffff")
        var binding: ActivityPassengersAirportBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_passengers_airport)
        binding.lifecycleOwner = this
        airportPassengersModel = AirportPassengersModel(binding, activity, savedInstanceState)
    }

    fun back(view: View) {
        finish()
    }

}
