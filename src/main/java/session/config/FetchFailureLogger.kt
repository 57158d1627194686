/*
 * Writes an error log entry carrying the remote config fetch failure text.
 */
package session.config

import android.util.Log

class FetchFailureLogger(private val failure: String) {
    fun invokeSuspend() {
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: $failure")
    }
}
