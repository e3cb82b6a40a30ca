/*
 * Handles the face-setting response: randFlag 1 chains a flag request for the model's orderNums
 * into CheckRandomFlagObserver, and randFlag 0 goes straight to starting location. Null settings
 * or any other flag value does nothing.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.im.bean.FaceSettingBean

class CheckRandomFaceSettingObserver(
    private val model: ImmediateModel,
    ctx: Context?
) : BaseObserver<FaceSettingBean>(ctx) {

    /**
     * A retry sends the settings check through the model again.
     */
    override fun reLoad() {
        model.checkRandomFaceSetting()
    }

    override fun onNext(response: FaceSettingBean) {
        response.settings?.let {
            // randFlag 1: ask the server whether this order needs a random face check
            if (it.randFlag == 1) {
                model.httploader!!.getCheckRandomFlag(model.orderNums)
                    .subscribe(CheckRandomFlagObserver(model, model.mContext))
            } else if (it.randFlag == 0) {
                model.startLocaion()
            }
        }
    }
}
