/*
 * Runs two remote calls, fetching a restaurant's food menu and a wish-list operation, through an
 * API instance injected by Koin. Each method returns a cold flow that makes the request on the IO
 * dispatcher, turns any failure into a NetworkException or AppException, and otherwise emits the
 * single response.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.FoodMenuByRestaurant
import com.jalvalor.fatty.network.api.FoodMenuByRestaurantApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.FoodMenuByRestaurantResponse
import com.jalvalor.fatty.network.responses.OperateWishListResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.net.HttpURLConnection

class FoodMenuByRestaurantRepository : FoodMenuByRestaurant {
    /**
     * Resolved lazily from Koin on first use, so Koin must already be started with a
     * FoodMenuByRestaurantApi binding.
     */
    private val api:FoodMenuByRestaurantApi by KoinJavaComponent.inject(FoodMenuByRestaurantApi::class.java)

    override suspend fun fetchFoodMenuByRestaurant(
        restaurant_id:Int,
        customer_id:Int
    ): Flow<FoodMenuByRestaurantResponse> {

      // Every catch branch throws, so this default is replaced before being emitted and is never
      // emitted itself.
      var response = FoodMenuByRestaurantResponse()

      // The flow is cold: the request runs each time it is collected, not when this function is
      // called.
      return flow {
          // Only the request switches context; emit stays outside withContext because emitting
          // from another context breaks flow context preservation and throws
          // IllegalStateException.
          withContext(Dispatchers.IO){
              try {
                  response = api.fetchFoodMenuByRestaurant(
                      restaurant_id, customer_id
                  )
              }catch(e:Throwable){
                  // Rethrown unchanged so coroutine cancellation propagates instead of becoming an
                  // AppException.
                  if (e is CancellationException) throw e
                  if(e is NetworkException){
                      throw NetworkException("Connection Issue")
                  }else{
                      if(e is HttpException){
                          // A 403 reply gives AppException("DENIED"); a missing response yields a
                          // null code, which falls to the else branch.
                          when(e.response()?.code()){
                              HttpURLConnection.HTTP_INTERNAL_ERROR -> throw AppException("Server Error")
                              HttpURLConnection.HTTP_FORBIDDEN -> throw AppException("DENIED")
                              HttpURLConnection.HTTP_NOT_ACCEPTABLE -> throw AppException("Another Login")
                              else -> throw AppException("Something Wrong")
                          }
                      }else{
                          // Any other throwable, such as a conversion error, ends up here, and its
                          // cause is dropped.
                          throw AppException("Failed")
                      }
                  }
              }
          }
          // Emits exactly one value, then the flow completes.
          emit(response)
      }
    }

    /**
     * Takes customer_id before restaurant_id, the reverse of fetchFoodMenuByRestaurant, and passes
     * them to the API in that order.
     */
    override suspend fun operateWishList(
        customer_id: Int,
        restaurant_id: Int
    ): Flow<OperateWishListResponse> {

        var response = OperateWishListResponse()

        return flow {
            withContext(Dispatchers.IO){
                try {
                    response = api.operateWishList(
                        customer_id, restaurant_id
                    )
                }catch(e:Throwable){
                    if (e is CancellationException) throw e
                    if(e is NetworkException){
                        throw NetworkException("Connection Issue")
                    }else{
                        if(e is HttpException){
                            when(e.response()?.code()){
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> throw AppException("Server Error")
                                HttpURLConnection.HTTP_FORBIDDEN -> throw AppException("DENIED")
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> throw AppException("Another Login")
                                else -> throw AppException("Something Wrong")
                            }
                        }else{
                            throw AppException("Failed")
                        }
                    }
                }
            }
            // Reached only when the request succeeded.
            emit(response)
        }
    }
}
