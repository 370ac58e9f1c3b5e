/*
 * Declares Koin singletons for two network interceptors, each built once from the container's
 * Context and shared wherever injected.
 */
package com.jalvalor.fatty.app

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.jalvalor.fatty.network.interceptors.InternetConnectivityInterceptor
import org.koin.dsl.module

val mainAppModule = module {
    single { InternetConnectivityInterceptor(get<Context>()) }
    single { ChuckerInterceptor(get<Context>()) }
}
