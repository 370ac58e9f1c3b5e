/*
 * Declares one suspend call with no arguments that yields TutorialResponse through a Flow.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.TutorialResponse
import kotlinx.coroutines.flow.Flow

interface Tutorial {

    suspend fun fetchTutorial () : Flow<TutorialResponse>

}
