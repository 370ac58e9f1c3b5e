package com.jalvalor.fatty.testsupport

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.jalvalor.fatty.model.vos.CustomerVO
import com.jalvalor.fatty.network.api.LoginApi
import com.jalvalor.fatty.network.api.VerifyOtpApi
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.activities.base.BaseActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.ClassRule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Base of the screen tests: the backend's replacement runs once per test class on a free port and
 * the app reaches it through `fatty.base.url`; FattyApp starts Koin for each test, so Koin stops
 * after each.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /** Each test is a fresh start of the app: Koin stops and the shell's static tab choice resets. */
    @After
    fun stopApp() {
        stopKoin()
        BaseActivity.isParcel = false
    }

    /**
     * Logs [phone] in as VerifyOTPActivity does: the backend issues a code, the code is checked
     * through the app's own APIs, and the customer is stored in Preference.
     */
    fun logIn(phone: String = "0912345678"): CustomerVO = runBlocking {
        get<LoginApi>(LoginApi::class.java).requestPhoneOTP(phone)
        val otp = backend.server.issuedOtp(phone)!!
        val login = get<VerifyOtpApi>(VerifyOtpApi::class.java).checkOtp(phone, Preference.readDeviceToken(), otp)
        Preference.writeFirstTime(false)
        Preference.writeUserVO(login.data.customer)
        login.data.customer
    }
}

class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer().start(0)
        System.setProperty("fatty.base.url", server.baseUrl)
    }

    /** Puts [other] in the place of the running backend, the app pointed at it. */
    fun replace(other: BackendServer) {
        server.stop()
        server = other
        System.setProperty("fatty.base.url", other.baseUrl)
    }

    override fun after() {
        server.stop()
        System.clearProperty("fatty.base.url")
    }
}

/**
 * Runs the main looper until [done] holds, while the app's network calls answer on other threads;
 * the looper's clock moves on as the real one does.
 */
fun waitUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
}

/** Waits for [activity] to start another screen and returns that intent. */
fun nextStarted(activity: Activity): Intent {
    var next: Intent? = null
    waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** Starts the activity that [intent] names, as the host would. */
@Suppress("UNCHECKED_CAST")
fun launch(intent: Intent): Activity {
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}
