/*
 * Declares calls that list a customer's addresses, mark one address as default, or delete one,
 * each returned as a Flow. The default and delete calls take only customer_address_id, not the
 * customer id.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.CustomerAddressListResponse
import com.jalvalor.fatty.network.responses.DefaultAddressResponse
import com.jalvalor.fatty.network.responses.DeleteAddressResponse
import kotlinx.coroutines.flow.Flow

interface ManageAddress {

    suspend fun fetchCustomerAddressList (

            customer_id :Int

    ) :Flow<CustomerAddressListResponse>

    suspend fun setAsDefaultAddress (

            customer_address_id :Int

    ) :Flow<DefaultAddressResponse>

    suspend fun deleteCustomerAddressById (

            customer_address_id :Int

    ) :Flow<DeleteAddressResponse>

}
