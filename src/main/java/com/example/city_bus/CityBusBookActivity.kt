/*
 * Sets up the booking screen. It paints the status bar white and inflates activity_city_bus_book
 * through data binding, then hands the binding and this activity to CityBusBookModel, which
 * carries the screen's behaviour.
 */
package com.example.city_bus

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.example.city_bus.databinding.ActivityCityBusBookBinding
import com.example.city_bus.model.CityBusBookModel

import utils.StatusBarUtils

class CityBusBookActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //适配深色沉浸式
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val loignAgd = (DataBindingUtil.setContentView(
                this, R.layout.activity_city_bus_book) as ActivityCityBusBookBinding).apply {
            // Setting the lifecycle owner lets LiveData bound in the layout update the views while
            // this activity is active.
            lifecycleOwner = this@CityBusBookActivity
        }
        CityBusBookModel(loignAgd, this)
    }

    //返回
    fun back(view: View){
        finish()
    }
}
