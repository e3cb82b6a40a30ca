/*
 * Holds compile-time web base addresses and platform app settings for the app.
 */
package com.cyrorio.im.app.im.view.webview

object Constants {
    const val BASE_WEB = "http://web.example"
    const val RELEASE_BASE_WEB = "https://release.example/"

    // 微信APPID
    const val APP_ID = "WECHAT_APP_ID_PLACEHOLDER"
    // 微信APPSecret
    const val APP_SECRET = ""

}
