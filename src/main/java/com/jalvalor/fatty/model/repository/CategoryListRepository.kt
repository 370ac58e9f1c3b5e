/*
 * Fetches the category list from CategorySeeMoreApi as a cold Flow with a single emission. The
 * request starts only when the flow is collected, and it runs on the IO dispatcher. Every failure
 * except cancellation is rethrown as NetworkException or AppException with a fixed message.
 */
package com.jalvalor.fatty.model.repository

import com.jalvalor.fatty.model.remote.CategoryList
import com.jalvalor.fatty.network.api.CategorySeeMoreApi
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.responses.CategoryListResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.net.HttpURLConnection

class CategoryListRepository: CategoryList {

    /**
     * Resolved lazily by Koin's delegate on first access.
     */
    private val api: CategorySeeMoreApi by KoinJavaComponent.inject(CategorySeeMoreApi::class.java)

    override suspend fun fetchCategoryList(): Flow<CategoryListResponse> {
        var response = CategoryListResponse()
        return flow {
            withContext(Dispatchers.IO) {
                try {
                    response = api.fetchCategoryList()
                } catch (ex: Throwable) {
                    // Rethrowing CancellationException as it is lets cancellation proceed instead
                    // of being reported as "Failed".
                    when (ex) {
                        is CancellationException -> throw ex
                        is NetworkException -> throw NetworkException("Connection Issue")
                        is HttpException -> {
                            // A 500 yields "Server Error"; a 404 or a missing response falls
                            // through to "Something Wrong".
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
            // emit stays outside withContext, because emitting from the IO context would break the
            // flow context rule and throw.
            emit(response)
        }
    }
}
