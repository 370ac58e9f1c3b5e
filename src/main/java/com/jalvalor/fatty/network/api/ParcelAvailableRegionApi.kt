/*
 * Declares two form-encoded POSTs used when choosing parcel addresses. One returns the regions
 * available to a customer for a given city and zone, and the other returns that customer's saved
 * address list; both identify the customer by customer_id.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.CustomerAddressListResponse
import com.jalvalor.fatty.network.responses.ParcelAvailableRegionResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ParcelAvailableRegionApi {

    @FormUrlEncoded
    @POST("api/v2/fatty/202221/lashio/main/admin/parcels/choose_address")
    suspend fun fetchParcelAvailableRegion(
        @Field("customer_id")customer_id: Int,
        @Field("city_id")city_id: Int,
        @Field("zone_id")zone_id:Int
    ): ParcelAvailableRegionResponse

    @FormUrlEncoded
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/address/list")
    suspend fun fetchCustomerAddressList(
        @Field("customer_id")customer_id: Int
    ):CustomerAddressListResponse
}
