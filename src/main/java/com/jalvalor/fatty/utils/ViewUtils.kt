package com.jalvalor.fatty.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * What this view showed the first time a row bound it, kept under the tag [key] so that a
 * recycled row can be put back to it: the first call keeps [current] and returns it, later calls
 * return what was kept.
 */
@Suppress("UNCHECKED_CAST")
fun <T> View.firstBound(key: Int, current: T): T =
    ((getTag(key) as? List<T>) ?: listOf(current).also { setTag(key, it) })[0]

/**
 * Inflates a row for this parent without attaching it.
 */
fun ViewGroup.getInflatedLayout(@LayoutRes layout: Int): View =
    LayoutInflater.from(context).inflate(layout, this, false)

/**
 * A checkable chip with the given text.
 */
fun createChip(context: Context, text: String): Chip = Chip(context).apply {
    this.text = text
    isCheckable = true
}

/**
 * Shows the message at the bottom of the activity's content.
 */
fun Activity.showSnackBar(message: String) {
    Snackbar.make(findViewById(android.R.id.content)!!, message, Snackbar.LENGTH_LONG).show()
}

@JvmName("showSnackBarOn")
fun showSnackBar(activity: Activity, message: String) = activity.showSnackBar(message)

/**
 * Shows the message at the bottom of the fragment's view.
 */
fun Fragment.showSnackBar(message: String) {
    Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
}

@JvmName("showSnackBarOn")
fun showSnackBar(fragment: Fragment, message: String) = fragment.showSnackBar(message)

/**
 * Closes the soft keyboard if the activity's focused view has it open.
 */
fun Activity.hideSoftKeyboard() {
    val view = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(activity: Activity) = activity.hideSoftKeyboard()
