/*
 * Turns an edit text's changes into values on a producer channel: a watcher sends each new text,
 * the producer suspends until its channel closes, and the watcher is then detached.
 */
package com.jalvalor.fatty.views.activities.search

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<CharSequence>.awaitTextChanges(edt: AppCompatEditText) {
    val listener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // trySend never suspends on the main thread; a change the channel cannot take is
            // dropped.
            trySend(s)
        }
    }
    edt.addTextChangedListener(listener)
    // Without awaitClose the function would return at once and the watcher would stay attached.
    awaitClose { edt.removeTextChangedListener(listener) }
}
