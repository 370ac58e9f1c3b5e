// Stand-in for Anko (org.jetbrains.anko, anko-commons), which no registry here serves.
// Only what the app calls: find<T>(id) on a View.
package org.jetbrains.anko

import android.view.View

/**
 * The child view with [id], cast to [T]; throws if there is none.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T
