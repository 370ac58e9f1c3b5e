/*
 * Declares one suspend call with no arguments that yields PrivacyPolicyResponse through a Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.PrivacyPolicyResponse
import kotlinx.coroutines.flow.Flow

interface PrivacyPolicy {

    suspend fun fetchPrivacyPolicy() : Flow<PrivacyPolicyResponse>

}
