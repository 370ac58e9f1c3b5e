/*
 * A bottom sheet that finds the device's latest known location and shows it first as raw
 * coordinates, then as a geocoded address line. On confirm it hands the coordinates, address and
 * state name to the onConfirm lambda set by newInstance. findMyLocation runs when the view opens
 * and again on each tap of the location icon. Geocoding runs on a background thread and posts its
 * answer to the main looper. The location, address and stateName fields are shared by the click
 * handlers and that posted callback.
 */
package com.jalvalor.fatty.views.fragments.home

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvalor.fatty.databinding.FragmentAddressBottomSheetBinding
import com.jalvalor.fatty.utils.GpsTracker

/**
 * The home screen's delivery location: the device's current place, its address and state, handed
 * to onConfirm once the user confirms it.
 */
class AddressBottomSheetFragment : BottomSheetDialogFragment() {

    private var binding: FragmentAddressBottomSheetBinding? = null
    private var location: Location? = null
    private var address = ""
    private var stateName = ""
    /**
     * Defaults to a no-op, so a sheet built without newInstance confirms into nothing.
     */
    private var onConfirm: (latitude: Double, longitude: Double, address: String, stateName: String) -> Unit =
        { _, _, _, _ -> }

    companion object {
        fun newInstance(onConfirm: (latitude: Double, longitude: Double, address: String, stateName: String) -> Unit) =
            AddressBottomSheetFragment().apply { this.onConfirm = onConfirm }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system after a rotation or a restore, this copy has lost onConfirm,
        // so it closes rather than take a confirmation nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddressBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.ivMyLocation.setOnClickListener { findMyLocation() }
        binding!!.btnConfirmAddress.setOnClickListener {
            // With no location found, confirming only closes the sheet.
            location?.let { onConfirm(it.latitude, it.longitude, address, stateName) }
            dismiss()
        }
        findMyLocation()
    }

    /**
     * Takes the newest fix the device holds; without location the settings prompt shows.
     */
    private fun findMyLocation() {
        val gpsTracker = GpsTracker(requireContext())
        if (!gpsTracker.canGetLocation()) {
            gpsTracker.showSettingsAlert()
            return
        }
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        location = try {
            // Providers that return null are skipped, and the fix with the largest time wins: a
            // network fix at time 2000 beats a GPS fix at time 1000.
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            // Without location permission there is no fix, and the early return below leaves the
            // address text as it was.
            null
        }
        val location = location ?: return
        // Without a geocoder answer the coordinates stand for the address.
        address = "${location.latitude}, ${location.longitude}"
        // Cleared so that a state from an earlier lookup is not confirmed with new coordinates.
        stateName = ""
        binding?.tvAddress?.text = address
        // The application context is used because the thread may finish after the sheet has
        // closed.
        val context = requireContext().applicationContext
        Thread {
            val place = try {
                // At most one result is requested; a null list, an empty list or any thrown
                // exception all leave place null.
                Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post {
                // Each findMyLocation call stores a new Location object, so this identity check
                // drops answers that belong to an older fix.
                if (this@AddressBottomSheetFragment.location !== location) return@post
                address = place?.getAddressLine(0) ?: "${location.latitude}, ${location.longitude}"
                stateName = place?.adminArea.orEmpty()
                binding?.tvAddress?.text = address
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding gone, a late geocoder callback writes nothing through binding?.
        binding = null
    }
}
