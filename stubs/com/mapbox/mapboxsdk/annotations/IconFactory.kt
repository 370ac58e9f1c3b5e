// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk), which cannot run here.
package com.mapbox.mapboxsdk.annotations

import android.content.Context
import android.graphics.Bitmap

class IconFactory private constructor() {

    fun fromBitmap(bitmap: Bitmap): Icon = Icon(bitmap)

    companion object {
        private val instance = IconFactory()

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): IconFactory = instance
    }
}
