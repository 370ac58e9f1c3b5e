/*
 * Wraps three calls on an injected CategoryByCategoryIdApi as cold flows that each emit one
 * response. No request is made until a collector collects; the call then runs inside
 * withContext(Dispatchers.IO), stores its result in a local response variable captured by the
 * flow, and that value is emitted back on the collector's context. Any failure other than
 * cancellation is rethrown as a NetworkException or AppException carrying a short fixed message.
 * All three methods share the same api instance and the same error mapping.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.CategoryByCategoryId
import com.jalvalor.fatty.network.api.CategoryByCategoryIdApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.AdsEngagementResponse
import com.jalvalor.fatty.network.responses.CategoryByCategoryIdResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class CategoryByCategoryIdRepository: CategoryByCategoryId {

    /**
     * Resolved lazily through Koin, so the lookup happens on first use inside a collected flow,
     * not when the repository is built.
     */
    private val api : CategoryByCategoryIdApi by inject(CategoryByCategoryIdApi::class.java)

    override suspend fun fetchCategoryByCategoryId(categoryId: Int): Flow<CategoryByCategoryIdResponse> {

        // Holds the default instance until the call succeeds; because every failure path throws,
        // only a real API result reaches emit.
        var response = CategoryByCategoryIdResponse()

        return flow {


            // The network call runs on the IO dispatcher while the surrounding flow keeps the
            // collector's context.
            withContext(Dispatchers.IO) {



                try {

                    response = api.fetchCategoryByCategoryId(categoryId)


                } catch (e: Throwable) {

                    // Rethrown untouched so cancelling the collector is not turned into
                    // AppException("Failed").
                    if (e is CancellationException) throw e
                    throw when {

                        // The caught exception is replaced by a new one whose message is always
                        // "Connection Issue".
                        e is NetworkException -> {

                            NetworkException("Connection Issue")

                        } e !is HttpException -> {

                            AppException("Failed")

                        }

                        else -> {

                            // The HTTP status picks the message: 500 gives "Server Error", 403
                            // gives "DENIED", 406 gives "Another Login", and any other code such
                            // as 404, or a null response, gives "Something Wrong".
                            when (e.response()?.code()) {

                                HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")

                                HttpURLConnection.HTTP_FORBIDDEN -> {
                                    AppException("DENIED")
                                }

                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                                    AppException("Another Login")
                                }

                                else -> AppException("Something Wrong")

                            }

                        }

                    }

                }

            }

            // Emitted outside withContext because the flow builder requires emission from the
            // collector's context; emitting from the IO block would throw IllegalStateException.
            emit(response)

        }

    }

    override suspend fun operateWishList(customer_id: Int, restaurant_id: Int): Flow<OperateWishListResponse> {

        var response = OperateWishListResponse()


        return flow {

            withContext(Dispatchers.IO) {

                try {

                    // Same pattern as fetchCategoryByCategoryId, passing both ids to the API in
                    // this order.
                    response = api.operateWishList(customer_id, restaurant_id)

                } catch (e: Throwable) {

                    // Cancellation passes through here as well, for the same reason.
                    if (e is CancellationException) throw e
                    throw when {

                        e is NetworkException -> {

                            NetworkException("Connection Issue")

                        } e !is HttpException -> {

                            AppException("Failed")

                        }

                        else -> {

                            when (e.response()?.code()) {

                                HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")

                                HttpURLConnection.HTTP_FORBIDDEN -> {
                                    AppException("DENIED")
                                }

                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                                    AppException("Another Login")
                                }

                                else -> AppException("Something Wrong")

                            }

                        }

                    }

                }

            }

            emit(response)

        }

    }

    override suspend fun adsEngagement(merchant_ads_id: Int): Flow<AdsEngagementResponse> {

        var response = AdsEngagementResponse()

        return flow {

            withContext(Dispatchers.IO) {

                try {

                    // Same IO call and error mapping as the other two methods, keyed only by the
                    // ad id.
                    response = api.adsEngagement(merchant_ads_id)

                } catch (e: Throwable) {

                    if (e is CancellationException) throw e
                    throw when {

                        e is NetworkException -> {

                            NetworkException("Connection Issue")

                        } e !is HttpException -> {

                            AppException("Failed")

                        }

                        else -> {

                            when (e.response()?.code()) {

                                HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")

                                HttpURLConnection.HTTP_FORBIDDEN -> {
                                    AppException("DENIED")
                                }

                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                                    AppException("Another Login")
                                }

                                else -> AppException("Something Wrong")

                            }

                        }

                    }

                }

            }
            // Emits once after the IO block returns, so the flow completes after a single value.
            emit(response)
        }

    }


}
