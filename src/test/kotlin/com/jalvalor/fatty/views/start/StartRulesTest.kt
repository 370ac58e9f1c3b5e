/*
 * Drives the login, code and splash screens under Robolectric against the shared stub backend, and
 * checks what each screen refuses and which screen it starts next. Each test taps real views, then
 * follows the next started intent through StartTest's next, which checks the target class before
 * launching it. The backend's issuedOtp returns the code an SMS would carry, so a test can type
 * either the right code or a wrong one on purpose. The version test runs on a backend of its own,
 * through onOwnBackend, whose seed text is edited before the server reads it.
 */
package com.jalvalor.fatty.views.start

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.jalvalor.fatty.R
import com.jalvalor.fatty.network.api.UpdateUserInfoApi
import com.jalvalor.fatty.testsupport.nextStarted
import com.jalvalor.fatty.testsupport.waitUntil
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.login.LoginActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.about.AccountFragment
import com.jalvalor.fatty.views.idle
import com.jalvalor.fatty.views.passMillis
import com.jalvalor.fatty.views.snackbar
import com.jalvalor.fatty.views.tabOf
import com.jalvalor.fatty.views.text
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules the start screens rest on: what login refuses, who goes where from the splash. */
class StartRulesTest : StartTest() {

    @Test
    fun loginNeedsAPhoneNumberAndTheAcceptedPolicy() {
        val login = start<LoginActivity>()
        // With the phone field empty, the tap is refused with an error on that field; the policy
        // message only appears once a number has been typed.
        login.findViewById<View>(R.id.btn_continue)!!.performClick()
        assertEquals("Please enter a phone number", login.findViewById<EditText>(R.id.edt_phone_no)!!.error)
        login.findViewById<EditText>(R.id.edt_phone_no)!!.setText("0933333333")
        login.findViewById<View>(R.id.btn_continue)!!.performClick()
        assertEquals("Please accept the terms and conditions", snackbar(login))
        // Neither refusal reaches the backend: no code is issued for the number and no screen is
        // started.
        assertNull(backend.server.issuedOtp("0933333333"))
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun shortOrWrongCodeIsRefusedAndNobodyIsLoggedIn() {
        val verify = requestOtp(start<LoginActivity>(), "0944444444")
        val otp = backend.server.issuedOtp("0944444444")!!
        enterOtp(verify, "12345")
        assertEquals("Please fill in the SMS code", ShadowToast.getTextOfLatestToast())
        // Sends a six-digit code other than the issued one: 123456 becomes 123457, while 999999
        // would grow to seven digits with +1, so it is replaced by 100000.
        enterOtp(verify, if (otp == 999999) 100000 else otp + 1)
        assertEquals("Wrong OTP code", dialogMessage())
        // A refused code stores no customer, so the stored user keeps customer_id 0.
        assertEquals(0, Preference.readUserVO().customer_id)
        assertNull(shadowOf(verify).nextStartedActivity)
    }

    @Test
    fun returningCustomerGoesFromTheSplashAndFromTheCodeStraightToTheShellAndALeftSplashStaysShut() {
        val customer = logIn()
        // Left by back while the ad shows, a splash opens nothing when the ad's time is up.
        val left = Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil { left.get().findViewById<View>(R.id.btnSkip)!!.visibility == View.VISIBLE }
        // The splash is torn down before the five seconds pass, so the next line checks that its
        // delayed start does not fire after destroy.
        left.pause().stop().destroy()
        passMillis(5_000)
        assertNull(shadowOf(left.get()).nextStartedActivity)
        val splash = splashWithAd()
        // Untouched, the ad gives way after five seconds.
        passMillis(5_000)
        next<BaseActivity>(splash)

        // Named on the backend, the customer is an old one at the next login.
        runBlocking { get<UpdateUserInfoApi>(UpdateUserInfoApi::class.java).updateUserInfo("", customer.copy(customer_name = "Mya Mya")) }
        // After the name is updated through the API, verifying the same phone leads straight to
        // BaseActivity, and the stored user then carries the name the backend returned.
        val verify = requestOtp(start<LoginActivity>(), customer.customer_phone!!)
        enterOtp(verify, backend.server.issuedOtp(customer.customer_phone!!)!!)
        next<BaseActivity>(verify)
        assertEquals("Mya Mya", Preference.readUserVO().customer_name)
    }

    @Test
    fun guestSkipsLoginAndIsAskedToLogInForTheProfile() {
        val login = start<LoginActivity>()
        login.findViewById<View>(R.id.tv_skip_login)!!.performClick()
        val shell = next<BaseActivity>(login)
        // The account tab sits at index 3 of the shell and shows the guest placeholders for both
        // the name and the phone.
        val account = tabOf<AccountFragment>(shell, 3)
        assertEquals("Guest User" to "xxxxxxx", account.text(R.id.tv_acc_name) to account.text(R.id.tv_acc_ph_no))
        account.findViewById<View>(R.id.con_profile)!!.performClick()
        // Runs the main looper so the dialog opened by the profile tap is showing before it is
        // confirmed.
        idle()
        confirmDialog()
        val again = next<LoginActivity>(shell)
        // The shell finishes when it sends the guest to login, so back from login must start the
        // shell again instead of returning to it.
        assertTrue(shell.isFinishing)
        // Started from the shell, which closed, back reopens it.
        again.findViewById<View>(R.id.imv_back)!!.performClick()
        next<BaseActivity>(again)
    }

    @Test
    fun tooOldVersionMustBeUpdatedBeforeAnything() = onOwnBackend({ it.replace("\"minimum_version_code\": 25", "\"minimum_version_code\": 29") }) { _, _ ->
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The seed's minimum_version_code is raised from 25 to 29, which the splash is expected to
        // treat as above the installed app, so it asks for an update.
        assertEquals("Please update the app to go on", dialogMessage())
        confirmDialog()
        val update = nextStarted(splash)
        // Confirming opens the app's store page through a VIEW intent with a market URI.
        assertEquals(Intent.ACTION_VIEW to "market://details?id=com.jalvalor.fatty", update.action to update.dataString)
        assertTrue(splash.isFinishing)
        // The ad's skip button never becomes visible, because the splash stops at the update.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.btnSkip)!!.visibility)
    }
}
