/*
 * Handles the manual go-out button by running checks in order: audio permission, a bound car (a
 * non-zero carType), GPS enabled, and then the face-recognition cooldown in
 * ImmediateModel.waitMin. The first check that fails shows a dialog or toast and stops. When all
 * pass, the saved mode settings come from queryAll. The first record's four mode flags are copied
 * into both takeOrderInfo and conten, or all four are enabled when nothing is stored. If
 * statusInfo.status is false, it then calls isTodayFirstLogin and stamps the request time.
 */
package com.cyrorio.im.app.im.vm

import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import utils.CheckPermissionUtils
import utils.GPSUtils
import utils.ShowAlertDialog

/**
 * 手动出车
 */
class InitViewClickListener(val immediateModel: ImmediateModel) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Branch order sets the priority: a missing audio permission is reported even when no car
        // is bound.
        when {
            !CheckPermissionUtils.isHasAudioRecordPermission(
                immediateModel.mContext
            ) -> {
                val showAlertDialog = ShowAlertDialog()
                showAlertDialog.showAlertDiolog(
                    "请开启录音权限",
                    immediateModel.mContext as AppCompatActivity
                )
            }
            // A carType of 0 blocks with a toast asking the driver to bind a vehicle first.
            immediateModel.takeOrderInfo.carType == 0 -> {
                Toast.makeText(immediateModel.mContext!!, "请先绑定车辆", Toast.LENGTH_LONG).show()
            }
            else -> {
                // When GPSUtils.init returns false, a dialog offers a settings button handled by
                // LocationSettingsClickListener and a cancel button handled by
                // DismissClickListener.
                if (!GPSUtils.init(immediateModel.mContext!!)) {
                    val alterDiaglog = AlertDialog.Builder(immediateModel.mContext!!)
                    alterDiaglog.setTitle("请打开GPS连接")
                    alterDiaglog.setMessage("为了方便您使用本软件，请先打开GPS")
                    alterDiaglog.setPositiveButton(
                        "设置",
                        LocationSettingsClickListener(immediateModel)
                    )
                    alterDiaglog.setNeutralButton("取消", DismissClickListener)
                    alterDiaglog.show()
                } else {
                    Log.d("LogInterceptor", "initView:" + ImmediateModel.waitMin)
                    // waitMin is the remaining cooldown in milliseconds, counted down by
                    // RegisterVerifyConsumer's timer; any positive value blocks.
                    if (ImmediateModel.waitMin > 0) {
                        Toast.makeText(
                            immediateModel.mContext,
                            "人脸识别时间限制，请稍后重试",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The result is kept on the model, so later code can read queryResult
                        // without querying again.
                        immediateModel.queryResult = immediateModel.queryAll()

                        // With no stored settings, all four modes default to enabled.
                        if (immediateModel.queryResult!!.isEmpty()) {
                            immediateModel.takeOrderInfo.isRealMode = true
                            immediateModel.takeOrderInfo.isSubMode = true
                            immediateModel.takeOrderInfo.isFlightMode = true
                            immediateModel.takeOrderInfo.isTrainMode = true

                            immediateModel.conten.isRealMode = true
                            immediateModel.conten.isSubMode = true
                            immediateModel.conten.isFlightMode = true
                            immediateModel.conten.isTrainMode = true
                        } else {
                            // Only the first stored record is used, and any further records are
                            // ignored.
                            immediateModel.modeBean =
                                immediateModel.queryResult!![0]
                            val isRealMode = immediateModel.modeBean.isRealMode
                            val isSubMode = immediateModel.modeBean.isSubMode
                            val isFlightMode = immediateModel.modeBean.isFlightMode
                            val isTrainMode = immediateModel.modeBean.isTrainMode
                            Log.d("LogInterceptor", "initView:" + isRealMode)
                            Log.d("LogInterceptor", "initView:" + isSubMode)
                            immediateModel.takeOrderInfo.isRealMode = isRealMode
                            immediateModel.takeOrderInfo.isSubMode = isSubMode
                            immediateModel.takeOrderInfo.isFlightMode = isFlightMode
                            immediateModel.takeOrderInfo.isTrainMode = isTrainMode

                            // conten is kept in step with takeOrderInfo, whose mode flags
                            // ImmediateLocationListener later reads.
                            immediateModel.conten.isRealMode = isRealMode
                            immediateModel.conten.isSubMode = isSubMode
                            immediateModel.conten.isFlightMode = isFlightMode
                            immediateModel.conten.isTrainMode = isTrainMode
                        }
                        // The !! requires statusInfo to be set.
                        if (immediateModel.statusInfo!!.status.get() == false) {
                            immediateModel.isTodayFirstLogin()
                            // Integer division turns milliseconds into whole seconds and drops the
                            // remainder; for example, 12345 ms becomes 12.
                            immediateModel.takeOrderInfo.timeStamp = System.currentTimeMillis() / 1000
                            immediateModel.takeOrderInfo.isPrimaryButton = false
                        }
                    }
                }
            }
        }
    }
}
