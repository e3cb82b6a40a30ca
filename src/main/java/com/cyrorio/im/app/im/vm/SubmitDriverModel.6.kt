package com.cyrorio.im.app.im.vm

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.SimpleAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrorio.im.app.common.customerView.CustomDatePicker
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.model.SubmitDriverInfo

// Date pickers for driver licence, vehicle and transport dates, and the gender,
// fuel type and driver type choosers shown in a bottom sheet list.
class SubmitDriverModel : ViewModel() {
    /**
     * Must be set before any date chooser is called; every chooser dereferences it with !!.
     */
    private var customDatePicker: CustomDatePicker? = null
    private var now: String? = null
    private var submitDriverInfoDisplay: SubmitDriverInfo? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var listViewChooseDriverType: ListView? = null
    private var mContext: AppCompatActivity? = null
    /**
     * Each map is one chooser row; "type" is the shown label and, for fuel types, "id" is the
     * value submitted.
     */
    private var mapGenders: ArrayList<Map<String, String?>?>? = ArrayList<Map<String, String?>?>()
    private var mapFuelTypes: ArrayList<Map<String, String?>?>? = ArrayList<Map<String, String?>?>()

     fun chooseDriverLicenseDate() {
        // All date choosers share one picker, so each call replaces the previous handler; only the
        // chooser opened last receives the picked time.
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                // Each picked time is written to both the display copy and the submitted copy so
                // the two stay in step.
                getSubmitDriverInfoDisplay()!!.setGetdriverLicenseDate(time)
                getSubmitDriverInfo()!!.setGetdriverLicenseDate(time)
            }
        })
        // The picker opens on the value held in now, not on the date already chosen for this
        // field.
        customDatePicker!!.show(now)
    }


     fun chooseDriverLicenseOff() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                getSubmitDriverInfo()!!.setDriverLicenseOff(time)
                getSubmitDriverInfoDisplay()!!.setDriverLicenseOff(time)
                Log.d("parseRes", "onCreate$time")
            }
        })
        customDatePicker!!.show(now)
    }

    fun driverLicenseOn() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                getSubmitDriverInfo()!!.setDriverLicenseOn(time)
                getSubmitDriverInfoDisplay()!!.setDriverLicenseOn(time)
                Log.d("parseRes", "onCreate$time")
            }
        })
        customDatePicker!!.show(now)
    }




     fun networkCarissueDate() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                getSubmitDriverInfo()!!.setNetworkCarissueDate(time)
                getSubmitDriverInfoDisplay()!!.setNetworkCarissueDate(time)
                Log.d("parseRes", "onCreate$time")
            }
        })
        customDatePicker!!.show(now)
    }


     fun getNetworkCarproofDate() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                getSubmitDriverInfo()!!.setGetNetworkCarproofDate(time)
                getSubmitDriverInfoDisplay()!!.setGetNetworkCarproofDate(time)
                Log.d("parseRes", "onCreate$time")
            }
        })
        customDatePicker!!.show(now)
    }


     fun netTransDateStart() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                getSubmitDriverInfo()!!.setNetTransDateStart(time)
                getSubmitDriverInfoDisplay()!!.setNetTransDateStart(time)
                Log.d("parseRes", "onCreate$time")

            }
        })
        customDatePicker!!.show(now)
    }

     fun netTransRegDate() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                getSubmitDriverInfo()!!.setNetTransRegDate(time)
                getSubmitDriverInfoDisplay()!!.setNetTransRegDate(time)
                Log.d("parseRes", "onCreate$time")
            }
        })
        customDatePicker!!.show(now)
    }

     fun networkCarProofOn() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                getSubmitDriverInfo()!!.setNetworkCarProofOn(time)
                getSubmitDriverInfoDisplay()!!.setNetworkCarProofOn(time)
                Log.d("parseRes", "onCreate$time")
            }
        })
        customDatePicker!!.show(now)
    }



     fun chooseDriverType() {
        // Throws if mContext has not been set before the chooser is opened.
        showDriverType(mContext!!);
    }

     fun showGender() {
        // The list layout is inflated again on every call, so each sheet gets a fresh list and
        // adapter rather than reusing the last one.
        val t_inflater: View = LayoutInflater.from(mContext).inflate(R.layout.choose_drive_type, null, false)
        listViewChooseDriverType = t_inflater.findViewById(R.id.choose_drive_type_rcy)
        // SimpleAdapter shows each map's "type" entry in item_title; row position indexes straight
        // back into mapGenders in the click handler.
        val adapter = SimpleAdapter(
            mContext,
            mapGenders,
            R.layout.item_listsimple, arrayOf("type"), intArrayOf(R.id.item_title)
        )

        listViewChooseDriverType!!.adapter = adapter
        listViewChooseDriverType!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                getETGender()!!.setText(mapGenders!![position]!!["type"])

                val GenderType: String?
                GenderType = mapGenders!![position]!!["type"]
                if (GenderType != null) {
                    getSubmitDriverInfoDisplay()!!.setGender(GenderType)
                }
                // Unlike fuel type, gender sends the same "type" label to both the display copy
                // and the submitted copy.
                val Gender: String?
                Gender = mapGenders!![position]!!["type"]
                if (Gender != null) {
                    getSubmitDriverInfo()!!.setGender(Gender)
                }

                // The sheet is fetched when a row is clicked, which is after it has been created
                // and shown below.
                getBottomSheetDialog()!!.cancel()
            }

        // A new sheet replaces the stored one on each call, so the click handler closes the sheet
        // most recently shown.
        bottomSheetDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetDialog!!.setContentView(t_inflater)

        bottomSheetDialog!!.show()

    }


     fun showFuelType() {
        val t_inflater: View = LayoutInflater.from(mContext).inflate(R.layout.choose_drive_type, null, false)
        listViewChooseDriverType = t_inflater.findViewById(R.id.choose_drive_type_rcy)
        val adapter = SimpleAdapter(
            mContext,
            mapFuelTypes,
            R.layout.item_listsimple, arrayOf("type"), intArrayOf(R.id.item_title)
        )
        listViewChooseDriverType!!.adapter = adapter
        listViewChooseDriverType!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                getETFuelType()!!.setText(mapFuelTypes!![position]!!["type"])
                var FuelType: String?
                FuelType = mapFuelTypes!![position]!!["type"]
                if (FuelType != null) {
                    getSubmitDriverInfoDisplay()!!.setFuelType(FuelType)
                }
                // The display copy keeps the "type" label while the submitted copy gets the "id"
                // value; a row lacking "id" leaves the submitted fuel type unchanged.
                FuelType = mapFuelTypes!![position]!!["id"]
                if (FuelType != null) {
                    getSubmitDriverInfo()!!.setFuelType(FuelType)
                }
                getBottomSheetDialog()!!.cancel()
            }
        bottomSheetDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetDialog!!.setContentView(t_inflater)


        bottomSheetDialog!!.show()

    }


     fun chooseDrivingRegisteData() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                getSubmitDriverInfoDisplay()!!.setCertifyDateA(time)
                getSubmitDriverInfo()!!.setCertifyDateA(time)
            }
        })
        customDatePicker!!.show(now)
    }


     fun chooseNetDriverCard() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                getSubmitDriverInfoDisplay()!!.setNetworkCarProofOff(time)
                getSubmitDriverInfo()!!.setNetworkCarProofOff(time)
            }
        })
        customDatePicker!!.show(now)

    }

     fun chooseNetDrivingLicense() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                getSubmitDriverInfoDisplay()!!.setNetTransDateStop((time))
                getSubmitDriverInfo()!!.setNetTransDateStop((time))


            }
        })
        customDatePicker!!.show(now)
    }


}
