/*
 * Binds itself into a message-details data binding as its messageDetialsModel variable and defers
 * view setup until the binding's lifecycle owner is created.
 */
package com.cyrorio.im.app.im.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.cyrorio.im.app.im.databinding.MessageDetailsBinding

class MessageDetialsModel : ViewModel {

    var mActivity:AppCompatActivity

    constructor(binding: MessageDetailsBinding, actvity: AppCompatActivity) {
        mActivity = actvity
        binding.messageDetialsModel = this
        // The binding's lifecycleOwner must already be set, or the !! throws; initView then runs
        // once that owner reaches onCreate.
        binding.lifecycleOwner!!.lifecycle.addObserver(object :
            DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initView(binding)
            }
        })
    }

    fun initView(binding: MessageDetailsBinding) {

    }

}
