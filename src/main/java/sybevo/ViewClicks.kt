package sybevo

import android.view.View

/**
 * Runs [action] on every click of this view.
 */
fun View.setOnClick(action: () -> Unit) {
    setOnClickListener { action() }
}
