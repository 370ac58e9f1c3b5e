/*
 * Fetches a customer's wish list and sends wish list operations for a customer and restaurant pair
 * through a WishListApi from Koin, each wrapped in a cold Flow. Nothing is requested until the
 * flow is collected. Each call then runs on Dispatchers.IO, and failures are rethrown as
 * NetworkException or AppException with fixed messages. A successful call emits exactly one
 * response.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.WishList
import com.jalvalor.fatty.network.api.WishListApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import com.jalvalor.fatty.network.responses.WishListResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.net.HttpURLConnection

class WishListRepository : WishList{
    /**
     * Resolved lazily through Koin on first use, so WishListApi must be registered before either
     * method's flow is collected.
     */
    private val api : WishListApi by inject(WishListApi::class.java)

    override suspend fun fetchWishList(customer_id: Int): Flow<WishListResponse> {
        var response = WishListResponse()
        return flow {
            // Only the API call runs inside withContext; emit stays outside it, because a flow may
            // not emit from a different coroutine context.
            withContext(Dispatchers.IO){
                try{
                    response = api.fetchWishList(customer_id)
                } catch (e: Throwable){
                    // Every branch throws, so after a failure the default WishListResponse is
                    // never emitted.
                    when(e){
                        is CancellationException -> throw e
                        is NetworkException ->{
                            // A new exception replaces the caught one, which drops the original
                            // message and cause.
                            throw  NetworkException("Connection Issue")
                        }
                        is HttpException ->{
                            // A null response gives a null code, which falls to else. For example,
                            // 500 gives "Server Error", 403 "DENIED", 406 "Another Login" and 404
                            // "Something Wrong".
                            when(e.response()?.code()){
                                HttpURLConnection.HTTP_INTERNAL_ERROR ->{
                                    throw  AppException("Server Error")
                                }
                                HttpURLConnection.HTTP_FORBIDDEN ->{
                                    throw  AppException("DENIED")
                                }
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE ->{
                                    throw  AppException("Another Login")
                                }
                                else ->{
                                    throw  AppException("Something Wrong")
                                }
                            }
                        }
                        else ->{
                            // Any other failure, such as a body parsing error, is reported only as
                            // "Failed".
                            throw  AppException("Failed")
                        }
                    }
                }
            }
            // Only reached after a successful call, so this emits the API result once and the flow
            // completes.
            emit(response)
        }
    }

    /**
     * Uses the same error mapping and IO dispatch as fetchWishList, sending both ids in a single
     * call.
     */
    override suspend fun operateWishList(customer_id: Int, restaurant_id: Int): Flow<OperateWishListResponse> {
        var response = OperateWishListResponse()
        return flow {
            withContext(Dispatchers.IO){
                try{
                    response = api.operateWishList(customer_id, restaurant_id)
                } catch (e: Throwable){
                    when(e){
                        is CancellationException -> throw e
                        is NetworkException ->{
                            throw  NetworkException("Connection Issue")
                        }
                        is HttpException ->{
                            // Only 406 is reported as "Another Login", as in fetchWishList; any
                            // other code, including null, is reported as "Something Wrong".
                            when(e.response()?.code()){
                                HttpURLConnection.HTTP_INTERNAL_ERROR ->{
                                    throw  AppException("Server Error")
                                }
                                HttpURLConnection.HTTP_FORBIDDEN ->{
                                    throw  AppException("DENIED")
                                }
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE ->{
                                    throw  AppException("Another Login")
                                }
                                else ->{
                                    throw  AppException("Something Wrong")
                                }
                            }
                        }
                        else ->{
                            throw  AppException("Failed")
                        }
                    }
                }
            }
            emit(response)
        }
    }
}
