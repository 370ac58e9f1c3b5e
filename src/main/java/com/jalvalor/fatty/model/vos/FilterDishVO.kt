package com.jalvalor.fatty.model.vos

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a no-argument constructor exists, and a missing category_id stays
 * 0. The JSON key is category_id; the property is named as the callers set it.
 */
data class FilterDishVO(

    @SerializedName("category_id")
    var restaurant_category_id: Int = 0,
)
