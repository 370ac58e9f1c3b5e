/*
 * Declares the search-side requests: the category list, a restaurant filter by categories, three
 * variants of the customer search, and the wish list operation. The filter and search methods
 * default customer_id and location to the stored user from Preference.readUserVO(), so callers may
 * pass only the search inputs. A missing latitude or longitude is sent as 0.0, which puts the
 * customer at coordinates 0,0.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.CategoryListResponse
import com.jalvalor.fatty.network.responses.FilterRestaurantResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.SearchFoodAndRestaurantsResponse
import com.jalvalor.fatty.network.responses.SearchFoodResponse
import com.jalvalor.fatty.network.responses.SearchRestaurantResponse
import com.jalvalor.fatty.utils.Preference
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SearchApi {

    /**
     * This POSTs to the category list path with no parameters, so Retrofit sends an empty body.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/category/list")
    suspend fun fetchHome():CategoryListResponse


    /**
     * category_list is one String field, so the caller must join the chosen categories into a
     * single string before the call.
     */
    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/filter")
    suspend fun filterRestaurantRestaurant(
        @Field("category_list")category_list: String,
        @Field("customer_id")customer_id:Int=Preference.readUserVO().customer_id,
        @Field("latitude")latitude:Double=Preference.readUserVO().latitude ?: 0.0,
        @Field("longitude")longitude:Double=Preference.readUserVO().longitude ?: 0.0
    ):FilterRestaurantResponse


    /**
     * searchRestaurant, searchFood and searchFoodAndRestaurants all post to the same search path.
     * They differ only in whether search_type is sent (the last omits it) and in which response
     * class parses the body, so the search_type passed should match the method used.
     */
    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/search")
    suspend fun searchRestaurant(
        @Field("search_type") search_type:String,
        @Field("search_name")search_name:String,
        @Field("customer_id")customer_id:Int=Preference.readUserVO().customer_id,
        @Field("latitude")latitude:Double=Preference.readUserVO().latitude ?: 0.0,
        @Field("longitude")longitude:Double=Preference.readUserVO().longitude ?: 0.0
    ):SearchRestaurantResponse

    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/search")
    suspend fun searchFood(
        @Field("search_type") search_type:String,
        @Field("search_name")search_name:String,
        @Field("customer_id")customer_id:Int=Preference.readUserVO().customer_id,
        @Field("latitude")latitude:Double=Preference.readUserVO().latitude ?: 0.0,
        @Field("longitude")longitude:Double=Preference.readUserVO().longitude ?: 0.0
    ):SearchFoodResponse


    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/search")
    suspend fun searchFoodAndRestaurants(
        @Field("search_name")search_name:String,
        @Field("customer_id")customer_id:Int=Preference.readUserVO().customer_id,
        @Field("latitude")latitude:Double=Preference.readUserVO().latitude ?: 0.0,
        @Field("longitude")longitude:Double=Preference.readUserVO().longitude ?: 0.0
    ):SearchFoodAndRestaurantsResponse

    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/wishlists")
    suspend fun operateWishList(
        @Field("customer_id") customer_id:Int,
        @Field("restaurant_id") restaurant_id:Int
    ): OperateWishListResponse
}
