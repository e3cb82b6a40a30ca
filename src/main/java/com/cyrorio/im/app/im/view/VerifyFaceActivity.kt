/*
 * Hosts the face verification screen: it binds the face collect layout, hands the binding to a
 * VerifyFaceModel that runs the verification, and asks for storage and camera permissions when
 * created. The nested Permissions class follows the library's RequestPermission contract for this
 * activity. It checks whether the permissions are held, then shows a rationale dialog or asks the
 * system, and sends the result to getPermission, showDeniedForCamera or showNeverAskForCamera. The
 * base url is chosen by build type, and goFaceGrant uses it to open an authorization page with the
 * stored token.
 */
package com.cyrorio.im.app.im.view

import android.Manifest
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.example.library.PermissionManager
import com.example.library.listener.PermissionRequest
import com.example.library.listener.RequestPermission
import com.example.library.utils.PermissionUtils
import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityFaceCollectBinding
import com.cyrorio.im.app.im.view.webview.ByWebViewActivity
import com.cyrorio.im.app.im.vm.VerifyFaceModel

import java.lang.ref.WeakReference

import utils.CheckDebugUtils
import utils.PermissionSetUtils
import utils.StatusBarUtils

class VerifyFaceActivity : BaseActivity() {

    /**
     * Assigned in onCreate; startVerifyFace dereferences it with !!, so that handler must not run
     * before onCreate.
     */
    var verifyFaceModel: VerifyFaceModel? = null


    var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.get(this).setStatusBarColor("#FF4E4F5E")
        // Debug builds point at the test host and all other builds at the production host;
        // goFaceGrant appends its path to this value.
        url = if (CheckDebugUtils.isApkInDebug(this)) {
            "http://h5-test.example"
        } else {
            "https://m.app.example/"
        }

        val baseBinding = DataBindingUtil.setContentView<ActivityFaceCollectBinding>(this, R.layout.activity_face_collect)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        baseBinding.lifecycleOwner = this
        verifyFaceModel = VerifyFaceModel(baseBinding, this)
        //申请文件读写权限
        PermissionManager.request(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
    }



    /**
     * Permissions calls this when every requested permission is granted, either at check time or
     * in the request result.
     */
    fun getPermission() {
    }

    /**
     * Permissions calls this when the rationale check returns true; the dialog's positive button
     * opens a settings page chosen by PermissionSetUtils from the device brand.
     */
    fun showRationaleForCamera(request: PermissionRequest) {
        Log.e("neteast >>> ", "showRationaleForCamera()")

        AlertDialog.Builder(this)
            .setMessage("为了正常使用请开手机存储权限和相机权限")
            .setPositiveButton("同意") { _, _ ->
                PermissionSetUtils.get(this).jumpSet(Build.BRAND)
            }
            .show()
    }

    /**
     * Reached when the result is a denial but the rationale can still be shown; it only logs.
     */
    fun showDeniedForCamera() {
        Log.e("neteast >>> ", "showDeniedForCamera()")
    }

    /**
     * Reached when the result is a denial and the rationale check is false, the case where the
     * system will no longer prompt, so the dialog sends the user to settings.
     */
    fun showNeverAskForCamera() {
        Log.e("neteast >>> ", "showNeverAskForCamera()")

        AlertDialog.Builder(this)
            .setMessage("您已禁用手机存储权限和相机权限，请打开手机存储权限和相机权限以便正常使用")
            .setPositiveButton("确定") { _, _ ->
                PermissionSetUtils.get(this).jumpSet(Build.BRAND)
            }
            .show()
    }


    fun startVerifyFace(view: View) {
        verifyFaceModel!!.startVerifyFace()
    }

    /**
     * 去授权
     */
    fun goFaceGrant(view: View) {
        // Mode 0 is MODE_PRIVATE; if no token is stored, an empty string is passed on.
        val sharedPref = getSharedPreferences("data", 0)
        val token = sharedPref.getString("token", "")
        println("=====token=====")
        val path = "/render/shouquan"
        val grantUrl = url + path
        // Opens the web view with the built address, a title, 0 and the token.
        ByWebViewActivity.loadUrl(this, grantUrl, "授权说明", 0, token)
    }

    fun back(view: View) {
        finish()
    }


    class Permissions : RequestPermission<VerifyFaceActivity> {
        companion object {

            /**
             * Shared by every instance through the companion; it is lateinit, so
             * onRequestPermissionsResult and proceed throw if requestPermission has not set it
             * first.
             */
            private lateinit var PERMISSION_SHOWCAMERA:Array<String>
            /**
             * Only results carrying this code are handled; any other code falls through the when
             * and does nothing.
             */
            private const val REQUEST_SHOWCAMERA = 666


        }

        override fun requestPermission(activity: VerifyFaceActivity, ss: Array<String>) {
            PERMISSION_SHOWCAMERA = ss
            if (PermissionUtils.hasSelfPermissions(
                    activity,
                    ss
                )) {
                activity.getPermission()
                return
            }else{
                if (PermissionUtils.shouldShowRequestPermissionRationale(
                        activity, PERMISSION_SHOWCAMERA)) {
                    activity.showRationaleForCamera(PermissionRequestImpl(activity))
                } else {
                    ActivityCompat.requestPermissions(activity, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA)
                }
            }
        }

        /**
         * All grants lead to getPermission; otherwise a second rationale check separates a plain
         * denial from a permanent one.
         */
        override fun onRequestPermissionsResult(activity: VerifyFaceActivity, requestCode: Int, grantResults: IntArray) {
            when (requestCode) {
                REQUEST_SHOWCAMERA -> when {
                    PermissionUtils.verifyPermissions(grantResults) -> {
                        activity.getPermission()
                    }
                    PermissionUtils.shouldShowRequestPermissionRationale(
                        activity, PERMISSION_SHOWCAMERA
                    ) -> {
                        activity.showDeniedForCamera()
                    }
                    else -> {
                        activity.showNeverAskForCamera()
                    }
                }
            }
        }

        /**
         * Holds the activity weakly so a pending request does not keep it alive; proceed does
         * nothing once it has been collected.
         */
        private class PermissionRequestImpl(activity: VerifyFaceActivity) : PermissionRequest {
            private val weakTarget: WeakReference<VerifyFaceActivity>

            init {
                weakTarget = WeakReference(activity)
            }

            override fun proceed() {
                val app = weakTarget.get()
                if (app != null) {
                    ActivityCompat.requestPermissions(app, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA)
                }
            }
        }
    }
}
