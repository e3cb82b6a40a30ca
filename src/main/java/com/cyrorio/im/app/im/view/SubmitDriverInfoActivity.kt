/*
 * Hosts the driver-information form. onCreate binds the layout, hands the binding to
 * SubmitDriverModel and asks PermissionManager for storage and camera permissions. The nested
 * Permissions class chooses between getPermission, a rationale dialog and the system prompt, then
 * turns the grant results into one of three follow-ups. The system's result comes back through
 * this activity's onRequestPermissionsResult, which passes it to PermissionManager. Each click
 * handler forwards to submitDriverModel, so it relies on onCreate having created the model.
 */
package com.cyrorio.im.app.im.view

import android.Manifest
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.example.library.PermissionManager
import com.example.library.listener.PermissionRequest
import com.example.library.listener.RequestPermission
import com.example.library.utils.PermissionUtils
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivitySubmitDriverInfoBinding
import com.cyrorio.im.app.im.vm.SubmitDriverModel
import java.lang.ref.WeakReference
import utils.PermissionSetUtils
import utils.StatusBarUtils

class SubmitDriverInfoActivity : AppCompatActivity() {

    /**
     * Null until onCreate builds it. Every click handler and onActivityResult dereference it with
     * !!, so they must only run after onCreate.
     */
    var submitDriverModel: SubmitDriverModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setTranslucent()
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_driver_info)as ActivitySubmitDriverInfoBinding
        binding.lifecycleOwner = this
        // The model gets the binding and this activity, so view updates and result handling for
        // the form live in SubmitDriverModel.
        submitDriverModel = SubmitDriverModel(binding, this)
        // The spread turns the array into a vararg list of three permissions: two storage
        // permissions and the camera.
        PermissionManager.request(
            this,
            *arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        )
    }

    // Looked up as SubmitDriverInfoActivity$Permissions by PermissionManager
    class Permissions : RequestPermission<SubmitDriverInfoActivity> {

        /**
         * Stores the requested array in the shared companion field, then branches. If all are
         * already granted it calls getPermission, if a rationale applies it shows the dialog, and
         * otherwise it shows the system prompt under REQUEST_SHOWCAMERA.
         */
        override fun requestPermission(activity: SubmitDriverInfoActivity, permissions: Array<String>) {
            // Kept in the companion so onRequestPermissionsResult and
            // PermissionRequestImpl.proceed can reuse it. Both read it with !!, so
            // requestPermission must have run before either.
            PERMISSION_SHOWCAMERA = permissions
            if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
                activity.getPermission()
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(
                    activity,
                    PERMISSION_SHOWCAMERA!!
                )
            ) {
                // The wrapper holds only a weak reference, so a pending rationale does not keep a
                // finished activity alive.
                activity.showRationaleForCamera(PermissionRequestImpl(activity))
            } else {
                ActivityCompat.requestPermissions(activity, PERMISSION_SHOWCAMERA!!, REQUEST_SHOWCAMERA)
            }
        }

        /**
         * Only REQUEST_SHOWCAMERA is handled; results with any other code fall through the when
         * and do nothing.
         */
        override fun onRequestPermissionsResult(
            activity: SubmitDriverInfoActivity,
            requestCode: Int,
            grantResults: IntArray
        ) {
            when (requestCode) {
                // verifyPermissions checks the whole grantResults array, so one denied entry among
                // the three sends the flow to the denial branches.
                REQUEST_SHOWCAMERA -> if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.getPermission()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        activity,
                        PERMISSION_SHOWCAMERA!!
                    )
                ) {
                    // A denial with no rationale to show is treated as prompts being blocked, so
                    // the settings dialog is shown instead of asking again.
                    activity.showNeverAskForCamera()
                } else {
                    activity.showDeniedForCamera()
                }
            }
        }

        private class PermissionRequestImpl constructor(activity: SubmitDriverInfoActivity) : PermissionRequest {

            private val weakTarget: WeakReference<SubmitDriverInfoActivity> = WeakReference(activity)

            override fun proceed() {
                // If the activity has already been collected, proceed returns without requesting
                // anything.
                val target = weakTarget.get() ?: return
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA!!, REQUEST_SHOWCAMERA)
            }
        }

        companion object {
            /**
             * Request code that links the system prompt to the REQUEST_SHOWCAMERA branch of
             * onRequestPermissionsResult.
             */
            private val REQUEST_SHOWCAMERA = 666
            /**
             * Companion state, so it is shared by every instance of the activity and holds the
             * array from the latest requestPermission call.
             */
            private var PERMISSION_SHOWCAMERA: Array<String>? = null
        }
    }

    fun getPermission() { }

    fun showRationaleForCamera(request: PermissionRequest) {
        Log.e("neteast >>> ", "showRationaleForCamera()")
        // The positive button passes the device brand from Build.BRAND to
        // PermissionSetUtils.jumpSet.
        AlertDialog.Builder(this)
            .setMessage("为了正常使用请开手机存储权限和相机权限")
            .setPositiveButton("同意") { dialog, which ->
                PermissionSetUtils.get(this).jumpSet(Build.BRAND)
            }.show()
    }

    fun showDeniedForCamera() {
        Log.e("neteast >>> ", "showDeniedForCamera()")
    }

    fun showNeverAskForCamera() {
        Log.e("neteast >>> ", "showNeverAskForCamera()")
        // Reached when a permission was denied and no rationale is to be shown. Its button makes
        // the same jumpSet call as the rationale dialog.
        AlertDialog.Builder(this)
            .setMessage("您已禁用手机存储权限和相机权限，请打开手机存储权限和相机权限以便正常使用")
            .setPositiveButton("确定") { dialog, which ->
                PermissionSetUtils.get(this).jumpSet(Build.BRAND)
            }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The model receives the result before super does, and the !! assumes onCreate has already
        // run.
        submitDriverModel!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The arrays can be empty when a request is cancelled, so only the first entry, if any,
        // is logged.
        Log.e("onRequest", "onRequestPermissionsResult: " + permissions.firstOrNull())
        Log.e("onRequest", "onRequestPermissionsResult: " + grantResults.firstOrNull())
        // Passes only the code and grant array to PermissionManager. Permissions reads the
        // permission names from its companion field.
        PermissionManager.onRequestPermissionsResult(this, requestCode, grantResults)
    }


    /**
     * Each of these View-taking handlers ignores its argument and forwards to the same-named
     * method on submitDriverModel.
     */
    fun chooseDriverLicenseDate(view: View) { submitDriverModel!!.chooseDriverLicenseDate() }

    fun chooseDriverLicenseOff(view: View) { submitDriverModel!!.chooseDriverLicenseOff() }

    fun driverLicenseOn(view: View) { submitDriverModel!!.driverLicenseOn() }

    fun networkCarissueDate(view: View) { submitDriverModel!!.networkCarissueDate() }

    fun getNetworkCarproofDate(view: View) { submitDriverModel!!.getNetworkCarproofDate() }

    fun netTransDateStart(view: View) { submitDriverModel!!.netTransDateStart() }

    fun netTransRegDate(view: View) { submitDriverModel!!.netTransRegDate() }

    fun networkCarProofOn(view: View) { submitDriverModel!!.networkCarProofOn() }

    fun showGender(view: View) { submitDriverModel!!.showGender() }

    fun showNation(view: View) { submitDriverModel!!.showNation() }

    fun chooseDriverType(view: View) { submitDriverModel!!.chooseDriverType() }

    fun chooseDrivingRegisteData(view: View) { submitDriverModel!!.chooseDrivingRegisteData() }

    fun chooseNetDriverCard(view: View) { submitDriverModel!!.chooseNetDriverCard() }

    fun chooseNetDrivingLicense(view: View) { submitDriverModel!!.chooseNetDrivingLicense() }

    fun submitDriverInfo(view: View) { submitDriverModel!!.submitDriverInfo() }

    /**
     * Finishes the activity directly without going through the model.
     */
    fun back(view: View) { finish() }

}
