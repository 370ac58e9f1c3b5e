package com.jalvalor.fatty.testsupport

import android.app.Activity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The start command's launcher (tools/start.sh; surefire leaves it out by default): starts the app
 * at SplashActivity against the backend's replacement, starts each screen the app asks for until
 * it settles, and prints where it lands.
 */
class StartLauncher : AppTest() {
    @Test
    fun start() {
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Started: " + screen.javaClass.simpleName)
        while (screen is SplashActivity) {
            screen = launch(nextStarted(screen))
        }
        println("Landed on: " + screen.javaClass.simpleName)
    }
}
