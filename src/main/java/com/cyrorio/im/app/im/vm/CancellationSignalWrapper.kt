/*
 * Adapts a lambda into a Qiniu upload cancellation signal, calling it on every check.
 */
package com.cyrorio.im.app.im.vm

import com.qiniu.android.storage.UpCancellationSignal

/**
 * 取消上传
 */
internal class CancellationSignalWrapper(private val function: () -> Boolean) : UpCancellationSignal {
    override fun isCancelled(): Boolean {
        return function()
    }
}
