// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk), which cannot run here.
package com.mapbox.mapboxsdk.annotations

import com.mapbox.mapboxsdk.geometry.LatLng

/** What a marker added by MapboxMap.addMarker shows, and where. */
class MarkerOptions {
    internal var position = LatLng(0.0, 0.0)
    internal var icon: Icon? = null

    fun position(position: LatLng): MarkerOptions {
        this.position = position
        return this
    }

    fun icon(icon: Icon): MarkerOptions {
        this.icon = icon
        return this
    }
}
