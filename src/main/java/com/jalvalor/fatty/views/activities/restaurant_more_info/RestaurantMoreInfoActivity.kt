/*
 * Shows one restaurant's details above a Google map. onCreate observes RestaurantDetailViewModel,
 * then asks it to fetch the id from the intent, and hands each state to renderMoreInfo, an
 * extension shared with the MapBox screen. On success, renderMoreInfo fills the picture, localized
 * name and address, then calls back with the restaurant, and the map fragment's async map gets a
 * pin and a camera move through FattyMap. Failures hide the progress dialog and give the same
 * maintenance, forced-login, connectivity or raw-message feedback as the other screens.
 */
package com.jalvalor.fatty.views.activities.restaurant_more_info

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.jalvalor.fatty.R
import com.jalvalor.fatty.databinding.ActivityRestaurantMoreInfoBinding
import com.jalvalor.fatty.model.vos.RecommendRestaurantVO
import com.jalvalor.fatty.utils.FattyMap
import com.jalvalor.fatty.utils.LoadingProgressDialog
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.RestaurantDetailViewModel
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.RestaurantDetailViewState
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A restaurant's info, RESTAURANT_ID, opened by "More info" on its menu: its picture, name and
 * address, and a pin at its place on a Google map. RestaurantMoreInfoMapBoxActivity is its MapBox
 * twin, opened when Play Services is missing. The layout's opening hours list is left empty: the
 * response carries no opening times.
 */
class RestaurantMoreInfoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRestaurantMoreInfoBinding
    private val viewModel: RestaurantDetailViewModel by viewModel()

    companion object {
        // The same key is read by the MapBox screen and set by RestaurantDetailViewActivity.
        const val RESTAURANT_ID = "restaurant-id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestaurantMoreInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener { onBackPressed() }
        // Observing starts before the fetch below, so the loading state is shown too.
        viewModel.viewState.observe(this) { state ->
            renderMoreInfo(state, binding.imvRestaurant, binding.tvRestaurantName, binding.tvRestaurantNameTitle, binding.tvLocation) {
                // Built inside the callback, which runs only after a successful response.
                val place = LatLng(it.restaurant_latitude, it.restaurant_longitude)
                (supportFragmentManager.findFragmentById(R.id.more_info_map) as SupportMapFragment).getMapAsync { map ->
                    FattyMap(this, map).apply {
                        drawMarker(place, R.layout.item_restaurant_pinpoint)
                        animateCamera(place)
                    }
                }
            }
        }
        // A missing extra fetches id 0.
        viewModel.fetchRestaurantDetail(intent.getIntExtra(RESTAURANT_ID, 0))
    }
}

/**
 * Shows the fetch of either twin: the restaurant's picture, its name (also in the toolbar) and
 * address in the app's language, then [showOnMap] with the restaurant; a failure as the app's
 * other screens show it.
 */
internal fun AppCompatActivity.renderMoreInfo(
    state: RestaurantDetailViewState, picture: ImageView, name: TextView, title: TextView, address: TextView,
    showOnMap: (RecommendRestaurantVO) -> Unit
) {
    when (state) {
        is RestaurantDetailViewState.OnLoadingRestaurantDetail -> LoadingProgressDialog.showLoadingProgress(this)
        is RestaurantDetailViewState.OnSuccessRestaurantDetailUpdateUserInfo -> {
            LoadingProgressDialog.hideLoadingProgress()
            // With success false the progress is hidden, but nothing is filled and showOnMap is
            // not called.
            if (!state.data.success) return
            val data = state.data.data
            // "my" takes the plain fields and "en" the _en fields; any other language code, such
            // as "zh", takes the _ch fields.
            when (Preference.readLanguage()) {
                "my" -> data.restaurant_name to data.restaurant_address
                "en" -> data.restaurant_name_en to data.restaurant_address_en
                else -> data.restaurant_name_ch to data.restaurant_address_ch
            }.let { (restaurantName, restaurantAddress) ->
                name.text = restaurantName
                title.text = restaurantName
                address.text = restaurantAddress
            }
            // The image file name is appended to a fixed upload path.
            picture.loadSlide("http://203.0.113.10/uploads/restaurant/" + data.restaurant_image)
            // Runs after the texts and picture are set, once for each successful state.
            showOnMap(data)
        }
        is RestaurantDetailViewState.OnFailRestaurantDetail -> {
            LoadingProgressDialog.hideLoadingProgress()
            // "Failed" has no case of its own, so it reaches the snackbar as the raw word.
            when (state.message) {
                "DENIED" -> WarningDialog.Builder(
                    this,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
                "Another Login" -> WarningDialog.Builder(
                    this,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    Preference.clearCache()
                    finish()
                    startActivity<SplashActivity>()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
                "Connection Issue" -> showSnackBar(this, resources.getString(R.string.no_internet_title))
                else -> showSnackBar(this, state.message)
            }
        }
    }
}
