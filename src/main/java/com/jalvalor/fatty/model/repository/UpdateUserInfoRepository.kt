/*
 * Sends an edited customer profile to UpdateUserInfoApi inside a cold Flow. On collection it
 * builds a CustomerVO from the arguments plus two fields of the stored user, calls the API on the
 * IO dispatcher and emits the response once on success. Errors go through the same mapping as the
 * tutorial fetch, so collectors only see CancellationException, NetworkException or AppException.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.UpdateUserInfo
import com.jalvalor.fatty.model.vos.CustomerVO
import com.jalvalor.fatty.network.api.UpdateUserInfoApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.UpdateUserInfoResponse
import com.jalvalor.fatty.utils.Preference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class UpdateUserInfoRepository: UpdateUserInfo {
    /**
     * Lazily resolved by Koin the first time the flow body touches it.
     */
    private val api: UpdateUserInfoApi by inject(UpdateUserInfoApi::class.java)

    override suspend fun updateUserInfo(
        device_id: String,
        customer_id: Int,
        customer_name: String,
        customer_phone: String,
        image: String,
        fcm_token: String
    ): Flow<UpdateUserInfoResponse> {
        // Holds the result so emit can run after withContext returns, outside the IO context,
        // which the flow builder requires.
        var response = UpdateUserInfoResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    // customer_type_id and is_restricted come from the saved user via
                    // Preference.readUserVO(), read once per field, not from the caller, so the
                    // request resends the stored type and restriction flag alongside the edited
                    // name, phone and image.
                    val customerVO = CustomerVO(
                        customer_id = customer_id,
                        customer_type_id = Preference.readUserVO().customer_type_id,
                        is_restricted = Preference.readUserVO().is_restricted,
                        customer_name = customer_name,
                        customer_phone = customer_phone,
                        image = image
                    )
                    // The device_id travels beside the body, and an HTTP error from this call
                    // arrives as an HttpException whose status is mapped below.
                    val res = api.updateUserInfo(device_id, customerVO)
                    response = res
                } catch (e: Throwable) {
                    // Rethrowing CancellationException keeps cancellation working, and a
                    // NetworkException is replaced by one carrying the fixed Connection Issue
                    // message.
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> throw NetworkException("Connection Issue")
                        is HttpException -> {
                            // For example, a 500 becomes AppException("Server Error") and a 403
                            // becomes AppException("DENIED"); a null response() matches no case
                            // and gives Something Wrong.
                            val error = e.response()?.code()
                            when (error) {
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> throw AppException("Server Error")
                                HttpURLConnection.HTTP_FORBIDDEN -> throw AppException("DENIED")
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> throw AppException("Another Login")
                                else -> throw AppException("Something Wrong")
                            }
                        }

                        else -> throw AppException("Failed")
                    }
                }

            }
            // Only reached when the request succeeded, because every catch branch throws.
            emit(response)
        }
    }
}
