/*
 * Runs a data-bound form screen for submitting driver details and asks for storage and camera
 * permissions when it opens. onCreate inflates the layout, gives the binding and the activity to
 * WithoutCarSubmitDrivierInfoModel, then passes the three permissions to PermissionManager. The
 * nested Permissions class picks one of three paths: already granted leads to getPermission, a
 * rationale case leads to showRationaleForCamera, and anything else asks the system directly.
 * Permissions.onRequestPermissionsResult turns a system answer into getPermission,
 * showNeverAskForCamera or showDeniedForCamera. The click handlers and onActivityResult pass their
 * calls to the model, so they depend on onCreate having run first.
 */
package com.cyrorio.im.app.im.view

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.example.library.PermissionManager
import com.example.library.listener.PermissionRequest
import com.example.library.listener.RequestPermission
import com.example.library.utils.PermissionUtils
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityWithoutCarSubmitBinding
import com.cyrorio.im.app.im.vm.WithoutCarSubmitDrivierInfoModel
import utils.PermissionSetUtils
import utils.StatusBarUtils
import java.lang.ref.WeakReference

class WithoutCarSubmitDriverInfoActivity : AppCompatActivity() {
    /**
     * Despite its name, this field holds the model, not the binding. It stays null until onCreate,
     * and every handler below dereferences it with !!.
     */
    var withoutCarSubmitBinding: WithoutCarSubmitDrivierInfoModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setTranslucent()
        val activityWithoutCarSubmitBinding =
            DataBindingUtil.setContentView<ActivityWithoutCarSubmitBinding>(
                this,
                R.layout.activity_without_car_submit
            )
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        activityWithoutCarSubmitBinding.lifecycleOwner = this
        withoutCarSubmitBinding = WithoutCarSubmitDrivierInfoModel(
            activityWithoutCarSubmitBinding,
            this
        )
        PermissionManager.request(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    class Permissions : RequestPermission<WithoutCarSubmitDriverInfoActivity?> {
        override fun requestPermission(target: WithoutCarSubmitDriverInfoActivity?, permissions: Array<String>) {
            // The array is kept in the companion so that onRequestPermissionsResult and
            // PermissionRequestImpl.proceed reuse it. Because it is lateinit, those paths throw if
            // requestPermission has not run first.
            PERMISSION_SHOWCAMERA = permissions
            // A null target throws here, and the smart cast covers the branches below.
            if (PermissionUtils.hasSelfPermissions(target!!, permissions)) {
                target.getPermission()
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                // The wrapper lets the dialog send the same system request later through proceed.
                target.showRationaleForCamera(PermissionRequestImpl(target))
            } else {
                // The REQUEST_SHOWCAMERA code is what lets the result be matched in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA)
            }
        }

        override fun onRequestPermissionsResult(target: WithoutCarSubmitDriverInfoActivity?, requestCode: Int, grantResults: IntArray) {
            // Results for any other request code are ignored.
            if (requestCode == REQUEST_SHOWCAMERA) {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target!!.getPermission()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                    target!!.showNeverAskForCamera()
                } else {
                    target!!.showDeniedForCamera()
                }
            }
        }

        private class PermissionRequestImpl(target: WithoutCarSubmitDriverInfoActivity?) : PermissionRequest {
            /**
             * A weak reference keeps a pending request from holding a destroyed activity in
             * memory. proceed does nothing once the activity has been collected.
             */
            private val weakTarget: WeakReference<WithoutCarSubmitDriverInfoActivity>?
            override fun proceed() {
                val target = weakTarget!!.get()
                if (target != null) {
                    ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA)
                }
            }

            init {
                weakTarget = WeakReference(target)
            }
        }

        companion object {
            private lateinit var PERMISSION_SHOWCAMERA: Array<String>
            private const val REQUEST_SHOWCAMERA = 666
        }
    }

    fun getPermission() {

    }


    fun showRationaleForCamera(request: PermissionRequest) {
        Log.e("neteast >>> ", "showRationaleForCamera()")
        // The positive button opens a settings page that PermissionSetUtils chooses from the
        // device brand. The negative button only closes the dialog.
        AlertDialog.Builder(this)
            .setMessage("为了正常使用请开手机存储权限和相机权限")
            .setPositiveButton("同意") { dialog, which -> PermissionSetUtils.get(this@WithoutCarSubmitDriverInfoActivity).jumpSet(Build.BRAND) }
            .setNegativeButton("不同意") { dialog, which -> dialog.dismiss() }
            .show()
    }

    fun showDeniedForCamera() {
        Log.e("neteast >>> ", "showDeniedForCamera()")
    }

    fun showNeverAskForCamera() {
        Log.e("neteast >>> ", "showNeverAskForCamera()")
        AlertDialog.Builder(this)
            .setMessage("您已禁用手机存储权限和相机权限，请打开手机存储权限和相机权限以便正常使用")
            .setPositiveButton("同意") { dialog, which -> PermissionSetUtils.get(this@WithoutCarSubmitDriverInfoActivity).jumpSet(Build.BRAND) }
            .setNegativeButton("不同意") { dialog, which -> dialog.dismiss() }
            .show()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("onRequest", "onRequestPermissionsResult: " + permissions.firstOrNull())
        Log.e("onRequest", "onRequestPermissionsResult: " + grantResults.firstOrNull())
        // Results pass on to the library, which needs the request code to pair them with the
        // original request.
        PermissionManager.onRequestPermissionsResult(this, requestCode, grantResults)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The model handles the result before the superclass does.
        withoutCarSubmitBinding!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Each handler takes a View so it can be used as an android:onClick target from the layout.
     * The view itself is not used.
     */
    public fun chooseNoCarDriverLicenseDate(view: View) {
        withoutCarSubmitBinding!!.chooseNoCarDriverLicenseDate()
    }

    public fun chooseNoCarDriverLicenseOff(view: View) {
        withoutCarSubmitBinding!!.chooseNoCarDriverLicenseOff()
    }

    public fun chooseNoCarDriverType(view: View) {
        withoutCarSubmitBinding!!.chooseNoCarDriverType()
    }

    public fun submitNoCarDriverInfo(view: View) {
        withoutCarSubmitBinding!!.submitNoCarDriverInfo()
    }

    public fun driverLicenseOn(view: View) {
        withoutCarSubmitBinding!!.driverLicenseOn()
    }

    public fun showNation(view: View) {
        withoutCarSubmitBinding!!.showNation()
    }

    public fun back(view: View) {
        finish()
    }
}
