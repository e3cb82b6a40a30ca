/*
 * A single shared handler that logs each Qiniu upload progress report as key and percent under the
 * "qiniu" tag.
 */
package com.cyrorio.im.app.im.vm

import android.util.Log

import com.qiniu.android.storage.UpProgressHandler

internal object ImgUploadProgressHandler:UpProgressHandler{
    override fun progress(key: String?, percent: Double) {
        Log.i("qiniu", "$key: $percent")
    }
}
