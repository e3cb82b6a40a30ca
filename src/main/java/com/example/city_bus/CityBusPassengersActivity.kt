/*
 * Sets up the passengers screen. It paints the status bar white, inflates
 * activity_city_bus_passengers with data binding and this activity as lifecycle owner, and hands
 * the binding and activity to CityBusPassengersModel, which owns the screen's logic.
 */
package com.example.city_bus

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.example.city_bus.databinding.ActivityCityBusPassengersBinding
import com.example.city_bus.model.CityBusPassengersModel

import utils.StatusBarUtils

class CityBusPassengersActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //适配深色沉浸式
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val loignAgd = (DataBindingUtil.setContentView(
                this, R.layout.activity_city_bus_passengers) as ActivityCityBusPassengersBinding).apply {
            lifecycleOwner = this@CityBusPassengersActivity
        }
        CityBusPassengersModel(loignAgd, this)
    }

    //返回
    fun bak(view: View){
        // bak finishes the activity and returns to the previous screen.
        finish()
    }
}
