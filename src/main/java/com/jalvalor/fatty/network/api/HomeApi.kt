/*
 * Retrofit interface for the home screen. It loads the home feed for a customer, state and
 * position. It also covers currency lookup, ad engagement, wishlist changes, location updates and
 * version checks, several of which repeat endpoints declared in other interfaces.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.CurrencyResponse
import com.jalvalor.fatty.network.responses.HomeResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.UpdateUserInfoResponse
import com.jalvalor.fatty.network.responses.VersionUpdateResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface HomeApi {

    /**
     * The path is root-relative, so any path in the base URL is dropped for this call only.
     */
    @FormUrlEncoded
    @POST("/api/v2/fatty/customer/make_engagement")
    suspend fun adsEngagement(@Field("merchant_ads_id") merchant_ads_id: Int): AdsEngagementResponse

    /**
     * Uses the same currency list path as ChooseCurrencyApi.
     */
    @GET("api/v1/fatty/202221/lashio/main/admin/currency/list")
    suspend fun fetchCurrency(): CurrencyResponse

    /**
     * All four fields are required and have no defaults. The caller therefore passes state_name
     * and the coordinates directly instead of reading Preference.
     */
    @FormUrlEncoded
    @POST("api/v2/fatty/customer/home_page")
    suspend fun fetchHome(
        @Field("customer_id") customer_id: Int,
        @Field("state_name") state_name: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
    ): HomeResponse

    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/wishlists")
    suspend fun operateWishList(
        @Field("customer_id") customer_id: Int,
        @Field("restaurant_id") restaurant_id: Int,
    ): OperateWishListResponse

    /**
     * Posts the customer's coordinates, and the reply is parsed as UpdateUserInfoResponse.
     */
    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/location")
    suspend fun updateUserLocation(
        @Field("customer_id") customer_id: Int,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double
    ) : UpdateUserInfoResponse

    /**
     * Uses the same version-check endpoint and field as BaseApi.
     */
    @POST("api/v1/fatty/main/admin/android/version/check")
    @FormUrlEncoded
    suspend fun versionUpdate(
        @Field("version_code") version_code: Int,
    ) : VersionUpdateResponse

}
