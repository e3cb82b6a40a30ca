/*
 * Wraps a Boolean-returning lambda so it can serve as a Qiniu upload cancellation signal.
 */
package com.cyrorio.im.app.im.vm

import com.qiniu.android.storage.UpCancellationSignal

internal class CancellationSignalAdapter(
    private val function: () -> Boolean,
) : UpCancellationSignal {
        /**
         * The lambda is re-evaluated on every call, so cancellation can change mid-upload.
         */
        override fun isCancelled(): Boolean = function()
}
