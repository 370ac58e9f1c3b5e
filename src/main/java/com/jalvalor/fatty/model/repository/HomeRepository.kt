/*
 * Exposes the home-screen network calls behind HomeApi as flows that each emit one typed response.
 * Every method follows the same path: when its flow is collected, it switches to the IO
 * dispatcher, calls the matching HomeApi method, stores the result in a local variable, then
 * returns to the collector's context and emits it. Cancellation is rethrown as is, and every other
 * failure becomes a NetworkException or AppException with a fixed message. The methods share no
 * state except the injected api.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.Home
import com.jalvalor.fatty.network.api.HomeApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.CurrencyResponse
import com.jalvalor.fatty.network.responses.HomeResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.UpdateUserInfoResponse
import com.jalvalor.fatty.network.responses.VersionUpdateResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class HomeRepository : Home {

    /**
     * Koin resolves this lazily on first use, which is inside each try block, so a resolution
     * failure there is caught by the generic branch and surfaces as AppException("Failed").
     */
    private val api by inject<HomeApi>(HomeApi::class.java)

    /**
     * Although marked suspend, this only builds and returns the flow. No request is made until a
     * collector starts it, and each collection sends a new request.
     */
    override suspend fun updateUserLocation(
        customer_id: Int,
        latitude: Double,
        longitude: Double
    ): Flow<UpdateUserInfoResponse> {
        // Created once per call and captured by the flow, so repeated collections of the same
        // returned flow reassign this one variable. The default instance is never emitted, because
        // the catch block throws on every branch.
        var response = UpdateUserInfoResponse()

        return flow {
            // Only the blocking network call runs on the IO dispatcher. The caller's dispatcher is
            // restored when this block ends.
            withContext(Dispatchers.IO) {
                try {
                    response = api.updateUserLocation(
                        customer_id,
                        latitude,
                        longitude)
                } catch (e: Throwable) {
                    // Branch order matters: CancellationException must come first so coroutine
                    // cancellation propagates instead of being turned into AppException("Failed").
                    // Otherwise, for example, an HttpException with code 500 becomes "Server
                    // Error", 403 becomes "DENIED", 406 becomes "Another Login", and 404 becomes
                    // "Something Wrong".
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> {
                            // The new exception keeps only a fixed message; the original message
                            // and cause are not passed on.
                            throw NetworkException("Connection Issue")
                        }
                        is HttpException -> {
                            // response() is nullable, so a missing response gives a null code,
                            // which falls to the else branch as "Something Wrong".
                            when (e.response()?.code()) {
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
            // Emitting happens outside withContext because a flow may only emit from the
            // collector's context; emitting from Dispatchers.IO would make the flow throw an
            // IllegalStateException. This line is reached only after a successful assignment.
            emit(response)
        }
    }

    /**
     * Uses the same request, dispatcher and error mapping as updateUserLocation, but also passes
     * stateName along with the customer's coordinates.
     */
    override suspend fun fetchHome(
        customer_id: Int,
        stateName: String,
        latitude: Double,
        longitude: Double
    ): Flow<HomeResponse> {
        var response = HomeResponse()

        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchHome(
                        customer_id,
                        stateName,
                        latitude,
                        longitude)
                } catch (e: Throwable) {
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> {
                            throw NetworkException("Connection Issue")
                        }
                        is HttpException -> {
                            when (e.response()?.code()) {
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
            emit(response)
        }
    }

    /**
     * Sends the customer and restaurant ids in one call and emits the server's
     * OperateWishListResponse, with the same error mapping as above.
     */
    override suspend fun operateWishList(
        customer_id: Int,
        restaurant_id: Int
    ): Flow<OperateWishListResponse> {
        var response = OperateWishListResponse()

        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.operateWishList(
                        customer_id,
                        restaurant_id)
                } catch (e: Throwable) {
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> {
                            throw NetworkException("Connection Issue")
                        }
                        is HttpException -> {
                            when (e.response()?.code()) {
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
            emit(response)
        }
    }

    /**
     * Takes no arguments; each collection fetches the currency data again rather than reusing an
     * earlier result.
     */
    override suspend fun fetchCurrency(): Flow<CurrencyResponse> {
        var response = CurrencyResponse()

        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchCurrency()
                } catch (e: Throwable) {
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> {
                            throw NetworkException("Connection Issue")
                        }
                        is HttpException -> {
                            when (e.response()?.code()) {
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
            emit(response)
        }
    }

    /**
     * Passes the given versionCode to the server unchanged; any comparison with the latest version
     * happens outside this class.
     */
    override suspend fun versionUpdate(versionCode: Int): Flow<VersionUpdateResponse> {
        var response = VersionUpdateResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.versionUpdate(
                        versionCode
                    )
                } catch (e: Throwable) {
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> {
                            throw NetworkException("Connection Issue")
                        }
                        is HttpException -> {
                            when (e.response()?.code()) {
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
            emit(response)
        }
    }

    /**
     * Sends only the merchant_ads_id and emits whatever AdsEngagementResponse the api returns.
     */
    override suspend fun adsEngagement(
        merchant_ads_id: Int
    ): Flow<AdsEngagementResponse> {
        var response = AdsEngagementResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.adsEngagement(
                        merchant_ads_id
                    )
                } catch (e: Throwable) {
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> {
                            throw NetworkException("Connection Issue")
                        }
                        is HttpException -> {
                            when (e.response()?.code()) {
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
            // As in the other methods, a collector receives exactly one value or one exception per
            // collection.
            emit(response)
        }
    }
}
