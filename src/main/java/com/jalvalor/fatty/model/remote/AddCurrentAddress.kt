/*
 * Declares two suspend calls that submit a customer address and yield a CustomerAddressResponse
 * Flow. Callers start them inside a coroutine and collect the Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.CustomerAddressResponse
import kotlinx.coroutines.flow.Flow

interface AddCurrentAddress {

    suspend fun addCurrentAddress(
            customer_id : Int,
            address_latitude : Double,
            address_longitude : Double,
            current_address : String,
            customer_phone : String,
            building_system : String,
            address_type : String
    ) :Flow<CustomerAddressResponse>

    /**
     * Takes the same parameters as addCurrentAddress, with customer_address_id added in front.
     */
    suspend fun updateCurrentAddress(
            customer_address_id: Int,
            customer_id : Int,
            address_latitude : Double,
            address_longitude : Double,
            current_address : String,
            customer_phone : String,
            building_system : String,
            address_type : String
    ) :Flow<CustomerAddressResponse>

}
