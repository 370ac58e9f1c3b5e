/*
 * Fetches the foods for a menu id through the injected Retrofit API and exposes the result as a
 * cold Flow. The request runs under Dispatchers.IO when the flow is collected. Thrown errors are
 * rewrapped into NetworkException or status-specific AppException messages. The single response is
 * then emitted to the collector.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.RestaurantFoodTypeByMenuId
import com.jalvalor.fatty.network.api.RestaurantFoodTypeByMenuIdApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.RestaurantFoodResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class RestaurantFoodTypeByMenuIdRepository : RestaurantFoodTypeByMenuId {

    /**
     * The Koin lookup happens on first use of api, not at construction.
     */
    private val api: RestaurantFoodTypeByMenuIdApi by inject(RestaurantFoodTypeByMenuIdApi::class.java)

    override suspend fun restaurantFoodTypeByMenuId(food_menu_id: Int): Flow<RestaurantFoodResponse> {
        var response = RestaurantFoodResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchRestaurantFoodTypeByMenuId(food_menu_id)
                } catch (t: Throwable) {
                    // Cancellation is rethrown unchanged so coroutine cancellation still
                    // propagates; every other error is replaced, and its original cause is not
                    // attached.
                    throw when (t) {
                        is CancellationException -> t
                        is NetworkException -> NetworkException("Connection Issue")
                        is HttpException -> {
                            // Status 500, 403 and 406 each get their own AppException message; any
                            // other status, or a missing response, yields "Something Wrong".
                            when (t.response()?.code()) {
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> AppException("Server Error")
                                HttpURLConnection.HTTP_FORBIDDEN -> AppException("DENIED")
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> AppException("Another Login")
                                else -> AppException("Something Wrong")
                            }
                        }
                        else -> AppException("Failed")
                    }
                }

            }
            // This runs outside withContext because emitting from a different dispatcher would
            // break Flow's context rule.
            emit(response)
        }

    }

}
