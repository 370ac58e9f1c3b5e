/*
 * Joins the app's repositories to a stub backend server for JVM tests. MovableClock supplies the
 * server's time. BackendApp starts the server, points the app at it through the fatty.base.url
 * system property, initialises Preference and starts Koin with the app's modules; stop undoes the
 * Koin, property and server steps. The top-level helpers resolve a repository from Koin, block the
 * test thread on a call's first emitted value or its error message, and poll a LiveData value.
 */
package stubs.backend

import android.os.Looper
import androidx.lifecycle.LiveData
import com.jalvalor.fatty.app.mainAppModule
import com.jalvalor.fatty.model.repository.LoginRepository
import com.jalvalor.fatty.model.repository.VerifyOTPRepository
import com.jalvalor.fatty.network.responses.LoginResponse
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.modules.aboutModule
import com.jalvalor.fatty.views.modules.accountModule
import com.jalvalor.fatty.views.modules.addCurrentAddressModule
import com.jalvalor.fatty.views.modules.categoryByCategoryIdModule
import com.jalvalor.fatty.views.modules.categoryListModule
import com.jalvalor.fatty.views.modules.chooseParcelAvailableRegionModule
import com.jalvalor.fatty.views.modules.createFoodOrderModule
import com.jalvalor.fatty.views.modules.currencyModule
import com.jalvalor.fatty.views.modules.deliveryRatingModule
import com.jalvalor.fatty.views.modules.foodMenuByRestaurantModule
import com.jalvalor.fatty.views.modules.helpCenterModule
import com.jalvalor.fatty.views.modules.homeModule
import com.jalvalor.fatty.views.modules.baseModule
import com.jalvalor.fatty.views.modules.inboxModule
import com.jalvalor.fatty.views.modules.manageAddressModule
import com.jalvalor.fatty.views.modules.manageParcelAddressModule
import com.jalvalor.fatty.views.modules.orderHistoriesModule
import com.jalvalor.fatty.views.modules.parcelInfoModule
import com.jalvalor.fatty.views.modules.parcelModule
import com.jalvalor.fatty.views.modules.privacyPolicyModule
import com.jalvalor.fatty.views.modules.recommendedRestaurantModule
import com.jalvalor.fatty.views.modules.requestPhoneOTPModule
import com.jalvalor.fatty.views.modules.restaurantDetailModule
import com.jalvalor.fatty.views.modules.restaurantFoodTypeByMenuIdModule
import com.jalvalor.fatty.views.modules.searchModule
import com.jalvalor.fatty.views.modules.splashModule
import com.jalvalor.fatty.views.modules.termConditionModule
import com.jalvalor.fatty.views.modules.trackFoodOrderModule
import com.jalvalor.fatty.views.modules.trackParcelOrderModule
import com.jalvalor.fatty.views.modules.tutorialModule
import com.jalvalor.fatty.views.modules.updateUserInfoModule
import com.jalvalor.fatty.views.modules.verifyOtpModule
import com.jalvalor.fatty.views.modules.wishListModule
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A clock the test moves on, so orders pass their statuses without waiting.
 */
class MovableClock : Clock() {
    /**
     * Starts at the real time when the clock is built and moves only when passMinutes is called.
     */
    var millis = System.currentTimeMillis()
    override fun getZone(): ZoneId = ZoneId.systemDefault()
    override fun withZone(zone: ZoneId?): Clock = this
    override fun instant(): Instant = Instant.ofEpochMilli(millis)

    fun passMinutes(minutes: Double) {
        // Fractions are kept to the millisecond: 2.5 minutes adds 150000 ms.
        millis += (minutes * 60_000).toLong()
    }
}

/**
 * The backend's stand-in on a free port, and the app joined to it as it starts: Preference set
 * up, Koin with the app's modules, Retrofit pointed at the server through fatty.base.url.
 */
class BackendApp {
    val clock = MovableClock()
    val server = BackendServer(clock).start()

    init {
        // Set before Koin starts, so anything the modules build from this property sees this
        // server's URL.
        System.setProperty("fatty.base.url", server.baseUrl)
        val application = RuntimeEnvironment.getApplication()
        // Preference is initialised before Koin, so repositories and logIn can read and write it.
        Preference.init(application)
        // startKoin is global, so a second BackendApp made before stop() runs on the first would
        // start Koin twice.
        startKoin {
            androidContext(application)
            modules(
                mainAppModule, requestPhoneOTPModule, verifyOtpModule, updateUserInfoModule, accountModule, homeModule,
                baseModule, splashModule, categoryByCategoryIdModule, searchModule, wishListModule, foodMenuByRestaurantModule,
                restaurantFoodTypeByMenuIdModule, addCurrentAddressModule, manageAddressModule, manageParcelAddressModule,
                chooseParcelAvailableRegionModule, parcelModule, parcelInfoModule, createFoodOrderModule, orderHistoriesModule,
                trackFoodOrderModule, trackParcelOrderModule, deliveryRatingModule, inboxModule, aboutModule, privacyPolicyModule,
                termConditionModule, helpCenterModule, tutorialModule, currencyModule, categoryListModule, recommendedRestaurantModule,
                restaurantDetailModule,
            )
        }
    }

    fun stop() {
        // Koin is stopped and the property is cleared before the server stops, so later tests
        // start from a clean global state.
        stopKoin()
        System.clearProperty("fatty.base.url")
        server.stop()
    }

    /**
     * Logs the phone in as the app does: the OTP asked for, the code the SMS carries checked, and
     * the device token and customer stored.
     */
    fun logIn(phone: String, device: String = "device-1"): LoginResponse {
        // Only the side effect matters here: the server issues a code for the phone, which is read
        // back through issuedOtp below.
        answer { repository<LoginRepository>().requestPhoneOTP(phone) }
        // The device token is stored before verifying and matches the device passed to checkOTP.
        Preference.writeDeviceToken(device)
        val login = answer { repository<VerifyOTPRepository>().checkOTP(phone, device, server.issuedOtp(phone)!!) }
        // Stores the returned customer so that screens and later calls see the login.
        Preference.writeUserVO(login.data.customer)
        return login
    }
}

/**
 * Resolves from the global Koin started by BackendApp; reified so callers name the type only once.
 */
inline fun <reified T> repository(): T = KoinJavaComponent.get(T::class.java)

/**
 * The first value the view model posts that is done, the main looper run meanwhile.
 */
fun <T> awaitValue(liveData: LiveData<T>, done: (T) -> Boolean): T {
    // The wait is capped at ten seconds of wall-clock time.
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        // Idling the main looper lets posted values and queued main-thread work run before each
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        liveData.value?.let { if (done(it)) return it }
        // Past the deadline, check throws IllegalStateException with the last value seen.
        check(System.currentTimeMillis() < deadline) { "still ${liveData.value}" }
        // Sleeps 10 ms between polls so background work can progress.
        Thread.sleep(10)
    }
}

/**
 * Takes only the first emission and ignores the rest; an exception thrown by the flow reaches the
 * test.
 */
fun <T> answer(call: suspend () -> Flow<T>): T = runBlocking { call().first() }

/**
 * The message of the error a call ends in, as the screens switch on it.
 */
fun failure(call: suspend () -> Flow<*>): String? = runCatching { runBlocking { call().first() } }.exceptionOrNull()?.message
