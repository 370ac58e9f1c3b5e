/*
 * Stateless binder that fills one nearby-restaurant list row from a NearByRestaurantVO. It sets
 * the names, the category, the travel text, the photo, the unavailable badge and the wish-list
 * icon, and makes a tap open the restaurant detail screen.
 */
package com.jalvalor.fatty.views.fragments.home

import android.view.View
import com.jalvalor.fatty.R
import com.jalvalor.fatty.databinding.LayoutItemNearbyRestaurantsBinding
import com.jalvalor.fatty.model.vos.NearByRestaurantVO
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.toDefaultCategoryName
import com.jalvalor.fatty.utils.toDefaultRestaurantName
import com.jalvalor.fatty.views.activities.test.RestaurantDetailViewActivity
import org.jetbrains.anko.startActivity

object NearbyRestaurantBinder : (View, NearByRestaurantVO,Int) -> Unit  {
    override fun invoke(view: View, nearRestaurantVO: NearByRestaurantVO,idx : Int) {
        // The binding is bound to the passed row view on every call, so a recycled row is filled
        // again from scratch.
        val row = LayoutItemNearbyRestaurantsBinding.bind(view)
        row.tvNearbyRestaurantName.text = nearRestaurantVO.toDefaultRestaurantName()
        row.tvRestCategoryName.text = nearRestaurantVO.category.toDefaultCategoryName()
        // Example: distance_time 15 and distance 2.3 give "15mins ・ 2.3km", with no space before
        // "mins".
        row.tvEstimateTimeLocation.text = nearRestaurantVO.distance_time + "mins ・ " + nearRestaurantVO.distance + "km"
        row.imvNearbyRestaurantPhoto.loadSlide("http://203.0.113.10/uploads/restaurant/" + nearRestaurantVO.restaurant_image)
        // Only status 1 shows the unavailable overlay. Any other value uses GONE, so the overlay
        // also takes no layout space.
        row.restUnavailable.visibility = if (nearRestaurantVO.restaurant_emergency_status == 1) View.VISIBLE else View.GONE
        row.imvNearbyFavourite.setImageResource(
            if (nearRestaurantVO.is_wish) R.drawable.ic_favorite_orange else R.drawable.ic_baseline_favorite_border_24
        )
        row.cardSearchRest.setOnClickListener {
            // The detail activity is started from the row's context, with the restaurant id under
            // the "restaurant-id" extra key.
            view.context.startActivity<RestaurantDetailViewActivity>("restaurant-id" to nearRestaurantVO.restaurant_id)
        }
    }

}
