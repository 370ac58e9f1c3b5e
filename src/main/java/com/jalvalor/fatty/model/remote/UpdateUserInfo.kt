/*
 * Declares one suspend call that sends the device id, customer id, name, phone, an image string
 * and fcm_token, and yields UpdateUserInfoResponse.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.UpdateUserInfoResponse
import kotlinx.coroutines.flow.Flow

interface UpdateUserInfo {

    suspend fun updateUserInfo (
            device_id :String,
            customer_id :Int,
            customer_name :String,
            customer_phone :String,
            image :String,
            fcm_token :String

    ) : Flow<UpdateUserInfoResponse>

}
