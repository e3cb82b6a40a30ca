/*
 * Menu of agreement pages. onCreate picks a base address depending on whether the APK is a debug
 * build. Each button then appends its own path and opens the result in ByWebViewActivity under a
 * matching title.
 */
package com.cyrorio.im.app.im.view

import android.content.Context
import android.os.Bundle
import android.view.View

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.view.webview.ByWebViewActivity

import utils.CheckDebugUtils

class AgreemnetActivity : BaseActivity()
{
    var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement)

        // Debug builds use the test host and release builds the production host. url stays empty
        // until this line runs.
        url = if (CheckDebugUtils.isApkInDebug(this))
            "http://h5-test.example"
        else
            "https://m.app.example/"
    }

    fun back(view: View)
    {
        finish()
    }

    /**
     * Each handler builds its address from url, so they depend on onCreate having set it.
     */
    fun cashAgreement(view: View)
    {
        var url2: String = url + "/render/withdraw"
        ByWebViewActivity.loadUrl((this as Context?)!!, url2, "提现协议", 0, "")
    }

    fun secriteAgreement(view: View)
    {
        var url2: String = url + "/render/privacy"
        ByWebViewActivity.loadUrl((this as Context?)!!, url2, "隐私协议", 0, "")
    }

    fun accountAgreement(view: View)
    {
        var url2: String = url + "/render/useragreement"
        ByWebViewActivity.loadUrl((this as Context?)!!, url2, "用户协议", 0, "")
    }

}
