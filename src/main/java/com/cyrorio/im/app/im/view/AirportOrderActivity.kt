/*
 * Hosts the airport order flow. onCreate keeps the screen on, binds the layout, then hands the
 * binding, the activity, the fragment container id, the map view id and the saved state to
 * AirportOrderModel. Each of the three fragment callbacks forwards its values, plus the container
 * id, to the matching model method. The keep-screen-on flag added in onCreate is cleared again in
 * onDestroy.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityOrderAirportBinding
import com.cyrorio.im.app.im.view.fragment.AirportArrivedFragment
import com.cyrorio.im.app.im.view.fragment.AirportPickFragment
import com.cyrorio.im.app.im.view.fragment.AirportTakedFragment
import com.cyrorio.im.app.im.view.fragment.LocationInterface
import com.cyrorio.im.app.im.vm.AirportOrderModel

import utils.StatusBarUtils

class AirportOrderActivity : BaseActivity(), LocationInterface,
    AirportPickFragment.CallBackValue,
    AirportArrivedFragment.CallBackValue,
    AirportTakedFragment.CallBackValue {
    /**
     * Built in onCreate. Every callback below asserts it non-null, so no fragment callback may
     * arrive before onCreate has finished.
     */
    var airportOrderModel: AirportOrderModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        var activity: AppCompatActivity = this
        StatusBarUtils.get(activity).setStatusBarColor("#ffffff")
        var binding: ActivityOrderAirportBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_order_airport)
        // With a lifecycle owner set, LiveData bound in the layout updates the views only while
        // this activity is active.
        binding.lifecycleOwner = this
        airportOrderModel = AirportOrderModel(
            binding,
            activity,
            R.id.airport_container,
            R.id.airport_amap_view,
            savedInstanceState
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    fun back(view: View) {
        finish()
    }


    override fun sendMessageValue(strValue: String) {
        airportOrderModel!!.sendMessageValue(strValue, R.id.airport_container)
    }

    override fun airportArrivedMessageValue(strValue: String) {
        airportOrderModel!!.airportArrivedMessageValue(strValue, R.id.airport_container)
    }

    override fun sendEndMessageValue(
        orderId: String,
        tripId: String,
        type: Int
    ) {
        airportOrderModel!!.airportEndMessageValue(
            orderId,
            tripId,
            type, R.id.airport_container
        )
    }

    /**
     * Location updates from LocationInterface are received but not used on this screen.
     */
    override fun onSendLocation(laglat: String, location: String) {
    }
}
