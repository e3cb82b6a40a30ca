/*
 * An observer for an order success response whose retry and result handlers are both empty, so the
 * response is ignored.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.im.bean.SuccessBean

class OrderSuccessObserver(ctx: Context?) : BaseObserver<SuccessBean>(ctx) {
    override fun reLoad() {

    }

    override fun onNext(response: SuccessBean) {

    }
}
