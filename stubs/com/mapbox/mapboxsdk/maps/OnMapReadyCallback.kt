// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk), which cannot run here.
package com.mapbox.mapboxsdk.maps

/** Told when the map of a [MapView] can be used. */
fun interface OnMapReadyCallback {
    fun onMapReady(mapboxMap: MapboxMap)
}
