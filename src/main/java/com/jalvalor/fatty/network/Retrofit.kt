/*
 * Builds Retrofit service proxies that all talk to one base URL through an OkHttp client with a
 * fixed chain of interceptors. Every accessor calls provideRetrofit, which builds a new client and
 * Retrofit instance from scratch, so no connection pool or converter is shared between the
 * returned services. Requests pass through, in order, the connectivity interceptor, body logging,
 * Chucker, and finally an interceptor that stamps device, customer, language, zone and currency
 * headers read from Preference. Those header values are read when each request is sent, not when
 * the service is created.
 */
package com.jalvalor.fatty.network

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.jalvalor.fatty.BuildConfig
import com.jalvalor.fatty.network.api.AboutApi
import com.jalvalor.fatty.network.api.AccountApi
import com.jalvalor.fatty.network.api.AddCurrentAddressApi
import com.jalvalor.fatty.network.api.BaseApi
import com.jalvalor.fatty.network.api.CategoryByCategoryIdApi
import com.jalvalor.fatty.network.api.CategorySeeMoreApi
import com.jalvalor.fatty.network.api.ChooseCurrencyApi
import com.jalvalor.fatty.network.api.DeliveryRatingApi
import com.jalvalor.fatty.network.api.FoodMenuByRestaurantApi
import com.jalvalor.fatty.network.api.HelpApi
import com.jalvalor.fatty.network.api.HomeApi
import com.jalvalor.fatty.network.api.InboxApi
import com.jalvalor.fatty.network.api.LoginApi
import com.jalvalor.fatty.network.api.ManageAddressApi
import com.jalvalor.fatty.network.api.ManageParcelAddressApi
import com.jalvalor.fatty.network.api.OrderApi
import com.jalvalor.fatty.network.api.OrderHistoriesApi
import com.jalvalor.fatty.network.api.ParcelApi
import com.jalvalor.fatty.network.api.ParcelAvailableRegionApi
import com.jalvalor.fatty.network.api.ParcelStateCityApi
import com.jalvalor.fatty.network.api.PrivacyPolicyApi
import com.jalvalor.fatty.network.api.RecommendedRestaurantApi
import com.jalvalor.fatty.network.api.RestaurantDetailApi
import com.jalvalor.fatty.network.api.RestaurantFoodTypeByMenuIdApi
import com.jalvalor.fatty.network.api.SearchApi
import com.jalvalor.fatty.network.api.SplashApi
import com.jalvalor.fatty.network.api.TermConditionApi
import com.jalvalor.fatty.network.api.TrackOrderApi
import com.jalvalor.fatty.network.api.TrackParcelApi
import com.jalvalor.fatty.network.api.TutorialApi
import com.jalvalor.fatty.network.api.UpdateUserInfoApi
import com.jalvalor.fatty.network.api.VerifyOtpApi
import com.jalvalor.fatty.network.api.WishListApi
import com.jalvalor.fatty.network.interceptors.InternetConnectivityInterceptor
import com.jalvalor.fatty.utils.Preference
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent.inject
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no fields, so every accessor below produces an independent service with its own OkHttp
 * client.
 */
object Retrofit {

    /**
     * Assembles the client step by step on an OkHttpClient.Builder, then hands the built client to
     * a Retrofit.Builder that uses Gson for request and response bodies.
     */
    private fun provideRetrofit(): retrofit2.Retrofit {
        // Koin's inject returns a lazy delegate, so the interceptor is resolved from the container
        // only when it is first read by addInterceptor below.
        val apiService by inject<InternetConnectivityInterceptor>(InternetConnectivityInterceptor::class.java)
        val chuckerInterceptor by inject<ChuckerInterceptor>(ChuckerInterceptor::class.java)

        // Level.BODY logs request and response lines, headers and full bodies for every call.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        val httpClient = OkHttpClient.Builder()

        //Increase connection limitation: connect timeout, write timeout, and read timeout, etc.
        httpClient.connectTimeout(60, TimeUnit.SECONDS) // connect timeout
        httpClient.writeTimeout(60, TimeUnit.SECONDS) // write timeout
        httpClient.readTimeout(60, TimeUnit.SECONDS) // read timeout

        httpClient.readTimeout(60, TimeUnit.SECONDS)
        // Application interceptors run in the order they are added, so connectivity is checked
        // before logging, and the logger and Chucker see the request before the headers added
        // below.
        httpClient.addInterceptor(apiService) //Internet Connectivity Interceptor(apiService)
        httpClient.addInterceptor(logging) //Logging Interceptor
        httpClient.addInterceptor(chuckerInterceptor) //Chucker Interceptor
        // Added last, so the extra headers are attached just before the request goes to the
        // network, after the other interceptors have already passed it on.
        httpClient.addInterceptor { chain ->
            val original = chain.request()
            // Values come from Preference on every request. The customer and currency reads use
            // !!, so a request sent before a user and a currency have been saved throws
            // NullPointerException here instead of going out.
            val request = original.newBuilder()
                .addHeader("device-id", Preference.readDeviceToken())
                .addHeader("customer-id", Preference.readUserVO()!!.customer_id.toString())
                .addHeader("language", Preference.readLanguage())
                .addHeader("zone-id", Preference.readZoneId().toString())
                .addHeader("currency-id", Preference.readCurrencyId()!!.currency_id.toString())
                .build()
            // Proceeds with the rebuilt request, so the server receives the original URL, method
            // and body plus the five headers.
            chain.proceed(request)
        }

        // A fresh client per provideRetrofit call, with 60-second connect, write and read
        // timeouts.
        val client = httpClient.build()

        // Retrofit needs a base URL ending in a slash; the endpoint paths in the API interfaces
        // are resolved against it.
        return retrofit2.Retrofit.Builder()
            // The system property fatty.base.url points the app at another server (tests, local runs).
            .baseUrl(System.getProperty("fatty.base.url") ?: BuildConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * Each accessor builds a new Retrofit via provideRetrofit and returns a proxy for one API
     * interface. Callers that keep the result reuse that client, while repeated calls create new
     * ones.
     */
    fun verifyOtpApi() = provideRetrofit().create(VerifyOtpApi::class.java)
    fun requestPhoneOtp() = provideRetrofit().create(LoginApi::class.java)
    fun updateUserInfoApi() = provideRetrofit().create(UpdateUserInfoApi::class.java)
    fun homeApi() = provideRetrofit().create(HomeApi::class.java)
    fun categoryListApi() = provideRetrofit().create(CategorySeeMoreApi::class.java)
    fun categoryByCategoryIdtApi() = provideRetrofit().create(CategoryByCategoryIdApi::class.java)
    fun recommendedRestaurantListApi() =
        provideRetrofit().create(RecommendedRestaurantApi::class.java)

    fun restaurantDetailApi() = provideRetrofit().create(RestaurantDetailApi::class.java)
    fun restaurantFoodTypeByMenuId() =
        provideRetrofit().create(RestaurantFoodTypeByMenuIdApi::class.java)

    fun inboxApi() = provideRetrofit().create(InboxApi::class.java)
    fun manageAddressApi() = provideRetrofit().create(ManageAddressApi::class.java)
    fun addCurrentAddressApi() = provideRetrofit().create(AddCurrentAddressApi::class.java)
    fun searchApi() = provideRetrofit().create(SearchApi::class.java)


    fun aboutApi() = provideRetrofit().create(AboutApi::class.java)
    fun privacyPolicyApi() = provideRetrofit().create(PrivacyPolicyApi::class.java)
    fun termConditionApi() = provideRetrofit().create(TermConditionApi::class.java)
    fun accountApi() = provideRetrofit().create(AccountApi::class.java)
    fun chooseCurrencyApi() = provideRetrofit().create(ChooseCurrencyApi::class.java)
    fun helpCenterApi() = provideRetrofit().create(HelpApi::class.java)
    fun tutorialApi() = provideRetrofit().create(TutorialApi::class.java)
    fun foodMenuByRestaurantApi() = provideRetrofit().create(FoodMenuByRestaurantApi::class.java)

    fun wishListApi() = provideRetrofit().create(WishListApi::class.java)
    fun createFoodOrderApi() = provideRetrofit().create(OrderApi::class.java)
    fun orderHistoriesApi() = provideRetrofit().create(OrderHistoriesApi::class.java)
    fun trackFoodOrderApi() = provideRetrofit().create(TrackOrderApi::class.java)

    /**
     * The parcel accessors use the same client setup, so parcel calls also need a saved user and
     * currency for the header interceptor.
     */
    fun parcelApi() = provideRetrofit().create(ParcelApi::class.java)
    fun parcelAvailableRegionApi() = provideRetrofit().create(ParcelAvailableRegionApi::class.java)
    fun manageParcelAddressApi() = provideRetrofit().create(ManageParcelAddressApi::class.java)
    fun fetchStateCityApi() = provideRetrofit().create(ParcelStateCityApi::class.java)
    fun trackParcelOrderApi() = provideRetrofit().create(TrackParcelApi::class.java)
    fun deliveryRatingApi() = provideRetrofit().create(DeliveryRatingApi::class.java)
    /**
     * Same setup as the others: baseApi and splashApi requests also carry the customer and
     * currency headers, so both values must already be stored.
     */
    fun baseApi() = provideRetrofit().create(BaseApi::class.java)
    fun splashApi() = provideRetrofit().create(SplashApi::class.java)
}
