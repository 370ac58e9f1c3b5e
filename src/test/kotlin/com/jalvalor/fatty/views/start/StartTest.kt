package com.jalvalor.fatty.views.start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jalvalor.fatty.R
import com.jalvalor.fatty.testsupport.launch
import com.jalvalor.fatty.testsupport.nextStarted
import com.jalvalor.fatty.testsupport.waitUntil
import com.jalvalor.fatty.views.FoodTest
import com.jalvalor.fatty.views.activities.login.VerifyOTPActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import java.io.File
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.BackendStore

/** Helpers of the start screens' tests: following the screens the app starts, the login steps. */
abstract class StartTest : FoodTest() {

    /** Opens the splash on this install and waits for its onboarding ad and skip button. */
    fun splashWithAd(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { splash.findViewById<View>(R.id.btnSkip)!!.visibility == View.VISIBLE }
        return splash
    }

    /** Types the phone, accepts the policy and continues to the code's screen. */
    fun requestOtp(login: Activity, phone: String): VerifyOTPActivity {
        login.findViewById<EditText>(R.id.edt_phone_no)!!.setText(phone)
        login.findViewById<CheckBox>(R.id.cb_accept_policy)!!.performClick()
        login.findViewById<View>(R.id.btn_continue)!!.performClick()
        return next(login)
    }

    /** Types [otp] into the code's boxes and taps verify. */
    fun enterOtp(verify: Activity, otp: Any) {
        (verify.findViewById<ViewGroup>(R.id.otp_view)!!.getChildAt(0) as EditText).setText(otp.toString())
        verify.findViewById<View>(R.id.btnVerifyPhNo)!!.performClick()
    }

    /** Starts the screen [from] asks for, checking it is a [T]. */
    inline fun <reified T : Activity> next(from: Activity): T {
        val intent = nextStarted(from)
        assertEquals(T::class.java.name, intent.component!!.className)
        return launch(intent) as T
    }

    /** The message of the dialog on screen. */
    fun dialogMessage(): String {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        return (dialog.findViewById<TextView>(R.id.tv_title_desc) ?: dialog.findViewById<TextView>(android.R.id.message))!!.text.toString()
    }

    /** Taps OK on the alert dialog on screen. */
    fun confirmDialog() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    /** How often each ad was tapped, as the backend counted. */
    fun engagements(server: BackendServer = backend.server): Map<Int, Int> =
        (BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server) as BackendStore).engagements

    /**
     * Runs [block] with the app on a backend of its own, over the seed that [seed] makes of
     * seed.json's text, whose clock runs [StepClock.ahead] of the real one.
     */
    fun onOwnBackend(seed: (String) -> String = { it }, block: (BackendServer, StepClock) -> Unit) {
        val seedFile = File.createTempFile("seed", ".json").apply { writeText(seed(File("stubs/backend/seed.json").readText())) }
        val clock = StepClock()
        val server = BackendServer(clock, seedFile).start(0)
        System.setProperty("fatty.base.url", server.baseUrl)
        try {
            block(server, clock)
        } finally {
            System.setProperty("fatty.base.url", backend.server.baseUrl)
            server.stop()
            seedFile.delete()
        }
    }
}

class StepClock(var ahead: Long = 0) : Clock() {
    override fun getZone(): ZoneId = ZoneId.systemDefault()
    override fun withZone(zone: ZoneId): Clock = this
    override fun instant(): Instant = Instant.now().plusMillis(ahead)
}
