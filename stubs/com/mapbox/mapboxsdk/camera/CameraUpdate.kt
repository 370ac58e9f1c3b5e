// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk), which cannot run here.
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.maps.MapboxMap

/** A change of camera; made by [CameraUpdateFactory]. */
fun interface CameraUpdate {
    /** The camera position this update leads [mapboxMap] to. */
    fun getCameraPosition(mapboxMap: MapboxMap): CameraPosition
}
