/*
 * Screen for entering bank details: onCreate binds the layout and builds BandingBankModel with the
 * binding and this activity. The layout's click handlers for back, submit and the bank and area
 * choosers each forward straight to that model. Because every handler uses !!, clicks are only
 * valid after onCreate has set the model.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityBandingBankBinding
import com.cyrorio.im.app.im.vm.BandingBankModel

import utils.StatusBarUtils

class BandingBankActivity : BaseActivity() {
    var bandingBankModel: BandingBankModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val binding = DataBindingUtil.setContentView<ActivityBandingBankBinding>(
            this,
            R.layout.activity_banding_bank
        )
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while
        // this activity is active.
        binding.lifecycleOwner = this
        bandingBankModel = BandingBankModel(binding,this)
    }
    fun back(view:View){
        bandingBankModel!!.back()
    }
    fun submitBankInfo(view: View){
        bandingBankModel!!.submitBankInfo()
    }
    fun chooseBank(view: View){
        bandingBankModel!!.chooseBank()
    }
    fun chooseArea(view: View){
        bandingBankModel!!.chooseArea()
    }
}
