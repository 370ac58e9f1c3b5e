package com.jalvalor.fatty.views.info

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvalor.fatty.R
import com.jalvalor.fatty.testsupport.AppTest
import com.jalvalor.fatty.testsupport.nextStarted
import com.jalvalor.fatty.testsupport.waitUntil
import com.jalvalor.fatty.views.activities.about.AboutAppActivity
import com.jalvalor.fatty.views.activities.helpcenter.HelpCenterActivity
import com.jalvalor.fatty.views.activities.privacy_policy.PrivacyPolicyActivity
import com.jalvalor.fatty.views.activities.terms_condition.TermConditionActivity
import com.jalvalor.fatty.views.activities.tutorial.TutorialActivity
import com.jalvalor.fatty.views.activities.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class InformationScreensTest : AppTest() {

    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    private fun RecyclerView.firstRow() = run {
        waitUntil { (adapter?.itemCount ?: 0) > 0 && childCount > 0 }
        getChildAt(0)
    }

    @Test
    fun aboutPrivacyAndTermsLoadOnEveryVisit() {
        logIn()
        for (screen in listOf(AboutAppActivity::class.java, PrivacyPolicyActivity::class.java, TermConditionActivity::class.java)) {
            repeat(2) {
                val controller = Robolectric.buildActivity(screen).setup()
                val text = controller.get().findViewById<TextView>(R.id.tv_about)!!
                waitUntil { text.text.isNotBlank() }
                controller.pause().stop().destroy()
            }
        }
    }

    @Test
    fun helpCenterCallsTheSupportPhone() {
        logIn()
        val help = open(HelpCenterActivity::class.java)
        help.findViewById<RecyclerView>(R.id.rvHelpCenter)!!.firstRow().findViewById<android.view.View>(R.id.btnCall)!!.performClick()
        val call = nextStarted(help)
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertTrue(call.data.toString().startsWith("tel:"))
    }

    @Test
    fun tutorialsListAndOpenOneInTheWebView() {
        logIn()
        val tutorials = open(TutorialActivity::class.java)
        tutorials.findViewById<RecyclerView>(R.id.rvTutorial)!!.firstRow().performClick()
        val page = nextStarted(tutorials)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra(WebViewActivity.URL)!!.endsWith("/tutorials/1"))
    }
}
