/*
 * Lets the user pick a delivery location by panning a map. Each time the map reports an idle
 * camera, the center is copied into locations, reverse-geocoded into tv_address, and wrapped into
 * addressVO using the fields of the stored ManageAddress. Tapping btnDone writes a new
 * ManageAddress to preferences and opens CustomerDeliverAddressUpdateActivity; the stored
 * isMapUpdate flag decides whether the new addressVO or the previously stored customer_address is
 * saved. The detect-location icon takes one location fix through SmartLocation and moves the
 * camera there.
 */
package com.jalvalor.fatty.views.activities.address_pickup_map_view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CustomerAddressVO
import com.jalvalor.fatty.model.vos.ManageAddress
import com.jalvalor.fatty.utils.FattyMap
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.Preference.readManageAddress
import com.jalvalor.fatty.utils.Preference.writeManageAddress
import com.jalvalor.fatty.utils.hasPermission
import com.jalvalor.fatty.views.activities.manage_address.ManageAddressActivity
import com.jalvalor.fatty.views.activities.parcel_detail.CustomerDeliverAddressUpdateActivity
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider
import kotlinx.android.synthetic.main.activity_customer_address_pick_up.*
import org.jetbrains.anko.startActivity
import java.util.Locale

class CustomerAddressPickUpActivity : AppCompatActivity() {

    /**
     * Shared by getMyLocation, onActivityResult and onDestroy, and created in
     * setUpLocationProvider, which onCreate runs before any of them can use it.
     */
    private var provider: LocationGooglePlayServicesProvider? = null
    /**
     * Holds the last address text resolved in convertLatLangToAddress.
     */
    var addresss: String? = null
    private var update = false
    /**
     * A Location built this way starts at latitude and longitude 0.0, so until a camera-idle
     * callback or a location fix fills it in, the confirm handler ignores taps.
     */
    internal var locations = Location("")
    /**
     * Rebuilt on every camera-idle callback, but saved only when isMapUpdate is true.
     */
    internal var addressVO = CustomerAddressVO()
    /**
     * Assigned inside the asynchronous map callback, so code that can run before the map is ready
     * checks isInitialized first.
     */
    internal lateinit var fattyMap: FattyMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_address_pick_up)

        // The provider must exist before getMyLocation dereferences it with !!.
        setUpLocationProvider()
        askLocationPermission()
        setUpMap()
        cameraAnimateToCurrentAddress()
        onBackPress()

        confirmLocation()

    }

    /**
     * Called from onResume, so the check runs again when the user returns from the settings screen
     * the alert may open.
     */
    private fun checkGPS() {
        val gpsTracker = GpsTracker(this)
        if (!gpsTracker.canGetLocation())
            gpsTracker.showSettingsAlert()
    }

    override fun onResume() {
        super.onResume()
        checkGPS()
    }

    private fun confirmBtnEnable() {
        btnDone.isEnabled = true
        btnDone.backgroundTintList = resources?.getColorStateList(R.color.fatty)
    }

    /**
     * Also called from the map's second callback and from convertLatLangToAddress, so the button
     * is greyed until a new address resolves.
     */
    internal fun confirmBtnDisable() {
        btnDone.isEnabled = false
        btnDone.setTextColor(resources.getColor(R.color.white))
        btnDone.backgroundTintList = resources?.getColorStateList(R.color.grey)
    }


    private fun confirmLocation() {
        btnDone.setOnClickListener {
            // Either coordinate exactly 0.0 makes the tap do nothing; for example, latitude 16.8
            // with longitude 0.0 is ignored.
            if ((locations.latitude == 0.0 || locations.longitude == 0.0)) {

            } else {
                // In map-update mode the new addressVO is saved with the flag set to true.
                // Otherwise the stored customer_address is kept with the flag set to false, and
                // only the coordinates change.
                if (readManageAddress().isMapUpdate) {
                    writeManageAddress(
                        ManageAddress(
                            addressVO,
                            readManageAddress().status,
                            true,
                            locations.latitude,
                            locations.longitude
                        )
                    )
                    // Both branches finish this screen and open the same update screen.
                    finish()
                    startActivity<CustomerDeliverAddressUpdateActivity>()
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
                    finish()
                    startActivity<CustomerDeliverAddressUpdateActivity>()

                }
            }
        }
    }

    private fun onBackPress() {
        back.setOnClickListener {
            // In map-update mode, the stored address and coordinates are written back unchanged
            // with only the flag cleared. Otherwise the user returns to ManageAddressActivity.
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
                startActivity<CustomerDeliverAddressUpdateActivity>()

            } else {

                finish()
                startActivity<ManageAddressActivity>()
            }

        }
    }

    /**
     * The system back button only finishes the activity and skips the preference writes done by
     * the back icon.
     */
    override fun onBackPressed() {
        super.onBackPressed()

    }

    private fun cameraAnimateToCurrentAddress() {
        ivDetectLocation.setOnClickListener {
            // Updates locations right away, so the confirm check no longer sees 0.0 even before
            // the camera settles.
            getMyLocation {
                locations.latitude = it.latitude
                locations.longitude = it.longitude
                // The icon can be tapped before getMapAsync has delivered the map, hence the
                // isInitialized guard.
                if (::fattyMap.isInitialized) fattyMap.animateCamera(LatLng(it.latitude, it.longitude))
            }
        }
    }

    private fun setUpMap() {
        (supportFragmentManager.findFragmentById(R.id.customerAddressPickUpMap) as SupportMapFragment).getMapAsync { mMap ->
            fattyMap = FattyMap(this, mMap)
            fattyMap.setCameraIdleListener({
                locations.latitude = it.latitude
                locations.longitude = it.longitude

                // Geocoding runs twice per idle event, here and again for current_address, and
                // each call also sets the button state.
                tv_address.text = convertLatLangToAddress(it.latitude, it.longitude)

                addressVO = CustomerAddressVO(
                    customer_address_id = readManageAddress().customer_address.customer_address_id,
                    customer_id = readManageAddress().customer_address.customer_id,
                    address_latitude = it.latitude,
                    address_longitude = it.longitude,
                    current_address = convertLatLangToAddress(it.latitude, it.longitude),
                    customer_phone = readManageAddress().customer_address.customer_phone,
                    building_system = readManageAddress().customer_address.building_system,
                    address_type = readManageAddress().customer_address.address_type,
                    is_default = readManageAddress().customer_address.is_default
                )
            }, {
                confirmBtnDisable()

            })

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets the provider handle the result of the location-settings check enabled in
        // setUpLocationProvider.
        provider?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Stops the location request before the activity goes away.
        provider?.let { SmartLocation.with(this).location(it).stop() }
        super.onDestroy()
    }

    private fun setUpLocationProvider() {
        provider = LocationGooglePlayServicesProvider()
        provider!!.setCheckLocationSettings(true)
    }

    /**
     * The grant is checked here; without it, permission is requested again and no location is
     * fetched.
     */
    @SuppressLint("MissingPermission")
    private fun getMyLocation(onLocatonReady: (Location) -> Unit) {
        if (!hasPermission(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            askLocationPermission()
            return
        }
        // oneFix delivers a single location to the callback, which then passes it on to the
        // caller.
        SmartLocation.with(this)
            .location(provider!!)
            .oneFix()
            .start {
                Log.d("mylocation", it.latitude.toString())
                onLocatonReady.invoke((it))
            }

    }

    private fun askLocationPermission() {
        // All three listener callbacks are empty, so the result matters only through the
        // hasPermission check made the next time getMyLocation runs.
        Dexter.withContext(this)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(p0: PermissionGrantedResponse?) {

                }

                override fun onPermissionRationaleShouldBeShown(
                    p0: PermissionRequest?,
                    p1: PermissionToken?
                ) {

                }

                override fun onPermissionDenied(p0: PermissionDeniedResponse?) {

                }
            }).check()
    }


    // Returns "" without touching the confirm button when no address can be resolved.
    internal fun convertLatLangToAddress(lat: Double, lng: Double): String {
        var addressList: List<Address> = emptyList()
        var address = ""
        try {
            // Asks for at most one result. A null list makes !! throw, and an empty list makes
            // index 0 throw; both are caught and return "".
            addressList = Geocoder(this, Locale.US).getFromLocation(lat, lng, 1)!!
            address = addressList[0].getAddressLine(0)
        } catch (e: Exception) {
            return address
        }

        try {
            addresss = address
            // locations has already been set from the same camera position, so a center with both
            // coordinates non-zero enables the button.
            if (locations.latitude != 0.0 && locations.longitude != 0.0) {
                confirmBtnEnable()
            } else {
                confirmBtnDisable()
            }
        } catch (e: Exception) {
        }

        return address
    }
}
