// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk), which cannot run here.
package com.mapbox.mapboxsdk.geometry

/** A point on the map, in degrees. */
data class LatLng(val latitude: Double, val longitude: Double)
