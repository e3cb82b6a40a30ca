/*
 * Backs the settings screen: it tracks the floating-window switch and a logout dialog through the
 * activity's lifecycle, and keeps state in the private SharedPreferences file "data". A lifecycle
 * observer links the two phases. onCreate takes the switch from the binding, and every onResume
 * sets the switch from the stored flag and the permission check, then attaches the listener that
 * writes the flag back. Logout erases the stored token and opens RegisterActivity.
 */
package com.cyrorio.im.app.im.vm

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.liys.lswitch.BaseSwitch
import com.liys.lswitch.LSwitch
import com.cyrorio.im.app.common.MyConst
import com.cyrorio.im.app.common.customerView.CommonDialog
import com.cyrorio.im.app.im.databinding.ActivitySettingBinding
import com.cyrorio.im.app.im.view.RegisterActivity
import utils.CheckPermissionUtils
import utils.PermissionSetUtils

class SettingModel constructor(binding: ActivitySettingBinding, activity: AppCompatActivity) {

    var lswFloat: LSwitch? = null
    var imgBack: ImageView? = null

    var mActivity: AppCompatActivity? = null

    init {
        mActivity = activity
        // binding.lifecycleOwner must be set before this constructor runs, or the !! throws;
        // onCreate must fire before onResume so that lswFloat is assigned before initLswitch uses
        // it.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initView(binding)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Runs on every resume, so the switch is refreshed when the user comes back from
                // the system permission screen.
                initLswitch()
            }
        })
    }

    /**
     * 初始化视图，拿到View
     */
    fun initView(binding: ActivitySettingBinding) {
        lswFloat = binding.lswitchSetting
    }

    fun back() {
        // mActivity is assigned in init, so it is never null here.
        mActivity!!.finish()
    }

    fun exit() {
        initDialog()
    }

    /**
     * 初始悬浮框开关
     */
    @SuppressLint("CommitPrefEdits")
    fun initLswitch() {
        var opPermission = CheckPermissionUtils.getAppOps(mActivity)
        //初始化SP
        var mSharedPreferences: SharedPreferences =
            mActivity!!.getSharedPreferences("data", Context.MODE_PRIVATE);
        // Defaults to false when FloatKey was never written.
        MyConst.isFloating = mSharedPreferences.getBoolean(MyConst.FloatKey, false)
        // The switch shows on only when both hold: a stored true with a false getAppOps result
        // still shows off.
        if (opPermission && MyConst.isFloating) {
            lswFloat!!.setChecked(true)//初始化开关
        } else {
            lswFloat!!.setChecked(false)
        }
        // Each resume replaces the previous listener, so only one is active.
        lswFloat!!.setOnCheckedListener(object : BaseSwitch.OnCheckedListener {
            override fun onChecked(isChecked: Boolean) {
                Log.d("LogInterceptor", "onChecked: $isChecked")
                if (isChecked) {
                    //检查是否开开悬浮窗权限
                    if (CheckPermissionUtils.getAppOps(mActivity)) {
                        //将开关状态保存
                        val editor = mActivity!!.getSharedPreferences(
                            "data",
                            Context.MODE_PRIVATE
                        ).edit()
                        editor.putBoolean(MyConst.FloatKey, true)
                        editor.commit()
                    } else {
                        //跳出权限提示界面
                        PermissionSetUtils.get(mActivity!!).jumpSet(Build.BRAND)
                        val editor = mActivity!!.getSharedPreferences(
                            "data",
                            Context.MODE_PRIVATE
                        ).edit()
                        editor.putBoolean(MyConst.FloatKey, true)
                        editor.commit()
                    }
                } else {
                    val editor = mActivity!!.getSharedPreferences(
                        "data",
                        Context.MODE_PRIVATE
                    ).edit()
                    // Turning the switch off always stores false, whatever the permission state.
                    editor.putBoolean(MyConst.FloatKey, false)
                    editor.commit()
                }
            }
        })

    }

    /**
     * 退出对话框
     */
    private fun initDialog() {
        val dialog = CommonDialog(
            mActivity
        )
        // setSingle(false) gives the dialog both a confirm and a cancel button.
        dialog.setMessage("您确定要退出登录吗？").setTitle("提示").setSingle(false).setOnClickBottomListener(object :
            CommonDialog.OnClickBottomListener {
            override fun onPositiveClick() {
                //点击确定清除token，跳到注册界面
                val editor = mActivity!!.getSharedPreferences(
                    "data",
                    Context.MODE_PRIVATE
                ).edit()
                // Putting null for a key removes that key from the preferences.
                editor.putString("token", null)
                editor.commit()

                val intent = Intent()
                intent.setClass(mActivity!!, RegisterActivity::class.java)
                mActivity!!.startActivity(intent)
                dialog.dismiss()
                // Finishing the settings activity stops back navigation from returning to it after
                // logout.
                mActivity!!.finish()
            }

            override fun onNegtiveClick() {
                dialog.dismiss()
            }

        }).show()
    }
}
