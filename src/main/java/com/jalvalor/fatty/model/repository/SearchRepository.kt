/*
 * Wraps each SearchApi call in a cold Flow that, when collected, runs the request on the IO
 * dispatcher and emits one response object. All six functions share one shape: a
 * default-constructed response sits in a local var, the API result overwrites it inside
 * withContext, and it is emitted after the IO block returns. Failures never reach emit. They are
 * rethrown as AppException or NetworkException with fixed messages chosen by exception type and
 * HTTP status, while cancellation passes through unchanged. Nothing runs until a collector
 * subscribes, and each collection repeats the request.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.Search
import com.jalvalor.fatty.network.api.SearchApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.CategoryListResponse
import com.jalvalor.fatty.network.responses.FilterRestaurantResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.SearchFoodAndRestaurantsResponse
import com.jalvalor.fatty.network.responses.SearchFoodResponse
import com.jalvalor.fatty.network.responses.SearchRestaurantResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Keeps no state besides the lazily resolved API, so one instance can serve any number of
 * concurrent collections.
 */
class SearchRepository : Search {
    /**
     * Koin's inject delegate resolves SearchApi on first access, which happens inside the first
     * collected flow, so a missing definition surfaces there rather than at construction.
     */
    private val api: SearchApi by inject(SearchApi::class.java)

    /**
     * Emits the result of api.fetchHome as a CategoryListResponse.
     */
    @ExperimentalCoroutinesApi
    override suspend fun fetchFilterList() = flow {
        // The placeholder lets the captured var be reassigned inside the withContext lambda. On
        // failure the throw below skips emit, so the placeholder is not emitted then.
        var response = CategoryListResponse()
        // Only the request moves to Dispatchers.IO. The emit stays outside this block because Flow
        // forbids emitting from a context other than the collector's.
        withContext(Dispatchers.IO) {
            try {
                response = api.fetchHome()
            } catch (exception: Throwable) {
                // Decides which exception the collector sees. CancellationException is rethrown as
                // is so coroutine cancellation keeps working, and the original cause is not
                // attached to any of the new exceptions.
                throw when (exception) {
                    is CancellationException -> exception
                    is NetworkException -> {
                        // Rebuilt with a fixed message, so any detail the caught NetworkException
                        // carried is lost.
                        NetworkException("Connection Issue")
                    }
                    is HttpException -> {
                        // response() may be null. In that case every code comparison below is
                        // false and the else branch applies.
                        when {
                            // Example: status 500 becomes AppException("Server Error"), 403
                            // becomes "DENIED", 406 becomes "Another Login", and 404 falls through
                            // to "Something Wrong".
                            exception.response()?.code() == HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                AppException("Server Error")
                            }
                            exception.response()?.code() == HttpURLConnection.HTTP_FORBIDDEN -> {
                                AppException("DENIED")
                            }
                            exception.response()?.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                                AppException("Another Login")
                            }
                            else -> {
                                AppException("Something Wrong")
                            }
                        }
                    }
                    else -> {
                        // Anything that is not cancellation, NetworkException or HttpException,
                        // such as a plain IOException or a parsing error, ends up as
                        // AppException("Failed").
                        AppException("Failed")
                    }
                }
            }
        }
        // Reached only when the call returned normally, so the collector gets exactly one value
        // and the flow then completes.
        emit(response)
    }

    /**
     * Passes search_type and search_name to api.searchFood unchanged and emits its
     * SearchFoodResponse. Errors are mapped the same way as in fetchFilterList.
     */
    @ExperimentalCoroutinesApi
    override suspend fun searchFoods(search_type: String, search_name: String) = flow {
        var response = SearchFoodResponse()
        withContext(Dispatchers.IO) {
            try {
                response = api.searchFood(search_type, search_name)
            } catch (exception: Throwable) {
                throw when (exception) {
                    is CancellationException -> exception
                    is NetworkException -> {
                        NetworkException("Connection Issue")
                    }
                    is HttpException -> {
                        when {
                            exception.response()?.code() == HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                AppException("Server Error")
                            }
                            exception.response()?.code() == HttpURLConnection.HTTP_FORBIDDEN -> {
                                AppException("DENIED")
                            }
                            exception.response()?.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                                AppException("Another Login")
                            }
                            else -> {
                                AppException("Something Wrong")
                            }
                        }
                    }
                    else -> {
                        AppException("Failed")
                    }
                }
            }
        }
        emit(response)
    }

    /**
     * Single-argument search that emits a SearchFoodAndRestaurantsResponse from
     * api.searchFoodAndRestaurants, with the same IO switch and error mapping.
     */
    @ExperimentalCoroutinesApi
    override suspend fun searchFoodAndRestaurants(search_name: String) = flow {
        var response = SearchFoodAndRestaurantsResponse()
        withContext(Dispatchers.IO) {
            try {
                response = api.searchFoodAndRestaurants(search_name)
            } catch (exception: Throwable) {
                throw when (exception) {
                    is CancellationException -> exception
                    is NetworkException -> {
                        NetworkException("Connection Issue")
                    }
                    is HttpException -> {
                        when {
                            exception.response()?.code() == HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                AppException("Server Error")
                            }
                            exception.response()?.code() == HttpURLConnection.HTTP_FORBIDDEN -> {
                                AppException("DENIED")
                            }
                            exception.response()?.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                                AppException("Another Login")
                            }
                            else -> {
                                AppException("Something Wrong")
                            }
                        }
                    }
                    else -> {
                        AppException("Failed")
                    }
                }
            }
        }
        emit(response)
    }

    /**
     * Counterpart of searchFoods for api.searchRestaurant, emitting a SearchRestaurantResponse.
     * The two parameters keep the same order as the API call.
     */
    @ExperimentalCoroutinesApi
    override suspend fun searchRestaurants(search_type: String, search_name: String) = flow {
        var response = SearchRestaurantResponse()
        withContext(Dispatchers.IO) {
            try {
                response = api.searchRestaurant(search_type, search_name)
            } catch (exception: Throwable) {
                throw when (exception) {
                    is CancellationException -> exception
                    is NetworkException -> {
                        NetworkException("Connection Issue")
                    }
                    is HttpException -> {
                        when {
                            exception.response()?.code() == HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                AppException("Server Error")
                            }
                            exception.response()?.code() == HttpURLConnection.HTTP_FORBIDDEN -> {
                                AppException("DENIED")
                            }
                            exception.response()?.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                                AppException("Another Login")
                            }
                            else -> {
                                AppException("Something Wrong")
                            }
                        }
                    }
                    else -> {
                        AppException("Failed")
                    }
                }
            }
        }
        emit(response)
    }

    /**
     * Sends category_list to api.filterRestaurantRestaurant as one string. Any joining of several
     * categories must already be done by the caller.
     */
    @ExperimentalCoroutinesApi
    override suspend fun filterRestaurants(category_list: String) = flow {
        var response = FilterRestaurantResponse()
        withContext(Dispatchers.IO) {
            try {
                response = api.filterRestaurantRestaurant(category_list)
            } catch (exception: Throwable) {
                throw when (exception) {
                    is CancellationException -> exception
                    is NetworkException -> {
                        NetworkException("Connection Issue")
                    }
                    is HttpException -> {
                        when {
                            exception.response()?.code() == HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                AppException("Server Error")
                            }
                            exception.response()?.code() == HttpURLConnection.HTTP_FORBIDDEN -> {
                                AppException("DENIED")
                            }
                            exception.response()?.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                                AppException("Another Login")
                            }
                            else -> {
                                AppException("Something Wrong")
                            }
                        }
                    }
                    else -> {
                        AppException("Failed")
                    }
                }
            }
        }
        emit(response)
    }

    /**
     * Passes both ids to api.operateWishList and emits its OperateWishListResponse. Because the
     * flow is cold, collecting it twice sends the request twice.
     */
    @ExperimentalCoroutinesApi
    override suspend fun operateWishList(customer_id: Int, restaurant_id: Int) = flow {
        var response = OperateWishListResponse()
        withContext(Dispatchers.IO) {
            try {
                response = api.operateWishList(customer_id, restaurant_id)
            } catch (exception: Throwable) {
                throw when (exception) {
                    is CancellationException -> exception
                    is NetworkException -> {
                        NetworkException("Connection Issue")
                    }
                    is HttpException -> {
                        when {
                            exception.response()?.code() == HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                AppException("Server Error")
                            }
                            exception.response()?.code() == HttpURLConnection.HTTP_FORBIDDEN -> {
                                AppException("DENIED")
                            }
                            exception.response()?.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                                AppException("Another Login")
                            }
                            else -> {
                                AppException("Something Wrong")
                            }
                        }
                    }
                    else -> {
                        AppException("Failed")
                    }
                }
            }
        }
        // The flow applies no catch or retry operator, so the collector must handle AppException
        // and NetworkException itself, as with every function here.
        emit(response)
    }
}
