/*
 * Fetches the customer terms and conditions with a parameterless GET, parsed into
 * TermConditionResponse.
 */
package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.TermConditionResponse
import retrofit2.http.GET

interface TermConditionApi {

    @GET("api/v1/fatty/202221/lashio/main/admin/application/customers/termsandconditions")
    suspend fun fetchTermCondition():TermConditionResponse
}
