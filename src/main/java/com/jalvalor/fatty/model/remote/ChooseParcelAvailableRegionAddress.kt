/*
 * Pairs two suspend calls keyed by customer id. One yields the parcel available regions and the
 * other yields the customer's address list, each as a Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.CustomerAddressListResponse
import com.jalvalor.fatty.network.responses.ParcelAvailableRegionResponse
import kotlinx.coroutines.flow.Flow

interface ChooseParcelAvailableRegionAddress {

    suspend fun fetchParcelAvailableRegion(customerId: Int) : Flow<ParcelAvailableRegionResponse>

    suspend fun fetchCustomerAddressList (

             customer_id :Int

    ) :Flow<CustomerAddressListResponse>

}
