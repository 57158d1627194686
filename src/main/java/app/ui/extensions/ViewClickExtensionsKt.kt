/*
 * Adds debounced click handling to views through one shared Debouncer.
 */
package app.ui.extensions

import android.view.View
import throttling.Debouncer

/**
 * One instance for the whole app, so clicks on different views share its 300L window.
 */
val clickDebouncer = Debouncer(300L)

fun View.setDebouncedClickListener(action: () -> Unit) {
    setOnClickListener { clickDebouncer.debounce(action) }
}
