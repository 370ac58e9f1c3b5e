// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk), which cannot run here.
package com.mapbox.mapboxsdk.annotations

import com.mapbox.mapboxsdk.geometry.LatLng

/** A marker on the map; setting [position] moves it there. */
class Marker internal constructor(
    position: LatLng,
    val icon: Icon?,
    private val onMoved: () -> Unit
) {
    var position: LatLng = position
        set(value) {
            field = value
            onMoved()
        }
}
