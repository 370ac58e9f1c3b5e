package com.jalvalor.fatty.network.api

import com.jalvalor.fatty.network.responses.CurrencyResponse
import retrofit2.http.GET

interface ChooseCurrencyApi {
    /**
     * Same path as HomeApi.fetchCurrency, so a path change belongs in both.
     */
    @GET("api/v1/fatty/202221/lashio/main/admin/currency/list")
    suspend fun fetchCurrency(): CurrencyResponse
}
