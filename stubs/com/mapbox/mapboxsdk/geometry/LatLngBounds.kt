// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk), which cannot run here.
package com.mapbox.mapboxsdk.geometry

/** The smallest box that holds all the points given to its [Builder]. */
class LatLngBounds private constructor(
    internal val latitudeNorth: Double,
    internal val latitudeSouth: Double,
    internal val longitudeEast: Double,
    internal val longitudeWest: Double
) {

    class Builder {
        private val points = mutableListOf<LatLng>()

        fun include(latLng: LatLng): Builder {
            points.add(latLng)
            return this
        }

        /** Throws when no point was included. */
        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "LatLngBounds needs at least one point" }
            return LatLngBounds(
                points.maxOf { it.latitude },
                points.minOf { it.latitude },
                points.maxOf { it.longitude },
                points.minOf { it.longitude }
            )
        }
    }
}
