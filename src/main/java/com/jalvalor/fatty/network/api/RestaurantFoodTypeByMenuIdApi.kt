/*
 * Fetches the foods under one menu by posting food_menu_id as a form field, with the reply parsed
 * into RestaurantFoodResponse.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.RestaurantFoodResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RestaurantFoodTypeByMenuIdApi {

    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/click/menu/data")
    suspend fun fetchRestaurantFoodTypeByMenuId(
        @Field("food_menu_id")food_menu_id: Int
    ):RestaurantFoodResponse
}
