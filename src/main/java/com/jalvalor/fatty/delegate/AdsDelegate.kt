/*
 * Callback contract for taps on restaurant ads, with one method for each ad kind.
 */
package com.jalvalor.fatty.delegate

import com.jalvalor.fatty.model.vos.NearByRestaurantVO
import com.jalvalor.fatty.model.vos.RecommendRestaurantVO

interface AdsDelegate {

    fun onTapRecommendResAds(data :RecommendRestaurantVO)

    fun onTapNearbyResAds(data :NearByRestaurantVO)

}
