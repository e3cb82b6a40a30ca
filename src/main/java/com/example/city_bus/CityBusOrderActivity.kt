/*
 * Hosts the intercity carpool order screen and keeps the display on while it is visible. onCreate
 * binds activity_city_order and builds CityBusOrderModel with the container id, the map view id
 * and the saved state. The pick and taken callbacks from BusPickFragment and BusTakedFragment are
 * forwarded unchanged to that model.
 */
package com.example.city_bus

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.example.city_bus.databinding.ActivityCityOrderBinding
import com.example.city_bus.fragments.BusPickFragment
import com.example.city_bus.fragments.BusTakedFragment
import com.example.city_bus.interfacz.LocationInterface
import com.example.city_bus.model.CityBusOrderModel

import utils.StatusBarUtils

//城际拼车
class CityBusOrderActivity : AppCompatActivity(), LocationInterface, BusPickFragment.CallBackValue,
    BusTakedFragment.CallBackValue {
    /**
     * Null until onCreate; both fragment callbacks dereference it with !!, so neither may fire
     * before onCreate has run.
     */
    var cityBusOrderModel: CityBusOrderModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //防止锁屏 应用开启activity
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //适配沉浸式
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val freightAgd = (DataBindingUtil.setContentView(this,
                R.layout.activity_city_order) as ActivityCityOrderBinding).apply {
            lifecycleOwner = this@CityBusOrderActivity
        }
        cityBusOrderModel = CityBusOrderModel(freightAgd, this,
            R.id.city_bus_container, R.id.city_bus_amap_view, savedInstanceState)
    }

    override fun onSendLocation(laglat:String,location:String) {

    }

    override fun cityBuspPicked(strValue:String) {
        cityBusOrderModel!!.cityBuspPicked(strValue)
    }

    override fun cityBuspTakeded(strValue:String) {
       cityBusOrderModel!!.cityBuspTakeded(strValue)
    }
    //返回
    fun back(view: View){
        finish()
    }
}
