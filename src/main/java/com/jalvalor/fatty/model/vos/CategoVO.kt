package com.jalvalor.fatty.model.vos

/**
 * A restaurant category. The name comes in three languages: restaurant_category_name (Myanmar),
 * _en and _ch.
 */
data class CategoVO(
    var restaurant_category_id: Int = 0,
    var restaurant_category_name: String? = null,
    var restaurant_category_name_en: String? = null,
    var restaurant_category_name_ch: String? = null,
    var restaurant_category_image: String? = null,
)
