/*
 * Wraps three calls to RecommendedRestaurantApi in cold flows, each running its request on
 * Dispatchers.IO and emitting the single response. All three methods take the same path: create a
 * default response, open a flow, replace the default with the API result inside withContext, then
 * emit it. Failures are never emitted. They are rethrown as NetworkException or AppException with
 * a fixed message, chosen by exception type and HTTP status, so collectors must catch them. The
 * API instance is resolved lazily from Koin on first use.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.RecommendedRestaurant
import com.jalvalor.fatty.network.api.RecommendedRestaurantApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.RecommendedRestaurantListResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class RecommendedRestaurantRepository : RecommendedRestaurant{
    /**
     * Resolved from Koin on first access, so a missing RecommendedRestaurantApi definition fails
     * at the first request rather than when the repository is constructed.
     */
    private val api by inject<RecommendedRestaurantApi>(RecommendedRestaurantApi::class.java)

    override suspend fun fetchRecommendedRestaurant(): Flow<RecommendedRestaurantListResponse> {
        // This default is only a placeholder. It is overwritten before emit, and any failure
        // throws out of the flow before emit is reached.
        var recommendedRestaurantListResponse = RecommendedRestaurantListResponse()

        // Nothing runs until the flow is collected, and each collection repeats the request.
        return flow {
            recommendedRestaurantListResponse = withContext(Dispatchers.IO) {
                try {
                    api.fetchRecommendedRestaurantList()

                } catch (error: Throwable) {
                    // CancellationException is rethrown unchanged so that coroutine cancellation
                    // still propagates instead of being turned into AppException "Failed".
                    when (error) {
                        is CancellationException -> throw error
                        is NetworkException -> {
                            // A new NetworkException replaces the caught one, so the original
                            // message and stack trace are replaced by "Connection Issue".
                            throw NetworkException("Connection Issue")
                        }

                        is HttpException -> {

                            // The safe call means a missing response gives a null code, which
                            // falls to else. For example, 500 maps to "Server Error", 403 to
                            // "DENIED", 406 to "Another Login" and 404 to "Something Wrong".
                            throw when(error.response()?.code()){

                                HttpURLConnection.HTTP_INTERNAL_ERROR->{
                                    AppException("Server Error")
                                }
                                HttpURLConnection.HTTP_FORBIDDEN->{
                                    AppException("DENIED")
                                }
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE->{
                                    AppException("Another Login")
                                }

                                else->{

                                    AppException("Something Wrong")
                                }
                            }

                        }
                        else -> {
                            // Any other throwable, such as a conversion error, is reported only as
                            // a generic "Failed".
                            throw AppException("Failed")
                        }

                    }
                }
            }
            // Emitted exactly once per collection, and only after withContext returns
            // successfully.
            emit(recommendedRestaurantListResponse)
        }
    }

    /**
     * Same request and error mapping as fetchRecommendedRestaurant, with both ids passed to the
     * API unchanged and unchecked.
     */
    override suspend fun operateWishList(
        customer_id: Int,
        restaurant_id: Int
    ): Flow<OperateWishListResponse> {


        var operateWishListResponse = OperateWishListResponse()

        return flow {
            operateWishListResponse = withContext(Dispatchers.IO) {
                try {
                    api.operateWishList(customer_id,restaurant_id)

                } catch (error: Throwable) {
                    when (error) {
                        is CancellationException -> throw error
                        is NetworkException -> {
                            // Connection failures surface with the same message as in the other
                            // two methods, so callers cannot tell which request failed from the
                            // message alone.
                            throw NetworkException("Connection Issue")
                        }

                        is HttpException -> {

                            // Uses the same status table as the list request, so a collector can
                            // share one error handler across all three flows.
                            throw when (error.response()?.code()) {

                                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                    AppException("Server Error")
                                }

                                HttpURLConnection.HTTP_FORBIDDEN -> {
                                    AppException("DENIED")
                                }

                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                                    AppException("Another Login")
                                }

                                else -> {

                                    AppException("Something Wrong")
                                }
                            }

                        }

                        else -> {
                            throw AppException("Failed")
                        }

                    }
                }
            }
            // A single emission, then the flow completes.
            emit(operateWishListResponse)
        }

    }

    /**
     * Same pattern again, keyed only by merchant_ads_id.
     */
    override suspend fun adsEngagement(merchant_ads_id: Int): Flow<AdsEngagementResponse> {


        var adsEngagementResponse = AdsEngagementResponse()

        return flow {
            adsEngagementResponse = withContext(Dispatchers.IO) {
                try {
                    api.adsEngagement(merchant_ads_id)

                } catch (error: Throwable) {
                    when (error) {
                        is CancellationException -> throw error
                        is NetworkException -> {
                            throw NetworkException("Connection Issue")
                        }

                        is HttpException -> {

                            // A 406 here is also reported as "Another Login", the same as for the
                            // other two requests.
                            throw when (error.response()?.code()) {

                                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                    AppException("Server Error")
                                }

                                HttpURLConnection.HTTP_FORBIDDEN -> {
                                    AppException("DENIED")
                                }

                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                                    AppException("Another Login")
                                }

                                else -> {

                                    AppException("Something Wrong")
                                }
                            }

                        }

                        else -> {
                            throw AppException("Failed")
                        }

                    }
                }
            }
            // Reached only when the API call returned without throwing.
            emit(adsEngagementResponse)
        }






    }

}
