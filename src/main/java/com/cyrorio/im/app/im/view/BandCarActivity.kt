/*
 * Hosts a vehicle-info form: onCreate binds the layout and hands the binding plus this activity to
 * BandCarModel, which owns the screen's behaviour. Each method that takes a View is a click
 * handler called from the layout and forwards to the model, as does onActivityResult, so the model
 * must exist before any click or result arrives, which onCreate ensures.
 */
package com.cyrorio.im.app.im.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityBandCarBinding
import com.cyrorio.im.app.im.vm.BandCarModel

import utils.ButtonUtils
import utils.StatusBarUtils

class BandCarActivity : BaseActivity()  {

    /**
     * Null until onCreate runs; every handler dereferences it with !!, so a call made earlier
     * throws.
     */
    var bandCarModel: BandCarModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val binding = DataBindingUtil.setContentView<ActivityBandCarBinding>(
            this,
            R.layout.activity_band_car
        )
        binding.lifecycleOwner = this
        bandCarModel = BandCarModel(binding, this)

    }
    fun back(view:View){
        bandCarModel!!.back()
    }
    fun submitVechileInfo(view:View){
        // Submission goes ahead only when ButtonUtils.isFastClick returns true; a false result
        // drops the click with no feedback.
        if(ButtonUtils.isFastClick()){
            bandCarModel!!.submitVechileInfo()
        }
    }
    fun goCondition(view:View){
        bandCarModel!!.goCondition()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The model handles the result before the base class does.
        bandCarModel!!.onActivityResult(requestCode,resultCode,data)
        super.onActivityResult(requestCode, resultCode, data)
    }
    fun changeDrivingRegisteData(view:View){
        bandCarModel!!.chooseDrivingRegisteData()
    }
    fun getFuleType(view:View){
        bandCarModel!!.getFuleType()
    }
}
