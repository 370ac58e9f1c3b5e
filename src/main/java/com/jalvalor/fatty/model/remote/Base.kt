/*
 * Declares one suspend call that takes a version code and yields VersionUpdateResponse values.
 */
package com.jalvalor.fatty.model.remote

import com.jalvalor.fatty.network.responses.VersionUpdateResponse
import kotlinx.coroutines.flow.Flow

interface Base {

    suspend fun versionUpdate (

        versionCode :Int

    ) : Flow<VersionUpdateResponse>

}
