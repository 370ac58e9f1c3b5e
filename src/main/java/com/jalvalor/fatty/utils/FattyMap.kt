package com.jalvalor.fatty.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The app's calls on one ready GoogleMap. Each FattyMap starts from an empty map, so the markers
 * drawn through an earlier one are gone and a screen redraws its markers by making a new one.
 */
class FattyMap(private val context: Context, private val map: GoogleMap) {

    init {
        map.clear()
    }

    fun animateCamera(latLng: LatLng) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM))
    }

    /**
     * onLocationReady gets the map's centre each time the camera stops; onCameraStartMove runs
     * each time it starts to move.
     */
    fun setCameraIdleListener(onLocationReady: (LatLng) -> Unit, onCameraStartMove: () -> Unit) {
        map.setOnCameraMoveStartedListener { onCameraStartMove() }
        map.setOnCameraIdleListener { onLocationReady(map.cameraPosition.target) }
    }

    /**
     * Puts a marker at latLng drawn from the given layout.
     */
    fun drawMarker(latLng: LatLng, @LayoutRes layout: Int) {
        val view = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
        view.measure(View.MeasureSpec.makeMeasureSpec(view.layoutParams.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.layoutParams.height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        map.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap)))
    }

    /**
     * Moves the camera so every point shows.
     */
    fun setMapViewBond(points: List<LatLng>) {
        val bounds = LatLngBounds.builder()
        points.forEach { bounds.include(it) }
        val metrics = context.resources.displayMetrics
        // The screen size stands in for the map's, which may not be measured yet.
        map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(bounds.build(), metrics.widthPixels, metrics.heightPixels, PADDING)
        )
    }

    /**
     * Like setMapViewBond; a single point is centred at the usual zoom instead of the closest one.
     */
    fun setMapViewBondParcel(points: List<LatLng>) {
        if (points.size == 1) animateCamera(points[0]) else setMapViewBond(points)
    }

    fun setOnClickListener(listener: (LatLng) -> Unit) {
        map.setOnMapClickListener { listener(it) }
    }

    private companion object {
        const val ZOOM = 16f
        const val PADDING = 150
    }
}
