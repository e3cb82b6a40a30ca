/*
 * Loads four mode flags from a single ModeBean row through the application's DAO session and
 * mirrors them on four switches. The constructor wires the switches first, then queries all rows.
 * An empty table gets a new row with every flag true; otherwise the first row becomes modeBean and
 * sets the switch states. Switch changes only edit modeBean in memory until saveSetting or back
 * writes it with update and closes the activity.
 */
package com.cyrorio.im.app.im.vm

import androidx.appcompat.app.AppCompatActivity
import com.liys.lswitch.LSwitch
import com.cyrorio.im.app.im.BaseApplication
import com.cyrorio.im.app.im.bean.ModeBean
import com.cyrorio.im.app.im.databinding.ActivityTypeSettingBinding
import com.mtslAirport.app.android.DaoSession

class TypeSettingModel {

    var modeBean:ModeBean = ModeBean()

    var mActivity: AppCompatActivity? = null

    var daoSession:DaoSession? = null

    var queryResult:List<ModeBean>? = null

    var lSwitchIm : LSwitch? = null
    var lSwitchBook : LSwitch? = null
    var lSwitchAirport : LSwitch? = null
    var lSwitchTrain : LSwitch? = null


    constructor(binding: ActivityTypeSettingBinding, activity: AppCompatActivity) {
        this.mActivity = activity
        // Listeners read the modeBean property on each change, so after the loaded row replaces
        // the default bean below, they write into the loaded row.
        initView(binding)
        daoSession = (mActivity!!.application as BaseApplication).getSession()

        queryResult = queryAll()
        if (queryResult!!.isEmpty()){
            insertData()
        }else{
            // Only the first row is used; any further rows are ignored.
            modeBean = queryResult!!.get(0)

            val isRealMode: Boolean = modeBean.isRealMode
            val isSubMode: Boolean = modeBean.isSubMode
            val isFlightMode: Boolean = modeBean.isFlightMode
            val isTrainMode: Boolean = modeBean.isTrainMode

            lSwitchIm!!.isChecked = isRealMode

            lSwitchBook!!.isChecked = isSubMode

            lSwitchAirport!!.isChecked = isFlightMode

            lSwitchTrain!!.isChecked = isTrainMode
        }
    }

    fun initView(binding: ActivityTypeSettingBinding){
        lSwitchIm = binding.lswitchIm
        lSwitchBook = binding.lswitchBook
        lSwitchAirport = binding.lswitchAirport
        lSwitchTrain = binding.lswitchTrain

        lSwitchIm!!.setOnCheckedListener {
            modeBean.isRealMode = it
        }

        lSwitchBook!!.setOnCheckedListener {
            modeBean.isSubMode = it
        }

        lSwitchAirport!!.setOnCheckedListener {
            modeBean.isFlightMode = it
        }

        lSwitchTrain!!.setOnCheckedListener {
            modeBean.isTrainMode = it
        }

    }

    fun insertData(){
        modeBean.isRealMode = true
        modeBean.isSubMode = true
        modeBean.isFlightMode = true
        modeBean.isTrainMode = true

        // Later update calls write back this same object, so modeBean must stay the inserted
        // instance.
        daoSession!!.insert(modeBean)
    }

    private fun queryAll():List<ModeBean>{
        return daoSession!!.loadAll<ModeBean, Any>(ModeBean::class.java)
    }

    fun saveSetting(){
        daoSession!!.update(modeBean)
        mActivity!!.finish()
    }

    fun back(){
        daoSession!!.update(modeBean)
        mActivity!!.finish()
    }

}
