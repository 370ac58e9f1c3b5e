// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk), which cannot run here: its renderer is
// native Android code. This view draws a plain map: a grid that moves with the camera and a solid
// dot (or the marker's icon) for each marker; dragging it moves the camera, tapping it tells the
// map's click listeners.
package com.mapbox.mapboxsdk.maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlin.math.abs
import kotlin.math.floor

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mapboxMap = MapboxMap(this)
    private var destroyed = false

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    private val density = resources.displayMetrics.density
    private val gridPaint = Paint().apply {
        color = GRID_COLOR
        strokeWidth = density
    }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = MARKER_COLOR }

    init {
        setWillNotDraw(false)
    }

    /** Restores the camera saved by [onSaveInstanceState]. */
    fun onCreate(savedInstanceState: Bundle?) {
        val saved = savedInstanceState?.getDoubleArray(STATE_CAMERA) ?: return
        mapboxMap.cameraPosition = CameraPosition(LatLng(saved[0], saved[1]), saved[2])
    }

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onLowMemory() {}

    /** After this the map is no longer handed out. */
    fun onDestroy() {
        destroyed = true
    }

    fun onSaveInstanceState(outState: Bundle) {
        val camera = mapboxMap.cameraPosition
        outState.putDoubleArray(STATE_CAMERA, doubleArrayOf(camera.target.latitude, camera.target.longitude, camera.zoom))
    }

    /** Hands the map to [callback] once the current work on the main thread is done. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post {
            if (!destroyed) callback.onMapReady(mapboxMap)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(LAND_COLOR)
        // Grid lines are fixed to the world, so they slide as the camera moves.
        val spacing = GRID_SPACING * density
        val origin = mapboxMap.toScreenLocation(LatLng(0.0, 0.0))
        var x = origin.x - floor(origin.x / spacing) * spacing
        while (x < width) {
            canvas.drawLine(x, 0f, x, height.toFloat(), gridPaint)
            x += spacing
        }
        var y = origin.y - floor(origin.y / spacing) * spacing
        while (y < height) {
            canvas.drawLine(0f, y, width.toFloat(), y, gridPaint)
            y += spacing
        }
        for (marker in mapboxMap.markers) {
            val point = mapboxMap.toScreenLocation(marker.position)
            val icon = marker.icon?.bitmap
            if (icon != null) {
                // The icon stands on its point, centred above it.
                canvas.drawBitmap(icon, point.x - icon.width / 2f, point.y - icon.height, null)
            } else {
                canvas.drawCircle(point.x, point.y, MARKER_RADIUS * density, markerPaint)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
                lastY = event.y
                dragging = false
                // The map keeps the gesture from scrolling containers around it.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop)) {
                    dragging = true
                    mapboxMap.cameraMoveStarted(MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE)
                }
                if (dragging) {
                    mapboxMap.panBy(event.x - lastX, event.y - lastY)
                    lastX = event.x
                    lastY = event.y
                }
            }
            MotionEvent.ACTION_UP -> if (dragging) mapboxMap.cameraIdle() else mapboxMap.click(event.x, event.y)
            MotionEvent.ACTION_CANCEL -> if (dragging) mapboxMap.cameraIdle()
        }
        return true
    }

    private companion object {
        const val STATE_CAMERA = "com.mapbox.mapboxsdk.maps.MapView.camera"
        const val GRID_SPACING = 64f
        const val MARKER_RADIUS = 8f
        val LAND_COLOR = Color.rgb(0xEE, 0xEC, 0xE4)
        val GRID_COLOR = Color.rgb(0xC8, 0xC4, 0xB8)
        val MARKER_COLOR = Color.rgb(0xD3, 0x2F, 0x2F)
    }
}
