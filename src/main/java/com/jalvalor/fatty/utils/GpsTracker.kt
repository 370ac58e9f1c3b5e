package com.jalvalor.fatty.utils

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog

/**
 * Tells whether the device can give a location, and offers to open the location settings when it
 * cannot. The context must be an activity, for the dialog.
 */
class GpsTracker(private val context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * True when either the GPS or the network provider is on.
     */
    fun canGetLocation(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    /**
     * Settings opens the system's location settings; Cancel closes the dialog.
     */
    fun showSettingsAlert() {
        AlertDialog.Builder(context)
            .setTitle("Location is off")
            .setMessage("Turn on location to use this screen. Open the location settings?")
            .setPositiveButton("Settings") { _, _ ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
            .show()
    }
}
