/*
 * Declares calls to manage parcel addresses: listing a customer's addresses within a zone, adding
 * one tied to a parcel block with phone and address text, marking one as default, deleting one and
 * updating one. Each call returns its own response type through a Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.AddParcelAddressResponse
import com.jalvalor.fatty.network.responses.DefaultParcelAddressResponse
import com.jalvalor.fatty.network.responses.DeleteParcelAddressResponse
import com.jalvalor.fatty.network.responses.ParcelAddressListResponse
import com.jalvalor.fatty.network.responses.UpdateParcelAddressResponse
import kotlinx.coroutines.flow.Flow

interface ManageParcelAddress {

    suspend fun fetchParcelAddressList (

            customerId :Int,
            zoneId :Int

    ) :Flow<ParcelAddressListResponse>

    suspend fun addParcelAddress(

            customerId :Int,
            parcelBlockId :Int,
            phone :String,
            address :String

    ) : Flow<AddParcelAddressResponse>

    /**
     * Both the default and delete calls take parcel_default_address_id, which is the same id that
     * updateParcelAddress takes first.
     */
    suspend fun setAsDefaultParcelAddress (

            parcel_default_address_id :Int

    ) :Flow<DefaultParcelAddressResponse>

    suspend fun deleteParcelAddressById (

            parcel_default_address_id :Int

    ) :Flow<DeleteParcelAddressResponse>

    /**
     * Takes the same fields as addParcelAddress, with the id of the address to change placed
     * first.
     */
    suspend fun updateParcelAddress (
            parcelDefaultAddress_id: Int,
            customerId :Int,
            parcelBlockId :Int,
            phone :String,
            address :String

    ) :Flow<UpdateParcelAddressResponse>

}
