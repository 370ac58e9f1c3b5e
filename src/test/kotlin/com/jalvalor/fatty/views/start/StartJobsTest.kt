/*
 * Drives the start screens the way a customer meets them: splash and its ad, language choice,
 * intro, phone login by one-time code, profile, the four-tab shell and the account menu with its
 * logout. Each test follows screens with StartTest's next, typed by the screen it expects, and
 * reads codes straight from the stub backend through issuedOtp rather than from the screen. The
 * tests check both what each screen does next and what it leaves in Preference: the language, the
 * first-time flag, the user and the cart. The resend test runs on its own backend so it can move
 * that server's clock along with the screen's timers.
 */
package com.jalvalor.fatty.views.start

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvalor.fatty.R
import com.jalvalor.fatty.testsupport.nextStarted
import com.jalvalor.fatty.testsupport.waitUntil
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.base.BaseActivity.Companion.ORDERS_TAB
import com.jalvalor.fatty.views.activities.checkout.CartActivity
import com.jalvalor.fatty.views.activities.choosecurrency.ChooseCurrencyActivity
import com.jalvalor.fatty.views.activities.intro.FattyIntroActivity
import com.jalvalor.fatty.views.activities.language.LanguageActivity
import com.jalvalor.fatty.views.activities.login.LoginActivity
import com.jalvalor.fatty.views.activities.manage_address.ManageAddressActivity
import com.jalvalor.fatty.views.activities.privacy_policy.PrivacyPolicyActivity
import com.jalvalor.fatty.views.activities.profile_update.UpdateUserInfoActivity
import com.jalvalor.fatty.views.activities.promotion_detail.PromotionDetailActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.about.AccountFragment
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.fragments.inbox.InboxFragment
import com.jalvalor.fatty.views.fragments.order_history.OrderHistoriesFragment
import com.jalvalor.fatty.views.passMillis
import com.jalvalor.fatty.views.snackbar
import com.jalvalor.fatty.views.tabOf
import com.jalvalor.fatty.views.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** One test a job of the start screens (jobs 1-8), each driven through its screens. */
class StartJobsTest : StartTest() {

    /** Jobs 1-8 in the order a new customer meets them, from the splash back to the splash. */
    @Test
    fun freshInstallLogsInFillsTheProfileAndLogsOutToTheSplash() {
        // A fresh install starts at the splash with its ad. Skipping the ad leads to the language
        // screen.
        val splash = splashWithAd()
        splash.findViewById<View>(R.id.btnSkip)!!.performClick()
        val language = next<LanguageActivity>(splash)
        language.findViewById<View>(R.id.btnGetStarted)!!.performClick()
        val intro = next<FattyIntroActivity>(language)
        intro.findViewById<View>(R.id.tvSkip)!!.performClick()
        val verify = requestOtp(next<LoginActivity>(intro), "0911111111")
        // The code is the one the stub backend issued for this number, so a wrong or stale code
        // would fail the login.
        enterOtp(verify, backend.server.issuedOtp("0911111111")!!)
        val profile = next<UpdateUserInfoActivity>(verify)
        profile.findViewById<EditText>(R.id.edtFullName)!!.setText("Aung Aung")
        profile.findViewById<View>(R.id.btnPfContinue)!!.performClick()
        val shell = next<BaseActivity>(profile)
        // Tab index 3 is the account tab.
        val account = tabOf<AccountFragment>(shell, 3)
        assertEquals("Aung Aung" to "0911111111", account.text(R.id.tv_acc_name) to account.text(R.id.tv_acc_ph_no))
        account.findViewById<View>(R.id.ll_logout)!!.performClick()
        // btnRemove confirms the logout dialog. The shell must open the splash and finish itself.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRemove)!!.performClick()
        next<SplashActivity>(shell)
        assertTrue(shell.isFinishing)
    }

    @Test
    fun splashAdTapIsCountedAndOpensThePromotionThatLeadsToTheShell() {
        // Built through a controller so the test can later drive the splash's lifecycle to its
        // end.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        waitUntil { splash.findViewById<View>(R.id.btnSkip)!!.visibility == View.VISIBLE }
        // The engagement total before the tap. The test waits for exactly one more after the
        // splash is destroyed.
        val tapped = engagements().values.sum()
        splash.findViewById<View>(R.id.imvSplash)!!.performClick()
        val promotion = next<PromotionDetailActivity>(splash)
        // The splash finished itself, so the system destroys it.
        assertTrue(splash.isFinishing)
        controller.pause().stop().destroy()
        waitUntil { engagements().values.sum() == tapped + 1 }
        // The promotion is told it was opened from the splash. Its back button leads on to the
        // shell.
        assertEquals("splash", promotion.intent.getStringExtra(PromotionDetailActivity.VIEW_TYPE))
        promotion.findViewById<View>(R.id.tbBack)!!.performClick()
        next<BaseActivity>(promotion)
    }

    @Test
    fun firstRunPicksALanguageAndGoesOnToTheIntro() {
        val language = start<LanguageActivity>()
        // On first run, with no change extras, the language screen hides its back arrow.
        assertEquals(View.GONE, language.findViewById<View>(R.id.imvBack)!!.visibility)
        language.findViewById<View>(R.id.tv_cn)!!.performClick()
        assertEquals("zh", Preference.readLanguage())
        assertTrue(language.findViewById<RadioButton>(R.id.radio_cn)!!.isChecked)
        assertFalse(language.findViewById<RadioButton>(R.id.radio_eng)!!.isChecked)
        // The button label switches to the chosen language at once, compared here as escaped text.
        assertEquals("\u5f00\u59cb", language.text(R.id.btnGetStarted))
        language.findViewById<View>(R.id.btnGetStarted)!!.performClick()
        next<FattyIntroActivity>(language)
        // Getting started finishes the language screen and records that the first run is done.
        assertTrue(language.isFinishing && Preference.readFirstTimeUserVO())
    }

    @Test
    fun introPagesToLoginAndItsBackChangesTheLanguageAndReturns() {
        val intro = start<FattyIntroActivity>()
        val pager = intro.findViewById<ViewPager2>(R.id.intro_viewpager)!!
        // Two taps move the pager from page 0 to page 2 and fully show the third dot.
        intro.findViewById<View>(R.id.btnIntroGetStarted)!!.performClick()
        intro.findViewById<View>(R.id.btnIntroGetStarted)!!.performClick()
        assertEquals(2, pager.currentItem)
        assertEquals(1f, intro.findViewById<View>(R.id.onBoardingThirdCircle)!!.alpha)

        intro.findViewById<View>(R.id.imvBack)!!.performClick()
        val language = next<LanguageActivity>(intro)
        // The intro's back arrow opens the language screen marked as a change made from the intro.
        // Choosing tv_mm saves "my" and returns to a fresh intro.
        assertTrue(language.intent.getBooleanExtra(LanguageActivity.CHANGE, false) && language.intent.getBooleanExtra(LanguageActivity.FROM_INTRO, false))
        language.findViewById<View>(R.id.tv_mm)!!.performClick()
        language.findViewById<View>(R.id.btnGetStarted)!!.performClick()
        assertEquals("my", Preference.readLanguage())
        val again = next<FattyIntroActivity>(language)

        again.findViewById<View>(R.id.tvSkip)!!.performClick()
        next<LoginActivity>(again)
    }

    @Test
    fun codeIsSentAgainAfterTheCountdownAndTheNewOneLogsIn() = onOwnBackend { server, clock ->
        val verify = requestOtp(start<LoginActivity>(), "0922222222")
        val first = server.issuedOtp("0922222222")!!
        val sendAgain = verify.findViewById<View>(R.id.tv_send_again)!!
        assertEquals(View.GONE, sendAgain.visibility)
        // The screen's countdown runs on passMillis and the backend's on its own clock, so both
        // are moved. The backend is set 31_000 ahead, past the 30_000 the screen waited, before
        // the resend link shows.
        passMillis(30_000)
        clock.ahead = 31_000
        assertEquals(View.VISIBLE, sendAgain.visibility)
        sendAgain.performClick()
        assertTrue(snackbar(verify).endsWith("0922222222"))
        val second = server.issuedOtp("0922222222")!!
        // The resent code must differ from the first, and only the new one is used to log in.
        assertTrue(first != second)
        enterOtp(verify, second)
        next<UpdateUserInfoActivity>(verify)
        assertEquals("0922222222", Preference.readUserVO().customer_phone)
    }

    @Test
    fun profileIsEditedFromTheAccountPage() {
        logIn()
        val shell = start<BaseActivity>()
        tabOf<AccountFragment>(shell, 3).findViewById<View>(R.id.con_profile)!!.performClick()
        val intent = nextStarted(shell)
        // The account page opens the profile in edit mode. The test builds that screen by hand
        // from the started intent.
        assertTrue(intent.getBooleanExtra(UpdateUserInfoActivity.isEdit, false))
        val profile = Robolectric.buildActivity(UpdateUserInfoActivity::class.java, intent).setup().get()
        profile.findViewById<EditText>(R.id.edtFullName)!!.setText("Su Su")
        profile.findViewById<View>(R.id.btnPfContinue)!!.performClick()
        next<BaseActivity>(profile)
        assertEquals("Su Su", Preference.readUserVO().customer_name)
        // Reopening with the saved user passed as USER_INFO must prefill the new name.
        val again = Robolectric.buildActivity(UpdateUserInfoActivity::class.java, intent.putExtra(UpdateUserInfoActivity.USER_INFO, Preference.readUserVO())).setup().get()
        assertEquals("Su Su", again.findViewById<EditText>(R.id.edtFullName)!!.text.toString())
    }

    @Test
    fun shellHasFourTabsAndCountsTheCart() {
        logInInLashio()
        fillCart()
        val shell = start<BaseActivity>()
        // The cart badge shows the count from fillCart.
        assertEquals("2", shell.text(R.id.tv_cart_value))
        val bar = shell.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!
        assertEquals(4, bar.menu.size())
        tabOf<OrderHistoriesFragment>(shell, ORDERS_TAB)
        tabOf<InboxFragment>(shell, 2)
        // Opening the inbox tab leaves needToShowLoading set.
        assertTrue(BaseActivity.needToShowLoading)
        tabOf<AccountFragment>(shell, 3)
        tabOf<HomeFragment>(shell, 0)
        for (word in listOf("Home", "Orders", "Inbox", "Account")) {
            val labels = ArrayList<View>().also { bar.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }
            // Each bottom label must be laid out and visible, not just present in the menu.
            assertTrue(word, labels.any { it.isShown && it.width > 0 })
        }
        shell.findViewById<View>(R.id.fab)!!.performClick()
        assertEquals(CartActivity::class.java.name, nextStarted(shell).component!!.className)
    }

    @Test
    fun accountMenuOpensItsScreensAndALanguageChangeRestartsAtTheSplash() {
        logIn()
        val shell = start<BaseActivity>()
        val account = tabOf<AccountFragment>(shell, 3)
        assertEquals("0912345678", account.text(R.id.tv_acc_ph_no))
        assertEquals(View.GONE, account.findViewById<View>(R.id.tv_user_status)!!.visibility)
        // Each menu row must start its own screen. Only the started class is compared, and none of
        // these screens is launched.
        mapOf(
            R.id.ll_manage_address to ManageAddressActivity::class.java,
            R.id.ll_currency to ChooseCurrencyActivity::class.java,
            R.id.ll_privacy to PrivacyPolicyActivity::class.java,
        ).forEach { (row, screen) ->
            account.findViewById<View>(row)!!.performClick()
            assertEquals(screen.name, nextStarted(shell).component!!.className)
        }
        account.findViewById<View>(R.id.ll_language)!!.performClick()
        val language = next<LanguageActivity>(shell)
        // Opened from the account page, the language screen shows its back arrow. Confirming the
        // choice restarts at the splash.
        assertEquals(View.VISIBLE, language.findViewById<View>(R.id.imvBack)!!.visibility)
        language.findViewById<View>(R.id.btnGetStarted)!!.performClick()
        next<SplashActivity>(language)
    }

    @Test
    fun logoutForgetsTheCustomerCartAndLanguageAndCancelKeepsThem() {
        logInInLashio()
        fillCart()
        Preference.writeLanguage("my")
        val shell = start<BaseActivity>()
        val account = tabOf<AccountFragment>(shell, 3)
        account.findViewById<View>(R.id.ll_logout)!!.performClick()
        // btnClose dismisses the logout dialog and keeps the customer.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnClose)!!.performClick()
        assertEquals("0912345678", Preference.readUserVO().customer_phone)
        account.findViewById<View>(R.id.ll_logout)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRemove)!!.performClick()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, nextStarted(shell)).setup().get()
        // After logout the user id is 0, the cart is empty and the language is back to "en",
        // though "my" was written before.
        assertEquals(0, Preference.readUserVO().customer_id)
        assertTrue(Preference.readFoodOrderList().isEmpty())
        assertEquals("en", Preference.readLanguage())
        // Logged out, the splash treats the install as new.
        waitUntil { splash.findViewById<View>(R.id.btnSkip)!!.visibility == View.VISIBLE }
        splash.findViewById<View>(R.id.btnSkip)!!.performClick()
        next<LanguageActivity>(splash)
    }
}
