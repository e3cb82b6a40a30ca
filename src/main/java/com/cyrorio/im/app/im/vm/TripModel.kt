/*
 * Hosts a four-page tab screen: a TabLayout bound to a ViewPager2 whose pages are trip fragments.
 * The constructor binds itself into the layout and defers setup to the ON_CREATE event of the
 * binding's lifecycle owner. That event calls initView, which pulls the views from the binding and
 * builds the adapter, and initView then calls initLayout to attach the adapter and a
 * TabLayoutMediator. Tab labels come from title by position and the page count comes from
 * fragments, so the two arrays must stay the same length.
 */
package com.cyrorio.im.app.im.vm

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.city_bus.fragments.TripCityBusFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrorio.im.app.im.databinding.ActivityTripBinding
import com.cyrorio.im.app.im.view.fragment.TripAirportferFragment
import com.cyrorio.im.app.im.view.fragment.TripImmediateFragment
import com.cyrorio.im.app.im.view.fragment.TripTransferFragment

class TripModel {

    var title = arrayOf("实时单", "接送机","接送站","城际")

    /**
     * createFragment builds a fresh instance for each request and stores it here, so each entry
     * holds the latest fragment object for its page.
     */
    var fragments = arrayOf<Fragment>(TripImmediateFragment(),TripAirportferFragment(),
        TripTransferFragment(),TripCityBusFragment()
        )

    var viewPager2: ViewPager2? = null

    var fragmentStateAdapter:MYFragmentStateAdapter? = null

    var tableLayout: TabLayout? = null
    var mActivity: AppCompatActivity? = null
    constructor(
        binding: ActivityTripBinding,
        activity: AppCompatActivity,
        supportFragmentManager: FragmentManager
    ) {
        mActivity = activity
        binding.tripModel = this
        // Requires binding.lifecycleOwner to be set before construction, or the !! throws. If the
        // lifecycle is already past CREATED, the registry still replays onCreate to the new
        // observer, so setup runs either way.
        binding.lifecycleOwner!!.lifecycle.addObserver(object:DefaultLifecycleObserver{
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initView(binding, supportFragmentManager)
            }
        })
    }


    fun initView(binding: ActivityTripBinding,supportFragmentManager: FragmentManager){
        tableLayout = binding.tripTabMode
        viewPager2 = binding.viewPagerTrip

        fragmentStateAdapter = MYFragmentStateAdapter(supportFragmentManager,(binding.lifecycleOwner!!.lifecycle))

        initLayout()

    }

    private fun initLayout(){
        // The adapter must be set before attach(), which throws if the ViewPager2 has no adapter.
        viewPager2!!.adapter = fragmentStateAdapter
        //预加载相邻的1页
        viewPager2!!.offscreenPageLimit = 1
        TabLayoutMediator(tableLayout!!,viewPager2!!, object :TabLayoutMediator.TabConfigurationStrategy{
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                Log.d("LogInterceptor", "initLayout: ======================================> ${position}")
                // Position runs from 0 to fragments.size - 1, so title needs at least that many
                // entries or this index throws.
                tab.text = title[position]
            }
        }).attach()
    }



    inner class MYFragmentStateAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Any position outside 0..2 falls to the city-bus page; for example, position 3 builds
            // a TripCityBusFragment and overwrites fragments[3].
            val fragment = when (position) {
                0 -> TripImmediateFragment()
                1 -> TripAirportferFragment()
                2 -> TripTransferFragment()
                else -> TripCityBusFragment()
            }
            fragments[position] = fragment
            return fragment
        }

    }
}
