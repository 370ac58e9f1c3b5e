/*
 * Lets the user move a MapBox map under a fixed pin to choose a customer address, and passes the
 * choice on through the ManageAddress record in Preference. Each camera idle stores the target in
 * locations, geocodes it into tv_address and rebuilds addressVO from the stored address plus the
 * new point. Each camera move disables Done until a later geocode succeeds. The record's
 * isMapUpdate flag decides both what Done writes and where Back returns.
 */
package com.jalvalor.fatty.views.activities.address_pickup_map_view

import android.Manifest
import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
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
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CustomerAddressVO
import com.jalvalor.fatty.model.vos.ManageAddress
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.Preference.readManageAddress
import com.jalvalor.fatty.utils.Preference.writeManageAddress
import com.jalvalor.fatty.views.activities.manage_address.ManageAddressActivity
import com.jalvalor.fatty.views.activities.parcel_detail.CustomerDeliverAddressUpdateMapBoxActivity
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.providers.LocationManagerProvider
import kotlinx.android.synthetic.main.activity_customer_address_pick_up_mab_box.*
import org.jetbrains.anko.startActivity
import java.util.Locale

/**
 * The MapBox twin of CustomerAddressPickUpActivity, opened when Play Services is missing. The pin
 * stays in the middle of the map; when the camera settles, its target is geocoded and becomes the
 * address that Done hands to CustomerDeliverAddressUpdateMapBoxActivity through
 * Preference.writeManageAddress.
 */
class CustomerAddressPickUpMapBoxActivity : AppCompatActivity() {

    /**
     * Holds the last geocoded address line and stays null until the first successful lookup.
     */
    var addresss: String? = null
    internal var locations = Location("")
    /**
     * Rebuilt on every camera idle, and Done writes it to Preference only in map-update mode.
     */
    internal var addressVO = CustomerAddressVO()
    /**
     * Set in the getMapAsync callback, which is why the detect button checks isInitialized.
     */
    internal lateinit var mapboxMap: MapboxMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_address_pick_up_mab_box)
        followLifecycle(map_box_map, this, savedInstanceState)

        // The permission answer is ignored here, and getMyLocation checks it again before each
        // fix.
        askLocationPermission()
        setUpMap()
        cameraAnimateToCurrentAddress()
        onBackPress()
        confirmLocation()
    }

    private fun checkGPS() {
        val gpsTracker = GpsTracker(this)
        if (!gpsTracker.canGetLocation())
            gpsTracker.showSettingsAlert()
    }

    override fun onResume() {
        super.onResume()
        // Rechecks on every resume, so returning from the settings prompt tests location again.
        checkGPS()
    }

    private fun confirmBtnEnable() {
        btn_done.isEnabled = true
        btn_done.backgroundTintList = resources?.getColorStateList(R.color.fatty)
    }

    internal fun confirmBtnDisable() {
        btn_done.isEnabled = false
        // Only disable sets the text colour, while enable changes the enabled state and tint
        // alone.
        btn_done.setTextColor(resources.getColor(R.color.white))
        btn_done.backgroundTintList = resources?.getColorStateList(R.color.grey)
    }

    private fun confirmLocation() {
        btn_done.setOnClickListener {
            // The same rules as the Google twin: nothing happens until a non-zero point is known;
            // in map-update mode the geocoded addressVO replaces the stored address.
            if (locations.latitude != 0.0 && locations.longitude != 0.0) {
                // In map-update mode the record is rewritten around the geocoded addressVO with
                // true in its flag position. Otherwise the stored customer_address is kept, the
                // flag becomes false, and only the coordinates are new.
                if (readManageAddress().isMapUpdate) {
                    writeManageAddress(
                        ManageAddress(addressVO, readManageAddress().status, true, locations.latitude, locations.longitude)
                    )
                } else {
                    writeManageAddress(
                        ManageAddress(
                            readManageAddress().customer_address,
                            readManageAddress().status,
                            false,
                            locations.latitude,
                            locations.longitude
                        )
                    )
                }
                // finish only marks this activity to close, so starting the next one afterwards
                // still works, and this screen is not left on the back stack.
                finish()
                startActivity<CustomerDeliverAddressUpdateMapBoxActivity>()
            }
        }
    }

    private fun onBackPress() {
        back.setOnClickListener {
            // In map-update mode, Back writes the stored address and coordinates back unchanged
            // with the flag false and opens the update screen. Otherwise it opens
            // ManageAddressActivity.
            if (readManageAddress().isMapUpdate) {
                writeManageAddress(
                    ManageAddress(
                        readManageAddress().customer_address,
                        readManageAddress().status,
                        false,
                        readManageAddress().latitude,
                        readManageAddress().longitude
                    )
                )
                finish()
                startActivity<CustomerDeliverAddressUpdateMapBoxActivity>()
            } else {
                finish()
                startActivity<ManageAddressActivity>()
            }
        }
    }

    private fun cameraAnimateToCurrentAddress() {
        iv_detect_location.setOnClickListener {
            getMyLocation {
                locations.latitude = it.latitude
                locations.longitude = it.longitude
                // Sets locations at once. If the map is ready, the animation ends in a camera idle
                // that replaces them with the target and geocodes it.
                if (::mapboxMap.isInitialized) mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 16.0))
            }
        }
    }

    private fun setUpMap() {
        map_box_map.getMapAsync { map ->
            mapboxMap = map
            mapboxMap.addOnCameraIdleListener {
                val target = mapboxMap.cameraPosition.target
                locations.latitude = target.latitude
                locations.longitude = target.longitude
                // On a failed lookup this is "", so tv_address goes blank and addressVO carries an
                // empty current_address.
                val address = convertLatLangToAddress(target.latitude, target.longitude)
                tv_address.text = address
                // Keeps the stored address's id, customer, phone, building, type and default flag,
                // and replaces only the coordinates and the address text.
                addressVO = CustomerAddressVO(
                    customer_address_id = readManageAddress().customer_address.customer_address_id,
                    customer_id = readManageAddress().customer_address.customer_id,
                    address_latitude = target.latitude,
                    address_longitude = target.longitude,
                    current_address = address,
                    customer_phone = readManageAddress().customer_address.customer_phone,
                    building_system = readManageAddress().customer_address.building_system,
                    address_type = readManageAddress().customer_address.address_type,
                    is_default = readManageAddress().customer_address.is_default
                )
            }
            // Each camera move start disables Done, and only a later successful geocode enables it
            // again.
            mapboxMap.addOnCameraMoveStartedListener { confirmBtnDisable() }
        }
    }

    /**
     * Without Play Services the fix comes from the platform LocationManager.
     */
    override fun onDestroy() {
        SmartLocation.with(this).location(LocationManagerProvider()).stop()
        super.onDestroy()
    }

    /**
     * The permission is checked with hasPermission just below, which lint cannot see.
     */
    @SuppressLint("MissingPermission")
    private fun getMyLocation(onLocatonReady: (Location) -> Unit) {
        // Without the permission, it asks and returns without calling back, so the detect button
        // must be tapped again.
        if (!hasPermission(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            askLocationPermission()
            return
        }
        // oneFix requests one update and then stops listening.
        SmartLocation.with(this)
            .location(LocationManagerProvider())
            .oneFix()
            .start { onLocatonReady.invoke(it) }
    }

    private fun askLocationPermission() {
        Dexter.withContext(this)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(p0: PermissionGrantedResponse?) {}

                override fun onPermissionRationaleShouldBeShown(p0: PermissionRequest?, p1: PermissionToken?) {}

                override fun onPermissionDenied(p0: PermissionDeniedResponse?) {}
            }).check()
    }

    // Returns "" and leaves Done as it is when no address can be resolved.
    internal fun convertLatLangToAddress(lat: Double, lng: Double): String {
        val address: String
        try {
            // A null result becomes an empty list, so both a missing and an empty result fail at
            // index 0 and land in the catch.
            val addressList: List<Address> = Geocoder(this, Locale.US).getFromLocation(lat, lng, 1) ?: emptyList()
            address = addressList[0].getAddressLine(0)
        } catch (e: Exception) {
            return ""
        }
        addresss = address
        // Enables Done only for a point with both coordinates non-zero. Since locations already
        // holds the camera target here, a point exactly on 0.0 keeps Done disabled.
        if (locations.latitude != 0.0 && locations.longitude != 0.0) confirmBtnEnable() else confirmBtnDisable()
        return address
    }
}
