package com.jalvalor.fatty.views.activities.order_track

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * Pin and camera helpers shared by the two MapBox tracking screens, the counterparts of
 * FattyMap.drawMarker and setMapViewBond on the Google map. A pin shows its item_*_pinpoint layout;
 * a pin already on the map is moved rather than drawn again.
 */
internal fun drawMapBoxMarker(context: Context, map: MapboxMap, marker: Marker?, position: LatLng, @LayoutRes layout: Int): Marker {
    if (marker != null) {
        marker.position = position
        return marker
    }
    val view = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
    view.measure(View.MeasureSpec.makeMeasureSpec(view.layoutParams.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.layoutParams.height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    val bitmap = Bitmap.createBitmap(view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return map.addMarker(MarkerOptions().position(position).icon(IconFactory.getInstance(context).fromBitmap(bitmap)))
}

/**
 * Moves the camera so that every point shows.
 */
internal fun moveCameraToMapBoxBounds(map: MapboxMap, points: List<LatLng>) {
    val bounds = LatLngBounds.Builder()
    points.forEach { bounds.include(it) }
    map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
}

/**
 * Hands [owner]'s lifecycle on to [mapView], as Mapbox asks of each screen that shows a MapView:
 * it is created now, then started, resumed, paused, stopped and destroyed with the screen.
 */
internal fun followLifecycle(mapView: MapView, owner: LifecycleOwner, savedInstanceState: Bundle?) {
    mapView.onCreate(savedInstanceState)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = mapView.onStart()
        override fun onResume(owner: LifecycleOwner) = mapView.onResume()
        override fun onPause(owner: LifecycleOwner) = mapView.onPause()
        override fun onStop(owner: LifecycleOwner) = mapView.onStop()
        override fun onDestroy(owner: LifecycleOwner) = mapView.onDestroy()
    })
}
