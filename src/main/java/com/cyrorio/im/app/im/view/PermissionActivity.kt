/*
 * Declares two string constants and two nullable fields, but onCreate only calls the base class
 * and sets no layout.
 */
package com.cyrorio.im.app.im.view

import android.os.Bundle

import com.cyrorio.im.app.im.BaseActivity

class PermissionActivity : BaseActivity() {

    /**
     * Both fields start null and nothing shown assigns them.
     */
    var PERMISSIONS_STORAGE: Array<String>? = null
    var REQUEST_EXTERNAL_STORAGE: Int? = null

    companion object {
        const val PARAM_PERMISSION = "param_permission"
        const val PARAM_PERMISSON_CODE = "param_permission_code"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
