/*
 * Callbacks a `CustomWebViewClient` fires on page start, page finish and reaching its exit URL.
 */
package com.jalvalor.fatty.utils

interface CustomWebViewClientDelegate {

    public fun finishWebView(resultCode: Int)

    public fun startLoading()

    public fun stopLoading()

}
