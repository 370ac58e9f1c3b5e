/*
 * Retrofit interface for saved parcel addresses on v2 paths: it lists them by customer and zone,
 * stores, updates, marks one as default and deletes. Records are keyed by
 * parcel_default_address_id. Store and update both send parcel_block_id, phone and free-text
 * address.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.AddParcelAddressResponse
import com.jalvalor.fatty.network.responses.DefaultParcelAddressResponse
import com.jalvalor.fatty.network.responses.DeleteParcelAddressResponse
import com.jalvalor.fatty.network.responses.ParcelAddressListResponse
import com.jalvalor.fatty.network.responses.UpdateParcelAddressResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ManageParcelAddressApi {
    /**
     * Needs zone_id as well as customer_id, so each listing covers one zone.
     */
    @POST("api/v2/fatty/202221/lashio/main/admin/customers/parcels/default_address/list")
    @FormUrlEncoded
    suspend fun fetchParcelAddressList(
        @Field("customer_id") customer_id: Int,
        @Field("zone_id") zone_id: Int
    ): ParcelAddressListResponse

    /**
     * Sends no parcel_default_address_id and returns AddParcelAddressResponse.
     */
    @POST("api/v2/fatty/202221/lashio/main/admin/customers/parcels/default_address/store")
    @FormUrlEncoded
    suspend fun addParcelAddress(
        @Field("customer_id") customer_id: Int,
        @Field("parcel_block_id") parcel_block_id: Int,
        @Field("phone") phone: String,
        @Field("address") address: String
    ): AddParcelAddressResponse

    /**
     * Takes the same fields as addParcelAddress plus parcel_default_address_id, which chooses the
     * record to change.
     */
    @POST("api/v2/fatty/202221/lashio/main/admin/customers/parcels/default_address/update")
    @FormUrlEncoded
    suspend fun updateParcelAddress(
        @Field("parcel_default_address_id") parcel_default_address_id: Int,
        @Field("customer_id") customer_id: Int,
        @Field("parcel_block_id") parcel_block_id: Int,
        @Field("phone") phone: String,
        @Field("address") address: String
    ): UpdateParcelAddressResponse

    /**
     * Takes only the record id and posts to a path ending in default/create.
     */
    @POST("api/v2/fatty/202221/lashio/main/admin/customers/parcels/default_address/default/create")
    @FormUrlEncoded
    suspend fun setAsDefaultParcelAddress(
        @Field("parcel_default_address_id") parcel_default_address_id: Int
    ): DefaultParcelAddressResponse


    /**
     * Deletes a record by parcel_default_address_id alone, with no customer id in the form.
     */
    @POST("api/v2/fatty/202221/lashio/main/admin/customers/parcels/default_address/destroy")
    @FormUrlEncoded
    suspend fun deleteParcelAddressById(
        @Field("parcel_default_address_id") parcel_default_address_id: Int
    ): DeleteParcelAddressResponse
}
