/*
 * Reacts to string results of face registration. "success" starts location via startLocaion.
 * "limit" fetches the face-check settings and starts a countdown in ImmediateModel.waitMin, which
 * InitViewClickListener checks before allowing another attempt. Any other value is ignored.
 */
package com.cyrorio.im.app.im.vm

import android.util.Log

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.im.bean.FaceSettingBean

import io.reactivex.functions.Consumer

import utils.MyCountDownTimer

class RegisterVerifyConsumer<T>(val immediateModel: ImmediateModel) : Consumer<String> {
    override fun accept(t: String?) {
        Log.d("LogInterceptor", "registerStatusRxBus: " + t)
        if (t == "success") {

            immediateModel.startLocaion()

        } else if (t == "limit") {

            /**
             *查询系统设置次数
             */
            immediateModel.httploader!!.getCheckFaceSettings().subscribe(object :
                BaseObserver<FaceSettingBean>(
                    immediateModel.mContext
                ) {
                override fun onNext(it: FaceSettingBean) {
                    if (it.authTimes != null) {
                        //认证间隔
                        val authTimes = it.authTimes
                        // The setting is given in minutes and converted to milliseconds; for
                        // example, 2 gives 120000, counted down in 1000 ms ticks.
                        ImmediateModel.waitMin = authTimes.waitMin * 60 * 1000L
                        object : MyCountDownTimer(ImmediateModel.waitMin, 1000) {
                            override fun tick(millisUntilFinished: Long) {
                                // Each tick overwrites waitMin with the remaining time, and finish
                                // resets it to 0 so the button works again.
                                ImmediateModel.waitMin = millisUntilFinished
                                Log.e("TAG", "tick: " + RegisterModel.waitMin)
                            }

                            override fun finish() {
                                ImmediateModel.waitMin = 0
                            }
                        }.start()
                    }
                }

                override fun reLoad() {

                }
            })

        }
    }

}
