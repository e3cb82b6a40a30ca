/*
 * Hosts the personal centre: it binds a translucent-bar layout, builds PersionalCenterModel, and
 * forwards every click handler to a matching model method. The model is created in onCreate, and
 * each handler uses !!, so a click before that throws.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityPersionalCenterBinding
import com.cyrorio.im.app.im.vm.PersionalCenterModel

import utils.StatusBarUtils

class PersionalCenterActivity : BaseActivity() {

    var persionalCenterModel: PersionalCenterModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Translucent bar, as on the more-actions screen, instead of a fixed colour.
        StatusBarUtils.get(this).setTranslucent()
        var binding=DataBindingUtil.setContentView<ActivityPersionalCenterBinding>(this, R.layout.activity_persional_center)
        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner=this;
        persionalCenterModel = PersionalCenterModel(binding,this)
    }

    fun goSetting(view: View) {
        persionalCenterModel!!.goSetting()
    }

    fun bandCar(view: View) {
        persionalCenterModel!!.bandCar()
    }

    fun goScan(view: View) {
        persionalCenterModel!!.goScan()
    }

    fun goCustomer(view: View) {
        persionalCenterModel!!.goCustomer()
    }
    /**
     * Calls invaiFriend; the model's method name differs from this handler's.
     */
    fun goInvite(view: View) {
        persionalCenterModel!!.invaiFriend()
    }
    fun goHxz(view: View) {
        persionalCenterModel!!.goHxz()
    }
}
