/*
 * An error handler for the reward request that only prints the throwable's message to standard
 * output.
 */
package com.cyrorio.im.app.im.vm

import io.reactivex.functions.Consumer

internal object RewardErrorConsumer : Consumer<Throwable> {
    override fun accept(response: Throwable) {
        println("Error " + response.message)
    }
}
