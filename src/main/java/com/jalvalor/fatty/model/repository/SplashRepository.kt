/*
 * Wraps three BaseApi calls into cold Flows that each emit one response. Each method first creates
 * a default response object; every collection of the returned flow runs the API call on
 * Dispatchers.IO, stores the result in that variable, and then emits it. Failures are turned into
 * NetworkException or AppException according to the HTTP status, so a failed call emits nothing.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.Splash
import com.jalvalor.fatty.network.api.BaseApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.OnBoardingAdResponse
import com.jalvalor.fatty.network.responses.VersionUpdateResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class SplashRepository : Splash {

    /**
     * Resolved lazily from Koin's global container on first access, so a BaseApi definition must
     * be loaded before any of these flows is collected.
     */
    private val api: BaseApi by inject(BaseApi::class.java)

    override suspend fun versionUpdate( versionCode: Int ) : Flow<VersionUpdateResponse>{
        // This default is emitted only after a successful call, because every catch branch throws,
        // so collectors never see it on failure.
        var response = VersionUpdateResponse()

        return flow {
            // Only the network call runs on the IO dispatcher; emit stays outside this block so
            // the value is emitted in the collector's own context, which the flow builder
            // requires.
            withContext(Dispatchers.IO) {
                try {
                    response = api.versionUpdate(versionCode)
                } catch (throwable: Throwable) {

                    // Every failure other than cancellation leaves as NetworkException or AppException,
                    // so collectors need to catch only these two, and emit is never reached on failure.
                    when (throwable) {
                        is CancellationException -> {
                            // Rethrown unchanged so that cancelling the collecting coroutine stops
                            // the flow instead of being reported as AppException("Failed").
                            throw throwable
                        }

                        is NetworkException -> {
                            throw NetworkException("Connection Issue")
                        }

                        is HttpException -> {
                            // A missing error response maps to 0 and falls through to else; for
                            // example, a 403 becomes AppException("DENIED"), a 406 becomes
                            // "Another Login", and a 404 becomes "Something Wrong".
                            throw when (throwable.response()?.code() ?: 0) {
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")
                                HttpURLConnection.HTTP_FORBIDDEN -> AppException("DENIED")
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> AppException("Another Login")
                                else -> AppException("Something Wrong")
                            }
                        }

                        else -> {
                            // Any other throwable is reported as a generic AppException("Failed"),
                            // and its original type and message are not passed on.
                            throw AppException("Failed")
                        }
                    }
                }
            }
            emit(response)
        }
    }

    override suspend fun onBoardingAd() : Flow<OnBoardingAdResponse>{
        var response = OnBoardingAdResponse()

        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.onBoardAd()
                } catch (throwable: Throwable) {

                    // The error mapping is the same as in versionUpdate, so a change to the status
                    // handling has to be made in all three methods to keep them consistent.
                    when (throwable) {
                        is CancellationException -> throw throwable
                        is NetworkException -> {
                            throw NetworkException("Connection Issue")
                        }

                        is HttpException -> {
                            throw when (throwable.response()?.code() ?: 0) {
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")
                                HttpURLConnection.HTTP_FORBIDDEN -> AppException("DENIED")
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> AppException("Another Login")
                                else -> AppException("Something Wrong")
                            }
                        }

                        else -> {
                            throw AppException("Failed")
                        }
                    }
                }
            }
            emit(response)
        }
    }

    override suspend fun adsEngagement(merchant_ads_id: Int) : Flow<AdsEngagementResponse>{
        var response = AdsEngagementResponse()

        return flow {
            withContext(Dispatchers.IO) {
                try {
                    // merchant_ads_id is passed straight to the API. Each collection of this flow
                    // sends the request again, so collecting it twice sends the request twice.
                    response = api.adsEngagement(merchant_ads_id)
                } catch (throwable: Throwable) {

                    when (throwable) {
                        is CancellationException -> throw throwable
                        is NetworkException -> {
                            throw NetworkException("Connection Issue")
                        }

                        is HttpException -> {
                            throw when (throwable.response()?.code() ?: 0) {
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")
                                HttpURLConnection.HTTP_FORBIDDEN -> AppException("DENIED")
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> AppException("Another Login")
                                else -> AppException("Something Wrong")
                            }
                        }

                        else -> {
                            throw AppException("Failed")
                        }
                    }
                }
            }
            emit(response)
        }
    }

}
