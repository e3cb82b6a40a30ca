/*
 * Runs the order-receiving screen. onCreate inflates the data-bound layout and passes the binding,
 * the container and map view ids, and the saved state to ReceiveOrderModel. After that, window
 * focus, state saving, fragment messages and MQTT message lookup are all handed to that model. The
 * screen keeps the display on while it exists and swallows the back key. Location permission is
 * requested at the end of onCreate. The nested Permissions class checks or requests a permission
 * set, shares that set with its result handler through companion state, and calls getPermission
 * once everything is granted.
 */
package com.cyrorio.im.app.im.view

import android.Manifest
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.example.library.PermissionManager
import com.example.library.listener.PermissionRequest
import com.example.library.listener.RequestPermission
import com.example.library.utils.PermissionUtils
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityReceiveOrderBinding
import com.cyrorio.im.app.im.view.fragment.ArrivedPassengerFragment
import com.cyrorio.im.app.im.view.fragment.LocationInterface
import com.cyrorio.im.app.im.vm.ReceiveOrderModel
import java.lang.ref.WeakReference
import utils.StatusBarUtils

class ReceiveOrderActivity : BaseActivity() ,
    ArrivedPassengerFragment.CallBackValue,
    LocationInterface {

    /**
     * Stays null until onCreate assigns it, and every forwarding method dereferences it with !!,
     * so none of them may run before onCreate.
     */
    var receiveOrderModel: ReceiveOrderModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#ffffff")
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val binding: ActivityReceiveOrderBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_receive_order)
        binding.lifecycleOwner = this
        receiveOrderModel =
            ReceiveOrderModel(binding, this, R.id.container, R.id.amap_view, savedInstanceState)
        PermissionManager.request(
            this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        receiveOrderModel!!.onWindowFocusChanged(hasFocus)
    }

    override fun onDestroy() {
        super.onDestroy()
        //清除保持屏幕常亮标记
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun getMqttBaseMessage(): MqttBaseMessage? {
        return receiveOrderModel!!.getMqttBaseMessage()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks the back press as handled, so the default handling that would
            // finish the activity never runs; every other key goes to the superclass.
            return true
        }
        return super.onKeyDown(keyCode, event)

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        receiveOrderModel!!.onSaveInstanceState(outState)
    }


    override fun sendMessageValue(strValue: String) {
        receiveOrderModel!!.sendMessageValue(strValue,R.id.container)
    }




    override fun onSendLocation(laglat: String, location: String) {
        TODO("Not yet implemented")
    }


    open class Permissions: RequestPermission<ReceiveOrderActivity> {
        /**
         * These values are shared by every Permissions instance and by PermissionRequestImpl: the
         * array stored by requestPermission is the one re-requested later, and REQUEST_SHOWCAMERA
         * is the only code onRequestPermissionsResult handles.
         */
        private companion object {
            private val REQUEST_SHOWCAMERA = 666
            private var PERMISSION_SHOWCAMERA: Array<String>? = null
        }

        override fun requestPermission(target: ReceiveOrderActivity, permission: Array<String>) {
            PERMISSION_SHOWCAMERA= permission
            // When every permission is already held, getPermission runs at once and no dialog is
            // shown.
            if (PermissionUtils.hasSelfPermissions(target, permission)) {
                target.getPermission()
            } else {
                // The system dialog is requested whether or not a rationale is due.
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA!!, REQUEST_SHOWCAMERA)
            }
        }

        override fun onRequestPermissionsResult(target: ReceiveOrderActivity, requestCode: Int, grantResults: IntArray) {
            when (requestCode) {
                // Results for other request codes are ignored; getPermission runs only when
                // verifyPermissions accepts all grant results.
                REQUEST_SHOWCAMERA -> if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getPermission()
                } else {
                    PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)
                }
            }
        }

        private class PermissionRequestImpl private constructor(activity: ReceiveOrderActivity) : PermissionRequest {
            /**
             * The weak reference keeps a pending request from holding the activity alive; once the
             * activity is collected, proceed does nothing.
             */
            private val weakTarget: WeakReference<ReceiveOrderActivity> = WeakReference(activity)

            override fun proceed() {
                val activity = weakTarget.get()
                activity?.let {
                    // This relies on requestPermission having stored PERMISSION_SHOWCAMERA first,
                    // or the !! throws.
                    ActivityCompat.requestPermissions(activity, PERMISSION_SHOWCAMERA!!, REQUEST_SHOWCAMERA)
                }
            }


        }

    }
    fun getPermission() {
    }
}
