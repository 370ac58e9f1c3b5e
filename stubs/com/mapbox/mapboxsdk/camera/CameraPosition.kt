// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk), which cannot run here.
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.geometry.LatLng

/** Where the map looks: [target] at its centre, at [zoom] (0 shows the whole world). */
class CameraPosition(val target: LatLng, val zoom: Double) {

    class Builder {
        private var target = LatLng(0.0, 0.0)
        private var zoom = 0.0

        fun target(target: LatLng): Builder {
            this.target = target
            return this
        }

        fun zoom(zoom: Double): Builder {
            this.zoom = zoom
            return this
        }

        fun build(): CameraPosition = CameraPosition(target, zoom)
    }
}
