package com.jalvalor.fatty.model.vos

/**
 * An ad slide on the home screen, also the splash's onboarding ad; restaurant_id names the
 * restaurant the ad opens, merchant_ads_id the ad whose taps are counted, display_type_id what a
 * tap opens (as an ad row's does).
 */
data class UpAndDownVO(
    var restaurant_id: Int = 0,
    var image: String? = null,
    var merchant_ads_id: Int = 0,
    var display_type_id: Int = 0,
    var display_type_description: String? = null,
)
