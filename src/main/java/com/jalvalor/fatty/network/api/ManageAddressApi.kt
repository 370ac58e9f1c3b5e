/*
 * Retrofit interface for a customer's address book. It lists the customer's addresses, then acts
 * on a single address through its customer_address_id.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.CustomerAddressListResponse
import com.jalvalor.fatty.network.responses.DefaultAddressResponse
import com.jalvalor.fatty.network.responses.DeleteAddressResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ManageAddressApi {

    /**
     * This call is keyed by customer_id. The other two calls take only a customer_address_id and
     * send no customer id.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/address/list")
    @FormUrlEncoded
    suspend fun fetchCustomerAddressList(
        @Field("customer_id") customer_id: Int
    ) : CustomerAddressListResponse

    /**
     * Sends only the address id, so the form carries no customer id.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/address/delete")
    @FormUrlEncoded
    suspend fun deleteAddressById(
        @Field("customer_address_id") customer_address_id: Int
    ) : DeleteAddressResponse

    /**
     * Marks one address as default using only its customer_address_id and returns
     * DefaultAddressResponse.
     */
    @POST("api/v1/fatty/202221/lashio/main/admin/customers/address/default")
    @FormUrlEncoded
    suspend fun setAsDefaultAddress(
        @Field("customer_address_id") customer_address_id: Int
    ) : DefaultAddressResponse
}
