package throttling

import android.os.SystemClock

/**
 * Runs an action only when the previous accepted one lies at least intervalMs back; calls in
 * between are dropped (double taps, repeated triggers).
 */
class Debouncer(private val intervalMs: Long) {

    private var lastRun = 0L

    fun debounce(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastRun == 0L || now - lastRun >= intervalMs) {
            lastRun = now
            action()
        }
    }

    operator fun invoke(action: () -> Unit) = debounce(action)
}
