/*
 * Sits in the OkHttp chain and runs for every request. It asks ConnectivityManager for the active
 * network and proceeds only when that network reports connected.
 */
package com.jalvalor.fatty.network.interceptors

import android.content.Context
import android.net.ConnectivityManager
import com.jalvalor.fatty.network.exceptions.NetworkException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request with NetworkException before it is sent when the device has no connection.
 */
class InternetConnectivityInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) throw NetworkException("No Internet Connection")
        // Reached only with a connection; the request is passed on unchanged.
        return chain.proceed(chain.request())
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The == true comparison turns a null active network, which means no default network, into
        // false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
