/*
 * Lets the user pick a point on a map, turns it into an address and hands the coordinates and
 * address back to the calling screen as the activity result. onCreate requests the location
 * permission, creates the location provider and wires the map view to the address, latitude and
 * longitude fields. The map view's first callback writes coordinates into `locations` and the
 * fields, then starts reverse geocoding, which enables the Done button. Done reads the fields back
 * and finishes with the result. `setUpLocationProvider` must run before the detect-location button
 * is usable, because `getMyLocation` dereferences `provider` with `!!`.
 */
package com.jalvalor.fatty.views.activities.address_pickup_map_view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.FattyLocationModel
import com.jalvalor.fatty.utils.AddressPickUpMapView
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.hasPermission
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider

class AddressPickUpMapViewActivity : AppCompatActivity() {
    /**
     * Holds the first address line from the most recent non-empty reverse-geocoding result.
     */
    var addresss: String ?= null
    private var provider: LocationGooglePlayServicesProvider? = null
    /**
     * Starts at 0.0/0.0, which the Done button and the geocoding callback treat as "no point
     * chosen yet".
     */
    var locations = Location("")
    lateinit var addressPickUpMapView: AddressPickUpMapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_pick_up_map_view)
        askLocationPermission()
        setUpLocationProvider()
        setUpAddressPickupView()
        saveAddress()
        // Takes a single fix and moves the map camera to it; the fields are only updated through
        // the map view's callbacks.
        findViewById<ImageView>(R.id.ivDetectLocation)!!.setOnClickListener { getMyLocation { loc ->
            locations.latitude = loc.latitude
            locations.longitude = loc.longitude
            addressPickUpMapView.fattyMap.animateCamera(LatLng(loc.latitude, loc.longitude))
        } }
    }

    private fun confirmBtnEnable() {
        findViewById<MaterialButton>(R.id.btnDone)!!.isEnabled = true
        findViewById<MaterialButton>(R.id.btnDone)!!.backgroundTintList = resources?.getColorStateList(R.color.fatty)
    }
     /**
      * Disabling also forces white text, which `confirmBtnEnable` does not change back.
      */
     private fun confirmBtnDisable() {
         findViewById<MaterialButton>(R.id.btnDone)!!.isEnabled = false
         findViewById<MaterialButton>(R.id.btnDone)!!.setTextColor(resources.getColor(R.color.white))
         findViewById<MaterialButton>(R.id.btnDone)!!.backgroundTintList = resources?.getColorStateList(R.color.grey)
     }

    /**
     * Called from onResume, so the check runs again when the user returns from the settings screen
     * the alert may open.
     */
    private fun checkGPS() {
        var gps: GpsTracker? = null
        gps = GpsTracker(this)
        // check if GPS enabled
        if (!gps.canGetLocation()) {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert()
        }

    }

    override fun onResume() {
        super.onResume()
        checkGPS()
    }



    private fun saveAddress() {
        findViewById<MaterialButton>(R.id.btnDone)!!.setOnClickListener {
            // Both coordinates must be non-zero; until a point has been picked, the initial
            // 0.0/0.0 makes the tap do nothing.
            if (locations.latitude != 0.0 && locations.longitude != 0.0) setActivityResult()
        }
    }

    // Returns the picked coordinates and address text to the caller
    private fun setActivityResult() {
        val intentBack = Intent()
        val bundle = Bundle()

        bundle.putSerializable(
            "data",
            Pair(
                FattyLocationModel(
                    "${findViewById<AppCompatEditText>(R.id.ed_restaurant_latitude)!!.text}".toDouble(),
                    "${findViewById<AppCompatEditText>(R.id.ed_restaurant_longitude)!!.text}".toDouble()
                ),
                "${findViewById<AppCompatEditText>(R.id.edAddress)!!.text}"
            )
        )
        intentBack.putExtra("data", bundle)
        setResult(Activity.RESULT_OK, intentBack)
        finish()
    }

    private fun setUpAddressPickupView() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Built with the base context; each input view must exist in the layout, or the `!!` calls
        // throw.
        addressPickUpMapView = AddressPickUpMapView(baseContext)
            .withAddress(findViewById(R.id.edAddress)!!)
            .withMapFragment(mapFragment)
            .withLatinput(findViewById(R.id.ed_restaurant_latitude)!!)
            .withLongInput(findViewById(R.id.ed_restaurant_longitude)!!)
            .create({
                // The fields receive `Double.toString` output (for example 16.8 becomes "16.8"),
                // which `setActivityResult` later parses back.
                this.locations.latitude = it.latitude
                this.locations.longitude = it.longitude
                this.geoCodeLocationToAddress(locations)
                findViewById<AppCompatEditText>(R.id.ed_restaurant_latitude)!!.setText(locations.latitude.toString())
                findViewById<AppCompatEditText>(R.id.ed_restaurant_longitude)!!.setText(locations.longitude.toString())
            }, {
                // Keeps Done disabled until the next geocoding result arrives.
                confirmBtnDisable()

            })
    }

    private fun geoCodeLocationToAddress(location: Location) {
        // Geocoding answers asynchronously; a null or empty list returns early and leaves the
        // address field and button state unchanged.
        SmartLocation.with(this).geocoding().reverse(
            location){ location, list ->
            if (list.isNullOrEmpty()) return@reverse
            this.locations.latitude = location.latitude
            this.locations.longitude = location.longitude
            findViewById<AppCompatEditText>(R.id.edAddress)!!.setText(list.get(0).getAddressLine(0))
            addresss = list.get(0).getAddressLine(0)
            // Same non-zero rule as the Done button, so the button's state matches whether a tap
            // would succeed.
            if (location.latitude != 0.0 && location.longitude != 0.0) confirmBtnEnable() else confirmBtnDisable()
            Log.d("locatioin", "lat ${location.latitude}  lng ${location.longitude}")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the provider can react to the result of the location-settings check it was
        // set up to perform.
        provider?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Stops any location request still running for this provider before the activity goes
        // away.
        provider?.let { SmartLocation.with(this).location(it).stop() }
        super.onDestroy()
    }

    private fun setUpLocationProvider() {
        provider = LocationGooglePlayServicesProvider()
        provider!!.setCheckLocationSettings(true)
    }

    private fun getMyLocation(onLocatonReady: (Location) -> Unit) {
        // Without permission it only asks again and never calls back, so the user has to tap the
        // button once more after granting.
        if (!hasPermission(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            askLocationPermission()
            return
        }
        // `oneFix` delivers a single update and then ends the request.
        SmartLocation.with(this).location(provider!!)
            .oneFix()
            .start { location ->
                Log.d("mylocation", "${location.latitude}")
                onLocatonReady(location)
            }
    }

    private fun askLocationPermission() {
        // The listener methods are empty, so the answer isn't acted on here; `getMyLocation`
        // checks the permission again on every call.
        Dexter.withContext(this)
            .withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {

                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {

                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {

                }
            })
            .check()
    }
}
