// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk), which cannot run here: its renderer is
// native Android code. A plain map: see maps/MapView.kt.
package com.mapbox.mapboxsdk

import android.content.Context

/**
 * Holds the access token that the app starts the map with.
 */
class Mapbox private constructor(private val accessToken: String?) {

    companion object {
        private var instance: Mapbox? = null

        @JvmStatic
        @Synchronized
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context, accessToken: String?): Mapbox =
            instance?.takeIf { it.accessToken == accessToken }
                ?: Mapbox(accessToken).also { instance = it }
    }
}
