/*
 * Hosts the main IM screen. It inflates fragment_im, binds it with data binding and hands the
 * binding, the activity and the fragment to ImmediateModel, which does the module setup. The other
 * lifecycle overrides only call super.
 */
package com.cyrorio.im.app.im.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.FragmentImBinding
import com.cyrorio.im.app.im.model.StatusInfo
import com.cyrorio.im.app.im.vm.ImmediateModel

class ImmediateFragment :Fragment(){
    var stateInfo:StatusInfo?=null

    override fun onCreateView(inflater: LayoutInflater,
                               container: ViewGroup?,
                               savedInstanceState: Bundle?): View? {
        Log.e("ImmediateModel", "onCreateView: ")
        // The ImmediateModel instance is not kept; all its work must happen through its
        // constructor and the binding it holds.
        return inflater.inflate(R.layout.fragment_im, container, false).apply {
            val binding: FragmentImBinding? = DataBindingUtil.bind(this)
            // This is set before the model is built, so LiveData used in the layout updates with
            // this fragment's lifecycle.
            binding!!.lifecycleOwner = this@ImmediateFragment
            //模块初始化
            ImmediateModel(binding, activity, this@ImmediateFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onResume() {
        super.onResume()
    }


}
