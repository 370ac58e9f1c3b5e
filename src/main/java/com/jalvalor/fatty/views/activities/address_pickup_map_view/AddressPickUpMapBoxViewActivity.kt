/*
 * Lets the user pick a point on a MapBox map and returns it with its geocoded address. Moving the
 * camera disables Done. When the camera settles, the target is stored in locations, written into
 * the coordinate fields and geocoded, and Done is re-enabled only if an address comes back. The
 * detect button moves the camera to a single location fix, which then goes through the same idle
 * path.
 */
package com.jalvalor.fatty.views.activities.address_pickup_map_view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.button.MaterialButton
import com.jalvalor.fatty.utils.hasPermission
import com.jalvalor.fatty.views.activities.order_track.followLifecycle
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.FattyLocationModel
import com.jalvalor.fatty.utils.GpsTracker
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.providers.LocationManagerProvider
import java.util.Locale

/**
 * The MapBox twin of AddressPickUpMapViewActivity, which ParcelActivity opens for a result when
 * Play Services is missing. When the camera settles, its target is geocoded into the address and
 * coordinate fields; Done returns them as the Google twin does: extra "data" = Bundle holding
 * "data" = Pair(FattyLocationModel(lat, lng), address).
 */
class AddressPickUpMapBoxViewActivity : AppCompatActivity() {
    /**
     * Holds the last geocoded address line and stays null until a lookup succeeds.
     */
    var addresss: String? = null

    /**
     * Starts at 0.0/0.0, which Done treats as no location picked yet.
     */
    var locations = Location("")
    /**
     * Assigned only in the getMapAsync callback, so earlier uses must check isInitialized.
     */
    lateinit var mapboxMap: MapboxMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_pick_up_mapbox_view)
        followLifecycle(findViewById(R.id.map_box_map)!!, this, savedInstanceState)
        // Asks once on open. The listener ignores the answer, and getMyLocation checks the
        // permission again itself.
        askLocationPermission()
        setUpAddressPickupView()
        saveAddress()
        findViewById<ImageView>(R.id.iv_detect_location)!!.setOnClickListener {
            // Sets locations at once. If the map is ready, the camera move then fires the idle
            // listener, which replaces them with the camera target and geocodes it.
            getMyLocation { loc ->
                locations.latitude = loc.latitude
                locations.longitude = loc.longitude
                // At the street zoom the Google twin's FattyMap uses; a fresh map shows the whole world.
                if (::mapboxMap.isInitialized) mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(loc.latitude, loc.longitude), 16.0))
            }
        }
    }

    private fun doneButton() = findViewById<MaterialButton>(R.id.btn_done)!!

    private fun confirmBtnEnable() {
        doneButton().isEnabled = true
        // Only the tint changes here, so the white text set on disable stays.
        doneButton().backgroundTintList = resources?.getColorStateList(R.color.fatty)
    }

    private fun confirmBtnDisable() {
        doneButton().isEnabled = false
        doneButton().setTextColor(resources.getColor(R.color.white))
        doneButton().backgroundTintList = resources?.getColorStateList(R.color.grey)
    }

    private fun checkGPS() {
        val gps = GpsTracker(this)
        // Shows the tracker's settings prompt when location cannot be obtained. It runs from
        // onResume, so it checks again after returning from settings.
        if (!gps.canGetLocation()) gps.showSettingsAlert()
    }

    override fun onResume() {
        super.onResume()
        checkGPS()
    }

    private fun saveAddress() {
        doneButton().setOnClickListener {
            // A tap is ignored when either coordinate is exactly 0.0, which includes any tap
            // before a location is known.
            if (locations.latitude != 0.0 && locations.longitude != 0.0) setActivityResult()
        }
    }

    /**
     * Parses the fields that the idle listener filled with Double.toString, so "16.8" is read back
     * as 16.8.
     */
    private fun setActivityResult() {
        val intentBack = Intent()
        val bundle = Bundle()
        // As in the Google twin, the coordinates are read back from the edit texts.
        bundle.putSerializable(
            "data",
            Pair(
                FattyLocationModel(
                    "${findViewById<AppCompatEditText>(R.id.ed_Restaurant_Latitude)!!.text}".toDouble(),
                    "${findViewById<AppCompatEditText>(R.id.ed_Restaurant_Longitude)!!.text}".toDouble()
                ),
                "${findViewById<AppCompatEditText>(R.id.ed_address)!!.text}"
            )
        )
        intentBack.putExtra("data", bundle)
        setResult(Activity.RESULT_OK, intentBack)
        finish()
    }

    private fun setUpAddressPickupView() {
        findViewById<MapView>(R.id.map_box_map)!!.getMapAsync { map ->
            mapboxMap = map
            // Writes the coordinate fields even when geocoding fails, so they can hold a point
            // while the address field still shows an older address.
            mapboxMap.addOnCameraIdleListener {
                val target = mapboxMap.cameraPosition.target
                locations.latitude = target.latitude
                locations.longitude = target.longitude
                geoCodeLocationToAddress(locations)
                findViewById<AppCompatEditText>(R.id.ed_Restaurant_Latitude)!!.setText(locations.latitude.toString())
                findViewById<AppCompatEditText>(R.id.ed_Restaurant_Longitude)!!.setText(locations.longitude.toString())
            }
            // Each camera move start disables Done until the next idle geocode succeeds.
            mapboxMap.addOnCameraMoveStartedListener { confirmBtnDisable() }
        }
    }

    /**
     * Done is enabled only once the point has been geocoded to an address.
     */
    private fun geoCodeLocationToAddress(location: Location) {
        val address = try {
            // Asks for at most one result. A null list, an empty list or a lookup error all end in
            // the catch, which returns with Done left as it was.
            Geocoder(this, Locale.US).getFromLocation(location.latitude, location.longitude, 1)!![0].getAddressLine(0)
        } catch (e: Exception) {
            return
        }
        findViewById<AppCompatEditText>(R.id.ed_address)!!.setText(address)
        addresss = address
        // The zero check repeats the Done rule, so a geocoded point at exactly 0.0 still keeps
        // Done disabled.
        if (location.latitude != 0.0 && location.longitude != 0.0) confirmBtnEnable() else confirmBtnDisable()
    }

    override fun onDestroy() {
        // Stops SmartLocation's LocationManager tracking for this context before the activity is
        // torn down.
        SmartLocation.with(this).location(LocationManagerProvider()).stop()
        super.onDestroy()
    }

    private fun getMyLocation(onLocatonReady: (Location) -> Unit) {
        // Without the permission, it asks and returns without calling back, so the user has to tap
        // again after granting.
        if (!hasPermission(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            askLocationPermission()
            return
        }
        // oneFix asks for a single location update and then stops.
        SmartLocation.with(this).location(LocationManagerProvider())
            .oneFix()
            .start { location -> onLocatonReady(location) }
    }

    private fun askLocationPermission() {
        Dexter.withContext(this)
            .withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {}

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {}

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {}
            })
            .check()
    }
}
