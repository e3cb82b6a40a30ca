/*
 * Logs each Qiniu upload progress update, as key and percent, at info level under the tag qiniu.
 */
package com.cyrorio.im.app.im.vm

import android.util.Log

import com.qiniu.android.storage.UpProgressHandler

/**
 * 七牛上传进度
 */
internal object UploadProgressLogger : UpProgressHandler {
    override fun progress(key: String?, percent: Double) {
        Log.i("qiniu", "$key: $percent")
    }
}
