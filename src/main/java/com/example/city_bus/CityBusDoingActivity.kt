/*
 * Sets up the in-progress trip screen. It paints the status bar white, inflates
 * activity_city_bus_doing with data binding and this activity as lifecycle owner, and passes the
 * binding and activity to CityBusDoingModel, which carries the screen's logic; back closes it.
 */
package com.example.city_bus

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.example.city_bus.databinding.ActivityCityBusDoingBinding
import com.example.city_bus.model.CityBusDoingModel

import utils.StatusBarUtils

class CityBusDoingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //适配深色沉浸式
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val loignAgd = (DataBindingUtil.setContentView(
                this, R.layout.activity_city_bus_doing) as ActivityCityBusDoingBinding).apply {
            lifecycleOwner = this@CityBusDoingActivity
        }
        CityBusDoingModel(loignAgd, this)
    }

    //返回
    fun back(view: View){
        finish()
    }
}
