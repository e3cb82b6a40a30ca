/*
 * Account settings screen that shows whether notifications are allowed for the app, opens the
 * system notification settings and starts the account cancellation screen. The status label is
 * filled in onResume rather than onCreate, so coming back from the system settings screen shows
 * the current state.
 */
package com.cyrorio.im.app.im.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R

import utils.CheckPermissionUtils

class AccountActivity : BaseActivity() {
    /**
     * Set in onCreate, which always runs before onResume, so the non-null assertions in onResume
     * rely on the layout containing this view.
     */
    var tvNotification: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        tvNotification = findViewById(R.id.system_broatcast)
    }

    fun back(view: View) {
        finish()
    }

    fun cancelAccount(view: View) {
        val intent = Intent()
        intent.setClass(this, AccountCancelActivity::class.java)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        val isEnble = CheckPermissionUtils.isNotificationEnabled(this)
        if (isEnble) {
            tvNotification!!.text = "已开启"
        } else {
            tvNotification!!.text = "已关闭"
        }
    }

    fun goSetting(view: View) {
        val intent: Intent = Intent()
        // Opens the system page for this app's notification settings rather than the general app
        // details page.
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // extras for both older and newer system settings screens
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        startActivity(intent)
    }
}
