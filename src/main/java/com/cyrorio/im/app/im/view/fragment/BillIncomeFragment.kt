/*
 * Inflates the income-bills layout, binds it with data binding and gives the binding and context
 * to BillIncomeModel. The model is built in onCreateView and not kept in a field, and the fragment
 * holds no state.
 */
package com.cyrorio.im.app.im.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.FragmentBillIncomeBinding
import com.cyrorio.im.app.im.vm.BillIncomeModel

class BillIncomeFragment : androidx.fragment.app.Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate : View = inflater.inflate(R.layout.fragment_bill_income, container, false)
        // The !! on the next line throws if bind returns null for a layout without data binding.
        val binding = DataBindingUtil.bind<FragmentBillIncomeBinding>(inflate)
        val billIncomeModel = BillIncomeModel(binding!!, context)
        return inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
