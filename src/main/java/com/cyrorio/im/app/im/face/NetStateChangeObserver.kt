package com.cyrorio.im.app.im.face

import utils.NetworkType

/**
 * 网络状态变化观察者
 */
interface NetStateChangeObserver {
    /** 网络连接 */
    fun onNetConnected(networkType: NetworkType?)

    /** 网络断开 */
    fun onNetDisconnected()
}
