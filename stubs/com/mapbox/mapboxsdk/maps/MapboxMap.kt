// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk), which cannot run here: its renderer is
// native Android code. This map keeps a camera that gestures and camera updates move, tells its
// listeners as the camera starts moving, moves and comes to rest, and keeps markers; its MapView
// draws them.
package com.mapbox.mapboxsdk.maps

import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan

class MapboxMap internal constructor(private val mapView: MapView) {

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)

        companion object {
            /** The user drags the map. */
            const val REASON_API_GESTURE = 1

            /** The app moves the camera. */
            const val REASON_DEVELOPER_ANIMATION = 2
        }
    }

    fun interface OnCameraMoveListener {
        fun onCameraMove()
    }

    fun interface OnMapClickListener {
        /** Told of a tap on the map at [point]; returns true when it handled the tap. */
        fun onMapClick(point: LatLng): Boolean
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val cameraIdleListeners = mutableListOf<OnCameraIdleListener>()
    private val cameraMoveStartedListeners = mutableListOf<OnCameraMoveStartedListener>()
    private val cameraMoveListeners = mutableListOf<OnCameraMoveListener>()
    private val mapClickListeners = mutableListOf<OnMapClickListener>()
    val markers = mutableListOf<Marker>()

    private var camera = CameraPosition(LatLng(0.0, 0.0), 0.0)

    /** The camera now; setting it moves the map there at once. */
    var cameraPosition: CameraPosition
        get() = camera
        set(value) = moveTo(value, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)

    fun setStyle(styleUri: String, onStyleLoaded: Style.OnStyleLoaded) {
        val style = Style()
        mainHandler.post { onStyleLoaded.onStyleLoaded(style) }
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.getCameraPosition(this)
    }

    /** Moves the camera; the stand-in has no animation, so the camera lands at once. */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    @Suppress("UNUSED_PARAMETER")
    fun animateCamera(update: CameraUpdate, durationMs: Int) = moveCamera(update)

    fun addOnCameraIdleListener(listener: OnCameraIdleListener) {
        cameraIdleListeners.add(listener)
    }

    fun addOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener) {
        cameraMoveStartedListeners.add(listener)
    }

    fun addOnCameraMoveListener(listener: OnCameraMoveListener) {
        cameraMoveListeners.add(listener)
    }

    fun addOnMapClickListener(listener: OnMapClickListener) {
        mapClickListeners.add(listener)
    }

    fun addMarker(options: MarkerOptions): Marker {
        val marker = Marker(options.position, options.icon) { mapView.invalidate() }
        markers.add(marker)
        mapView.invalidate()
        return marker
    }

    private fun moveTo(position: CameraPosition, reason: Int) {
        cameraMoveStarted(reason)
        moveCameraTo(position)
        cameraIdle()
    }

    private fun moveCameraTo(position: CameraPosition) {
        val latitude = position.target.latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE)
        val longitude = wrapLongitude(position.target.longitude)
        val zoom = position.zoom.coerceIn(0.0, MAX_ZOOM)
        camera = CameraPosition(LatLng(latitude, longitude), zoom)
        cameraMoveListeners.toList().forEach { it.onCameraMove() }
        mapView.invalidate()
    }

    internal fun cameraMoveStarted(reason: Int) {
        cameraMoveStartedListeners.toList().forEach { it.onCameraMoveStarted(reason) }
    }

    /** The camera comes to rest; idle listeners hear of it once the current work is done. */
    internal fun cameraIdle() {
        mainHandler.post { cameraIdleListeners.toList().forEach { it.onCameraIdle() } }
    }

    /** Drags the map by ([dx], [dy]) screen pixels: the camera moves the other way. */
    internal fun panBy(dx: Float, dy: Float) {
        val centre = project(camera.target, camera.zoom)
        moveCameraTo(CameraPosition(unproject(centre.x - dx, centre.y - dy, camera.zoom), camera.zoom))
    }

    internal fun click(x: Float, y: Float) {
        val point = fromScreenLocation(x, y)
        mapClickListeners.toList().firstOrNull { it.onMapClick(point) }
    }

    /** Where [latLng] is on the map view, in pixels from its top left corner. */
    internal fun toScreenLocation(latLng: LatLng): PointF {
        val centre = project(camera.target, camera.zoom)
        val point = project(latLng, camera.zoom)
        return PointF((point.x - centre.x + mapView.width / 2.0).toFloat(), (point.y - centre.y + mapView.height / 2.0).toFloat())
    }

    private fun fromScreenLocation(x: Float, y: Float): LatLng {
        val centre = project(camera.target, camera.zoom)
        return unproject(centre.x + x - mapView.width / 2.0, centre.y + y - mapView.height / 2.0, camera.zoom)
    }

    /** The camera that shows all of [bounds] with [padding] pixels to spare on each side. */
    internal fun cameraPositionFor(bounds: LatLngBounds, padding: Int): CameraPosition {
        val northWest = project(LatLng(bounds.latitudeNorth, bounds.longitudeWest), 0.0)
        val southEast = project(LatLng(bounds.latitudeSouth, bounds.longitudeEast), 0.0)
        val centre = unproject((northWest.x + southEast.x) / 2, (northWest.y + southEast.y) / 2, 0.0)
        val width = mapView.width - 2 * padding
        val height = mapView.height - 2 * padding
        // Before the view is laid out there is no room to fit into, so the zoom stays.
        if (width <= 0 || height <= 0) return CameraPosition(centre, camera.zoom)
        val spanX = southEast.x - northWest.x
        val spanY = southEast.y - northWest.y
        // A single point (no span) is shown at the closest zoom.
        val zoom = log2(min(width / spanX, height / spanY)).coerceIn(0.0, MAX_ZOOM)
        return CameraPosition(centre, zoom)
    }

    /** Web Mercator: the pixel of [latLng] on the whole world drawn at [zoom]. */
    private fun project(latLng: LatLng, zoom: Double): WorldPoint {
        val worldSize = worldSize(zoom)
        val latitude = Math.toRadians(latLng.latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE))
        val x = (latLng.longitude + 180.0) / 360.0 * worldSize
        val y = (1.0 - ln(tan(PI / 4 + latitude / 2)) / PI) / 2.0 * worldSize
        return WorldPoint(x, y)
    }

    private fun unproject(x: Double, y: Double, zoom: Double): LatLng {
        val worldSize = worldSize(zoom)
        val longitude = x / worldSize * 360.0 - 180.0
        val latitude = Math.toDegrees(2 * atan(exp(PI * (1.0 - 2.0 * y / worldSize))) - PI / 2)
        return LatLng(latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE), wrapLongitude(longitude))
    }

    /** Past the date line the longitude comes round from the other side. */
    private fun wrapLongitude(longitude: Double) =
        if (longitude in -180.0..180.0) longitude else (longitude + 540.0) % 360.0 - 180.0

    private fun worldSize(zoom: Double) = TILE_SIZE * mapView.resources.displayMetrics.density * 2.0.pow(zoom)

    /** A pixel on the whole world map, kept in doubles: at close zoom the world is billions wide. */
    private class WorldPoint(val x: Double, val y: Double)

    private companion object {
        const val TILE_SIZE = 512.0
        const val MAX_ZOOM = 22.0
        const val MAX_LATITUDE = 85.05112878
    }
}
