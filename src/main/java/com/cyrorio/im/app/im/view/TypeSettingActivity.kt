/*
 * Edits type settings: onCreate makes the status bar translucent, binds the layout and keeps a
 * TypeSettingModel, to which both click handlers delegate.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityTypeSettingBinding
import com.cyrorio.im.app.im.vm.TypeSettingModel
import utils.StatusBarUtils

class TypeSettingActivity: BaseActivity() {

    /**
     * Set in onCreate. back and saveSetting dereference it with !!, and back goes through the
     * model instead of calling finish.
     */
    private var typeSettingModel: TypeSettingModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setTranslucent()
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_type_setting) as ActivityTypeSettingBinding
        typeSettingModel = TypeSettingModel(binding, this)
    }

    fun back(view: View){ typeSettingModel!!.back() }

    fun saveSetting(view: View){ typeSettingModel!!.saveSetting() }
}
