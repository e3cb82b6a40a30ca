/*
 * Inflates activity_index through data binding and passes the binding, this activity and its
 * support FragmentManager to IndexModel, which builds the screen. The activity itself only keeps
 * the model in a public field.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityIndexBinding
import com.cyrorio.im.app.im.vm.IndexModel

/**
 * Home screen: the header, message and scan-code entries and the four tabs, all wired by
 * IndexModel once this activity reaches onCreate.
 */
class IndexActivity : BaseActivity() {

    var indexModel: IndexModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityIndexBinding>(this, R.layout.activity_index)
        // IndexModel registers on the binding's lifecycle owner, so it has to be set first.
        binding.lifecycleOwner = this
        indexModel = IndexModel(binding, this, supportFragmentManager)
    }
}
