/*
 * Each test gets its own BackendApp, stopped after it, and calls the app's repositories against
 * that server. The inbox test places six orders, moves the server clock on a minute, then pages
 * the inbox by type and by a day range that day() builds from that clock. The other tests switch
 * the app language or send version codes 24, 27 and 28, and check what comes back, including
 * alternating splash ads.
 */
package stubs.backend

import android.app.Application
import com.google.gson.Gson
import com.jalvalor.fatty.model.repository.AboutRepository
import com.jalvalor.fatty.model.repository.ChooseCurrencyRepository
import com.jalvalor.fatty.model.repository.CreateFoodOrderRepository
import com.jalvalor.fatty.model.repository.HelpCenterRepository
import com.jalvalor.fatty.model.repository.InboxRepository
import com.jalvalor.fatty.model.repository.PrivacyPolicyRepository
import com.jalvalor.fatty.model.repository.SplashRepository
import com.jalvalor.fatty.model.repository.TermConditionRepository
import com.jalvalor.fatty.model.repository.TutorialRepository
import com.jalvalor.fatty.model.vos.CreateFoodVO
import com.jalvalor.fatty.utils.Preference
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The inbox, the information pages, the version check and the splash ads, through the app's repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxAndInformationBackendTest {
    private val app = BackendApp()

    @After
    fun tearDown() = app.stop()

    private fun day(offsetDays: Int) =
        SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date(app.clock.millis + offsetDays * 24 * 60 * 60 * 1000L))

    @Test
    fun theInboxListsOrderNewsAndPromotionsPerTypeAndPage() {
        val customerId = app.logIn("09250000999").data.customer.customer_id
        val placed = (1..6).map {
            answer {
                repository<CreateFoodOrderRepository>().createFoodOrder(
                    customerId, 2, "", Gson().toJson(listOf(CreateFoodVO(food_id = 2002, food_qty = 1))), 0, 0.0, 0.0, 0.0, 0.0,
                    22.936, 97.75, 1, "Home", "0925"
                )
            }.success
        }
        app.clock.passMinutes(1.0)
        Preference.writeLanguage("my")
        val inbox = repository<InboxRepository>()

        val types = answer { inbox.fetchNotificationTypeList() }.data
        // six orders placed and accepted: twelve order news, and two promotions for everyone
        val all = answer { inbox.fetchInbox(customerId, day(-1), day(1), types[0].noti_menu_key, 1) }
        val foodSecondPage = answer { inbox.fetchInbox(customerId, day(-1), day(1), 1, 2) }
        val promotions = answer { inbox.fetchInbox(customerId, day(-1), day(1), 2, 1) }
        val tomorrow = answer { inbox.fetchInbox(customerId, day(1), day(1), 0, 1) }

        assertTrue(placed.all { it })
        assertEquals("အားလုံး", types[0].menu)
        assertEquals(10 to 2, all.data.size to all.last_page)
        assertEquals("ဆိုင်မှ လက်ခံပြီး", all.data[0].status_title)
        assertEquals(2, foodSecondPage.data.size)
        assertEquals(listOf(2, 2), promotions.data.map { it.noti_menu_id })
        assertTrue(tomorrow.data.isEmpty())
    }

    @Test
    fun theInformationPagesComeInTheAppsLanguage() {
        Preference.writeLanguage("zh")

        val help = answer { repository<HelpCenterRepository>().fetchHelpCenter() }.data
        val tutorials = answer { repository<TutorialRepository>().fetchTutorial() }.data
        val currencies = answer { repository<ChooseCurrencyRepository>().fetchCurrency() }.data

        assertEquals("客服" to "09250000100", help[0].type to help[0].phone)
        assertEquals("如何点餐", tutorials[0].tutorial_name)
        assertTrue(URL(tutorials[0].tutorial_url).readText().contains("<h1>How to order food</h1><p>Choose a restaurant"))
        assertEquals(404, (URL(app.server.baseUrl + "tutorials/9").openConnection() as HttpURLConnection).responseCode)
        assertEquals(listOf("MMK", "¥"), currencies.map { it.currency_symbol })
        assertTrue(answer { repository<AboutRepository>().fetchAbout() }.data.about.contains("About"))
        assertTrue(answer { repository<PrivacyPolicyRepository>().fetchPrivacyPolicy() }.data.body.contains("Privacy"))
        assertTrue(answer { repository<TermConditionRepository>().fetchTermCondition() }.data.body.contains("cancelled"))
    }

    @Test
    fun theVersionCheckComparesTheCodeAndTheSplashAdsTakeTurns() {
        val splash = repository<SplashRepository>()

        val versions = listOf(24, 27, 28).map { answer { splash.versionUpdate(it) } }
        val ads = (1..3).map { answer { splash.onBoardingAd() }.data.image?.substringAfterLast("/uploads/") }

        assertEquals(listOf(true, false, false), versions.map { it.is_force_update })
        assertEquals("A new version is available", versions[1].message)
        assertEquals(listOf("ads/ads_splash_1.png", "ads/ads_splash_2.png", "ads/ads_splash_1.png"), ads)
        assertTrue(answer { splash.adsEngagement(1) }.success)
        assertEquals("Something Wrong", failure { splash.adsEngagement(99) })
    }
}
