/*
 * Inflates the connection-error layout in a real activity and taps its try-again button twice.
 * Before the first tap the delegate is set by assignment, and before the second by setDelegate,
 * and the test records which delegate answered each tap.
 */
package com.jalvalor.fatty.utils.viewpod

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.jalvalor.fatty.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectionErrorViewPodTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    /** Screens set the delegate by assignment (inbox) or with setDelegate (the lists); try again reaches either. */
    @Test
    fun tryAgainReachesTheDelegateHoweverItWasSet() {
        // The activity supplies a themed context for inflating the AppCompat button.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The layout's root is the pod itself, hence the cast. A null parent means no layout
        // params are applied.
        val pod = LayoutInflater.from(activity).inflate(R.layout.layout_connection_no_data, null) as ConnectionErrorViewPod
        val taps = mutableListOf<String>()
        pod.delegate = object : ConnectionErrorViewPodDelegate {
            override fun onTapTryAgain() { taps += "assigned" }
        }
        pod.findViewById<AppCompatButton>(R.id.btn_try_again)!!.performClick()
        pod.setDelegate(object : ConnectionErrorViewPodDelegate {
            override fun onTapTryAgain() { taps += "set" }
        })
        pod.findViewById<AppCompatButton>(R.id.btn_try_again)!!.performClick()
        // Order and count both count here: each tap must reach only the delegate set just before
        // it, not both.
        assertEquals(listOf("assigned", "set"), taps)
    }
}
