/*
 * A ViewModel holding one lazily created Boolean LiveData, so every caller on the same ViewModel
 * instance shares one holder.
 */
package com.cyrorio.im.app.im.bean

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DispatchViewModel : ViewModel() {

    private var isInNoDispatchValue: MutableLiveData<Boolean>? = null

    fun isInNoDispatch(): MutableLiveData<Boolean> {
        if (isInNoDispatchValue == null) {
            isInNoDispatchValue = MutableLiveData()
        }

        return isInNoDispatchValue!!
    }
}
