// Stand-in for Anko (org.jetbrains.anko, anko-commons), which no registry here serves.
// Only what the app calls: startActivity<T>(key to value, ...) on a Context.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Starts activity [T], each pair becoming an intent extra under its key.
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)
