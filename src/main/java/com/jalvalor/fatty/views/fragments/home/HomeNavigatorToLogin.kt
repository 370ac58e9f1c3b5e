/*
 * Callable that starts LoginActivity from the activity hosting the given HomeFragment, and throws
 * if the fragment is detached.
 */
package com.jalvalor.fatty.views.fragments.home

import com.jalvalor.fatty.views.activities.login.LoginActivity
import org.jetbrains.anko.startActivity

class HomeNavigatorToLogin(private val fragment : HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().startActivity<LoginActivity>()
    }
}
