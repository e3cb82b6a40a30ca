/*
 * Shows trips: onCreate binds activity_trip and builds TripModel with the binding, this activity
 * and the support fragment manager, while back only finishes.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityTripBinding
import com.cyrorio.im.app.im.vm.TripModel
import utils.StatusBarUtils

class TripActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The white status bar colour is set before super.onCreate here, whereas the other
        // activities set it after.
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView(this,R.layout.activity_trip) as ActivityTripBinding
        binding.lifecycleOwner = this
        TripModel(binding, this, this.supportFragmentManager)
    }
    fun back(view: View){
        finish()
    }
}
