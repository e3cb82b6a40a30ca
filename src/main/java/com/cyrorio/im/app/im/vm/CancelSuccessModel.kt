/*
 * Holds the cancel-success screen's activity and attaches an observer to the binding's lifecycle
 * owner that calls initView on onCreate, but initView has an empty body and the onDestroy override
 * only calls super.
 */
package com.cyrorio.im.app.im.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.cyrorio.im.app.im.databinding.ActivityCancelSuccessBinding

class CancelSuccessModel(binding: ActivityCancelSuccessBinding, activity: AppCompatActivity) :
    ViewModel() {

    var mActivity: AppCompatActivity? = activity

    init {
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initView(binding)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }
        })
    }

    fun initView(binding: ActivityCancelSuccessBinding) {
    }


}
