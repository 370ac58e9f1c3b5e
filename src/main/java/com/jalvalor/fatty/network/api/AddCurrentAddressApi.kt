/*
 * Retrofit interface that creates or edits a customer's address by posting form-encoded fields.
 * Both calls send the same coordinate, address text, phone, building and type fields, and both
 * return CustomerAddressResponse.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.CustomerAddressResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AddCurrentAddressApi {
    /**
     * Adds a new address for customer_id. No address id is sent here, unlike the update call
     * below, and the Double coordinates are written into the form as text.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/address/create")
    @FormUrlEncoded
    suspend fun addCurrentAddress(
        @Field("customer_id") customer_id: Int,
        @Field("address_latitude") address_latitude: Double,
        @Field("address_longitude") address_longitude: Double,
        @Field("current_address") current_address: String,
        @Field("customer_phone") customer_phone: String,
        @Field("building_system") building_system: String,
        @Field("address_type") address_type: String,
    ) : CustomerAddressResponse

    /**
     * Takes the same fields as addCurrentAddress plus customer_address_id, which picks the stored
     * address to overwrite. A caller switching from create to update must supply that id.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/address/update")
    @FormUrlEncoded
    suspend fun updateCurrentAddress(
        @Field("customer_address_id") customer_address_id: Int,
        @Field("customer_id") customer_id: Int,
        @Field("address_latitude") address_latitude: Double,
        @Field("address_longitude") address_longitude: Double,
        @Field("current_address") current_address: String,
        @Field("customer_phone") customer_phone: String,
        @Field("building_system") building_system: String,
        @Field("address_type") address_type: String,

    ): CustomerAddressResponse
}
