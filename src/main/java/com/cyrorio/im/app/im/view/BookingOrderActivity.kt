/*
 * Runs an active booking screen that keeps the display awake: onCreate binds the layout and gives
 * BookingOrderModel the binding, the fragment container id, the map view id and the saved state.
 * It also receives callbacks from DetailsFragment and ArrivedPassengerFragment and passes each
 * message string to the model together with the same container id. The keep-screen-on flag is set
 * in onCreate and cleared in onDestroy, so it lasts only as long as this activity.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityOrderBookingBinding
import com.cyrorio.im.app.im.view.fragment.ArrivedPassengerFragment
import com.cyrorio.im.app.im.view.fragment.DetailsFragment
import com.cyrorio.im.app.im.view.fragment.LocationInterface
import com.cyrorio.im.app.im.vm.BookingOrderModel

import utils.StatusBarUtils

class BookingOrderActivity : BaseActivity() , LocationInterface, DetailsFragment.CallBackValue, ArrivedPassengerFragment.CallBackValue {
    var bookingOrderModel: BookingOrderModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val binding = DataBindingUtil.setContentView<ActivityOrderBookingBinding>(
            this,
            R.layout.activity_order_booking
        )
        binding.lifecycleOwner = this
        // savedInstanceState is passed on unchanged and is null on a first launch.
        bookingOrderModel = BookingOrderModel(binding, this,R.id.book_container, R.id.book_amap_view,savedInstanceState)
    }
    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun goCall(view: View) {
        bookingOrderModel!!.goCall()
    }
    fun back(view: View) {
        finish()
    }

    override fun onSendLocation(laglat: String, location: String) {
        val fragmentManager = supportFragmentManager
        val detailsFragment = DetailsFragment()
    }

    /**
     * Both fragment callbacks target R.id.book_container, the same container the model was given
     * at construction.
     */
    override fun arrivedMessageValue(strValue: String) {
        bookingOrderModel!!.arrivedMessageValue(strValue,R.id.book_container)
    }

    override fun sendMessageValue(strValue: String) {
        bookingOrderModel!!.sendMessageValue(strValue,R.id.book_container)
    }
}
