/*
 * Clears Preference.needToShow, then opens LoginActivity from the application context.
 */
package com.jalvalor.fatty.views.fragments.home

import android.content.Intent
import com.jalvalor.fatty.app.FattyApp
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.activities.login.LoginActivity

object RestaurantLoginRedirect : () -> Unit {
    override fun invoke() {
        Preference.needToShow = false
        val intent = Intent(FattyApp.context, LoginActivity::class.java).apply {
            // NEW_TASK is needed because the application context is not an Activity and has no
            // task to start into.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        FattyApp.context.startActivity(intent)
    }
}
