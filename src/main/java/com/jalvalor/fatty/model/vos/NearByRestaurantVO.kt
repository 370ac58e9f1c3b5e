package com.jalvalor.fatty.model.vos

/**
 * A nearby restaurant has the same shape as a recommended one.
 */
typealias NearByRestaurantVO = RecommendRestaurantVO
