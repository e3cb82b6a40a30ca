/*
 * Hosts the settings screen. It binds activity_setting and hands the binding and the activity to a
 * SettingModel. View clicks go either to that model (back, exit) or to other screens and a toast.
 * The click methods take a View parameter so they match the onClick handler signature.
 */
package com.cyrorio.im.app.im.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivitySettingBinding
import com.cyrorio.im.app.im.vm.SettingModel

class SettingActivity : AppCompatActivity() {
    var settingModel:SettingModel?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewDataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_setting
        ) as ActivitySettingBinding
        // Lets the binding observe LiveData on this activity's lifecycle.
        viewDataBinding.lifecycleOwner = this
        settingModel= SettingModel(viewDataBinding,this)
    }

    /**
     * 返回
     */
    fun back(view:View){
        // settingModel is set only in onCreate, so back and exit assume onCreate has already run.
        settingModel!!.back()
    }

    /**
     * 退出
     */
    fun exit(view:View){
        settingModel!!.exit()
    }

    /**
     * 账户安全
     */
    fun protectAccount(view: View){
        var intent= Intent()
        intent.setClass(this,AccountActivity::class.java)
        startActivity(intent)
    }

    /**
     * 行程录音
     */
    fun voicejonery(view: View){
        Toast.makeText(this,"行程录音保护中",Toast.LENGTH_LONG).show()
    }

    /**
     * 使用协议
     */
    fun goAgreement(view:View){
        var intent= Intent()
        intent.setClass(this,AgreemnetActivity::class.java)
        startActivity(intent)
    }
    /**
     * 关于我们
     */
    fun goAboutUs(view:View){
        var intent= Intent()
        intent.setClass(this,AboutActivity::class.java)
        startActivity(intent)
    }
}
