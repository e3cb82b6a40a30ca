/*
 * Acts on the random-flag answer. Flag 1 posts a sticky FaceBean of type 3 under "face_type" and
 * opens VerifyFaceActivity. Any other value starts location through the model instead.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.content.Intent
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.im.bean.FaceBean
import com.cyrorio.im.app.im.bean.NumSuccessBean
import com.cyrorio.im.app.im.view.VerifyFaceActivity
import utils.RxBus

class CheckRandomFlagObserver(private val model: ImmediateModel, ctx: Context?) : BaseObserver<NumSuccessBean>(ctx) {
    /**
     * A retry does nothing here.
     */
    override fun reLoad() {}
    override fun onNext(response: NumSuccessBean) {
        if (response!!.flag == 1) {
            val intent = Intent()
            intent.setClass(model.mContext!!, VerifyFaceActivity::class.java)
            val faceBean = FaceBean()
            faceBean.type = 3
            // This is posted before startActivity, so the sticky event already exists when the new
            // screen starts.
            RxBus.getInstance().postSticky("face_type", faceBean)
            model.mContext!!.startActivity(intent)
        } else {
            model.startLocaion()
        }
    }
}
