/*
 * Fetches the customer privacy policy with a parameterless GET, parsed into PrivacyPolicyResponse.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.PrivacyPolicyResponse
import retrofit2.http.GET

interface PrivacyPolicyApi {
    @GET("api/v1/fatty/202221/lashio/main/admin/application/customers/privacy")
    suspend fun fetchPrivacyPolicy():PrivacyPolicyResponse
}
