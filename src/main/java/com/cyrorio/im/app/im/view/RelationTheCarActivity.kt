/*
 * Runs the screen for linking a vehicle. onCreate builds the data-bound layout and
 * RelationTheCarModel, and each public view handler forwards to the model method of the same name.
 * The handlers dereference the model with !!, so they rely on onCreate having run first.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityRelationTheCarBinding
import com.cyrorio.im.app.im.vm.RelationTheCarModel
import utils.StatusBarUtils

class RelationTheCarActivity : BaseActivity() {
    var relationTheCarModel: RelationTheCarModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        val binding: ActivityRelationTheCarBinding = DataBindingUtil.setContentView(this, R.layout.activity_relation_the_car)
        binding.setLifecycleOwner(this)
        // The lifecycle owner is set before the model is built, so the binding the model receives
        // already follows this activity's lifecycle.
        relationTheCarModel = RelationTheCarModel(binding, this)
    }

    fun back(view: View) {
        relationTheCarModel!!.back()
    }

    /**
     * 选择车辆
     */
    fun changeVechile(view: View) {
        relationTheCarModel!!.changeVechile()
    }

    /**
     * 重新提交信息
     */
    fun reCommitInfo(view: View) {
        relationTheCarModel!!.reCommitInfo()
    }

    /**
     * 查看审核进度
     */
    fun checkVelichePrograss(view: View) {
        relationTheCarModel!!.checkVelichePrograss()
    }
}
