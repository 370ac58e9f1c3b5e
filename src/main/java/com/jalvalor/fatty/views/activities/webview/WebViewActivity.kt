/*
 * Shows a web page whose address comes from the launching intent's URL extra, with JavaScript and
 * DOM storage turned on. The activity passes itself to CustomWebViewClient as its delegate; its
 * startLoading and stopLoading show and hide the shared LoadingProgressDialog, and finishWebView
 * closes the screen. The toolbar back icon also finishes the activity.
 */
package com.jalvalor.fatty.views.activities.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.jalvalor.fatty.R
import com.jalvalor.fatty.utils.CustomWebViewClient
import com.jalvalor.fatty.utils.CustomWebViewClientDelegate
import com.jalvalor.fatty.utils.LoadingProgressDialog

class WebViewActivity : AppCompatActivity(), CustomWebViewClientDelegate {

    companion object {
        const val URL = "url"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        findViewById<WebView>(R.id.webView)!!.settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView)!!.settings.domStorageEnabled = true

        // When the extra is missing, the Elvis fallback gives an empty string, so loadUrl always
        // receives a non-null value.
        val url = intent.getStringExtra(URL) ?: ""
        findViewById<WebView>(R.id.webView)!!.loadUrl(url)
        findViewById<WebView>(R.id.webView)!!.webChromeClient = WebChromeClient()
        findViewById<WebView>(R.id.webView)!!.webViewClient = CustomWebViewClient(this)

        onBackPress()
    }

    private fun onBackPress() {
        findViewById<ImageView>(R.id.tbBack)!!.setOnClickListener {
            finish()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }


    override fun startLoading() {
        LoadingProgressDialog.showLoadingProgress(this)
    }

    override fun stopLoading() {
        LoadingProgressDialog.hideLoadingProgress()
    }

    /**
     * The resultCode is ignored and no result is set before finishing.
     */
    override fun finishWebView(resultCode: Int) {
        finish()
    }

}
