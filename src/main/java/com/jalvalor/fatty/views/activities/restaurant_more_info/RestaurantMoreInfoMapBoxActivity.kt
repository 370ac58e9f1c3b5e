package com.jalvalor.fatty.views.activities.restaurant_more_info

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.jalvalor.fatty.R
import com.jalvalor.fatty.databinding.ActivityRestaurantMoreInfoMapBoxBinding
import com.jalvalor.fatty.viewmodel.RestaurantDetailViewModel
import com.jalvalor.fatty.views.activities.order_track.drawMapBoxMarker
import com.jalvalor.fatty.views.activities.order_track.followLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The MapBox twin of RestaurantMoreInfoActivity (RESTAURANT_ID), opened when Play Services is
 * missing: the same info with the restaurant's pin on a MapBox map.
 */
class RestaurantMoreInfoMapBoxActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRestaurantMoreInfoMapBoxBinding
    private val viewModel: RestaurantDetailViewModel by viewModel()
    /**
     * Kept across successes and passed to drawMapBoxMarker, whose return value replaces it.
     */
    var restaurantMarker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestaurantMoreInfoMapBoxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Binds the map view to this activity's lifecycle before any getMapAsync call.
        followLifecycle(binding.mapBoxMap, this, savedInstanceState)
        binding.imgBack.setOnClickListener { onBackPressed() }
        viewModel.viewState.observe(this) { state ->
            renderMoreInfo(state, binding.imvRestaurant, binding.tvRestaurantName, binding.tvRestaurantNameTitle, binding.tvLocation) {
                val place = LatLng(it.restaurant_latitude, it.restaurant_longitude)
                binding.mapBoxMap.getMapAsync { map ->
                    restaurantMarker = drawMapBoxMarker(this, map, restaurantMarker, place, R.layout.item_restaurant_pinpoint)
                    // At the street zoom of the Google twin's FattyMap.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(place, 16.0))
                }
            }
        }
        // A missing extra fetches id 0, as in the Google screen.
        viewModel.fetchRestaurantDetail(intent.getIntExtra(RestaurantMoreInfoActivity.RESTAURANT_ID, 0))
    }
}
