/*
 * Models each outcome the parcel address screen can show as one sealed type: success variants wrap
 * the network response for the list, delete, add, update and set-default calls, and failure
 * variants carry only a message string. Because the class is sealed, a `when` expression over it
 * must cover every subtype, so adding a variant forces each such consumer to handle it.
 */
package com.jalvalor.fatty.views.viewstates

import com.jalvalor.fatty.network.responses.AddParcelAddressResponse
import com.jalvalor.fatty.network.responses.DefaultParcelAddressResponse
import com.jalvalor.fatty.network.responses.DeleteParcelAddressResponse
import com.jalvalor.fatty.network.responses.ParcelAddressListResponse
import com.jalvalor.fatty.network.responses.UpdateParcelAddressResponse

sealed class ManageParcelAddressViewState {
    /**
     * Only the list fetch has a loading state; it is a singleton object because it carries no
     * data.
     */
    object OnLoadingManageParcelAddressList: ManageParcelAddressViewState()
    data class OnSuccessManageParcelAddressList(val data: ParcelAddressListResponse): ManageParcelAddressViewState()
    data class OnFailManageParcelAddressList(val message: String): ManageParcelAddressViewState()

    data class OnSuccessDeleteParcelAddress(val data: DeleteParcelAddressResponse): ManageParcelAddressViewState()
    data class OnFailDeleteParcelAddress(val message: String): ManageParcelAddressViewState()

    data class OnSuccessAddParcelAddress(val data: AddParcelAddressResponse): ManageParcelAddressViewState()
    data class OnFailAddParcelAddress(val message: String): ManageParcelAddressViewState()

    data class OnSuccessUpdateParcelAddress(val data: UpdateParcelAddressResponse): ManageParcelAddressViewState()
    data class OnFailUpdateParcelAddress(val message: String): ManageParcelAddressViewState()

    data class OnSuccessDefaultParcelAddress(val data: DefaultParcelAddressResponse): ManageParcelAddressViewState()
    data class OnFailDefaultParcelAddress(val message: String): ManageParcelAddressViewState()

    
}
