package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.CategoVO
import com.jalvalor.fatty.model.vos.NearByRestaurantVO
import com.jalvalor.fatty.model.vos.RecommendRestaurantVO
import com.jalvalor.fatty.model.vos.UpAndDownVO

/**
 * Everything the home screen shows, fetched at once.
 */
data class HomeResponse(
    var success: Boolean = false,
    var message: String = "",
    var categories: List<CategoVO> = emptyList(),
    var up_ads: List<UpAndDownVO> = emptyList(),
    var down_ads: List<UpAndDownVO> = emptyList(),
    var recommended_restaurants: List<RecommendRestaurantVO> = emptyList(),
    var nearby_restaurants: List<NearByRestaurantVO> = emptyList(),
    var wishlist_count: Int = 0,
)
