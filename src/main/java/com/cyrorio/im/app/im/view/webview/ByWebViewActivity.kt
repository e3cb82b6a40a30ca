/*
 * The companion's loadUrl fills the url, title and token extras, and onCreate reads them to load
 * the page once. The back key first uses up the web view's own history and only then closes the
 * activity. onDestroy releases the web view and clears the field that onBackPressed reads.
 */
package com.cyrorio.im.app.im.view.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R

/**
 * Shows one H5 page (agreements, rewards, invitations, order reports, the face grant text) under a
 * title bar with a back button. The pages run JavaScript; a non-empty login token goes with the
 * first request in the same "AuthToken" header the API requests carry.
 */
class ByWebViewActivity : BaseActivity() {

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_by_web_view)
        // Without a url the page stays empty under the title.
        val url = intent.getStringExtra("url")
        val token = intent.getStringExtra("token")
        findViewById<TextView>(R.id.web_title_tv).text = intent.getStringExtra("title")
        webView = findViewById(R.id.web_view)
        webView!!.settings.javaScriptEnabled = true
        // Links inside the page open here rather than in an outside browser.
        webView!!.webViewClient = WebViewClient()
        webView!!.webChromeClient = WebChromeClient()
        if (url != null) {
            // Null and empty both mean no header, so pages shown before login load without one.
            if (token.isNullOrEmpty()) {
                webView!!.loadUrl(url)
            } else {
                // The extra header applies to this load call only; later navigations inside the
                // page do not get it from here.
                webView!!.loadUrl(url, mapOf("AuthToken" to token))
            }
        }
    }

    /**
     * Closes the activity at once, without walking back through the web history as the back key
     * does.
     */
    fun back(view: View) {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The back key walks back through the pages opened inside the web view first.
        if (webView != null && webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before the superclass teardown and then nulled, so
        // onBackPressed cannot reach a destroyed view.
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    companion object {
        /**
         * Opens url under title. Every caller passes state 0, the plain page; token is the stored
         * login token, or "" for the pages shown before login.
         */
        @JvmStatic
        fun loadUrl(context: Context?, url: String?, title: String?, state: Int, token: String?) {
            val intent = Intent(context, ByWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("token", token)
            // context must be non-null, since a null throws here.
            context!!.startActivity(intent)
        }
    }
}
