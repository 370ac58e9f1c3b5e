/*
 * Fetches a customer's order-history page and cancels a food order through OrderHistoriesApi,
 * wrapping each call in a cold Flow that emits one response. Nothing is requested until the flow
 * is collected. The call then runs on Dispatchers.IO, and the result is emitted back in the
 * collector's context. Failures become NetworkException or AppException with short messages,
 * chosen by HTTP status where there is one, while coroutine cancellation passes through unchanged.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.OrderHistories
import com.jalvalor.fatty.network.api.OrderHistoriesApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.FoodOrderCancelResponse
import com.jalvalor.fatty.network.responses.OrderHistoriesResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class OrderHistoriesRepository: OrderHistories {

    /**
     * Resolved lazily from Koin on first use, so the module that provides OrderHistoriesApi must
     * be loaded before either method's flow is collected.
     */
    private val api : OrderHistoriesApi by inject(OrderHistoriesApi::class.java)
    override suspend fun fetchOrderHistories(
        customer_id: Int,
        order_type: String,
        date: String,
        page: Int
    ): Flow<OrderHistoriesResponse> {
        // Every catch branch rethrows, so this default object is never emitted; only a successful
        // API result reaches emit.
        var response: OrderHistoriesResponse =
            OrderHistoriesResponse()
        return flow {
            withContext(Dispatchers.IO){
                try{
                    response = api.fetchOrderHistories(customer_id,order_type,date,page)
                } catch (e: Throwable) {
                    // Cancellation is rethrown untouched so collectors can still be cancelled. For
                    // example, an HTTP 403 becomes AppException("DENIED"), and an HttpException
                    // whose response is null has a null code and falls to "Something Wrong".
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> throw NetworkException("Connection Issue")
                        is HttpException -> {
                            val errorCode = e.response()?.code()
                            when(errorCode){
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
            // Emitted outside withContext because Flow forbids emitting from a coroutine context
            // other than the collector's.
            emit(response)
        }
    }

    override suspend fun foodOrderCancel(order_id: Int): Flow<FoodOrderCancelResponse> {
        var response: FoodOrderCancelResponse =
            FoodOrderCancelResponse()
        return flow{
            // Same flow shape and error mapping as fetchOrderHistories, so a status mapping
            // changed there should be matched here.
            withContext(Dispatchers.IO) {
                try {
                    response = api.foodOrderCancel(order_id)
                }catch (e: Throwable) {
                    when (e) {
                        is CancellationException -> throw e
                        is NetworkException -> throw NetworkException("Connection Issue")
                        is HttpException -> {
                            val errorCode = e.response()?.code()
                            when(errorCode){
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
}
