/*
 * Sends WebView page-load events to a delegate: page start and finish toggle its loading state,
 * and reaching one fixed URL prefix finishes with RESULT_OK.
 */
package com.jalvalor.fatty.utils

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

open class CustomWebViewClient(private val delegate: CustomWebViewClientDelegate) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        delegate.startLoading()

    }

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {

        super.onPageFinished(view, url)
        delegate.stopLoading()

    }
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {

        // `toString()` turns a null `url` into "null", which never matches the prefix.
        if (url.toString().startsWith("http://203.0.113.10/fatty/main/admin/term&condition"))
            delegate.finishWebView(Activity.RESULT_OK)

        // Returning true keeps the WebView from loading any URL itself, whether it matches or not.
        return true
    }

}
