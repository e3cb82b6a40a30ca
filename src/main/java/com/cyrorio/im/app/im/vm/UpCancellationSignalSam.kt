/*
 * Adapts a Kotlin lambda to UpCancellationSignal; each cancellation check calls it.
 */
package com.cyrorio.im.app.im.vm

import com.qiniu.android.storage.UpCancellationSignal

internal class UpCancellationSignalSam(private val function: () -> Boolean) : UpCancellationSignal {

    override fun isCancelled(): Boolean{

        return function.invoke()
    }
}
