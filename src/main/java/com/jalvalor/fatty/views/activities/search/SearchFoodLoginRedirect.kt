/*
 * When invoked, it launches the login screen, then closes the search activity that owns it.
 */
package com.jalvalor.fatty.views.activities.search

import com.jalvalor.fatty.views.activities.login.LoginActivity
import org.jetbrains.anko.startActivity

internal class SearchFoodLoginRedirect(private val activity: SearchFoodAndRestaurantActivity) :
    () -> Unit {
    override fun invoke() {
        activity.startActivity<LoginActivity>()
        activity.finish()
    }
}
