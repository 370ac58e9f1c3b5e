/*
 * Wraps the BaseApi version-update call in a cold Flow that emits one response. Nothing runs until
 * the flow is collected, and then the request executes on the IO dispatcher. The collector gets
 * failures as NetworkException or AppException with fixed messages, not as the raw error.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.Base
import com.jalvalor.fatty.network.api.BaseApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.VersionUpdateResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.net.HttpURLConnection

class BaseRepository : Base {

    /**
     * Koin's inject delegate resolves this lazily, on first use inside the collected flow.
     */
    private val api: BaseApi by KoinJavaComponent.inject(BaseApi::class.java)

    override suspend fun versionUpdate(versionCode: Int): Flow<VersionUpdateResponse> {
        var response = VersionUpdateResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.versionUpdate(versionCode)
                } catch (ex: Throwable) {
                    when (ex) {
                        is CancellationException -> throw ex
                        is NetworkException -> throw NetworkException("Connection Issue")
                        is HttpException -> {
                            // Status 500, 403 and 406 get distinct messages; any other code, such
                            // as 404, or a null response gives "Something Wrong".
                            when (ex.response()?.code()) {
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
            // Emitting after withContext returns keeps emit in the collector's context, as the
            // flow builder requires.
            emit(response)
        }
    }
}
