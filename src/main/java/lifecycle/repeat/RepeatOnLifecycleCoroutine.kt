/*
 * Keeps a suspend block running only while a Lifecycle is at least STARTED. The public entry
 * switches to the main dispatcher and hands off to the private worker. The worker registers an
 * observer and suspends until ON_DESTROY. The observer launches a fresh run on the upward STARTED
 * event and cancels it on the downward one. A finally block cancels any run still alive and
 * removes the observer, whether the wait ended by destroy or by cancellation.
 */
package lifecycle.repeat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.repeatOnLifecycleCoroutine(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) {
    // The main thread is needed because Lifecycle observers are added and removed there.
    withContext(Dispatchers.Main.immediate) {
        // Runs are launched in the receiver scope, not in the withContext scope.
        repeatOnLifecycleBlock(lifecycle, this@repeatOnLifecycleCoroutine, block)
    }
}

// Runs block each time the lifecycle reaches STARTED and cancels it when it drops below; returns on destroy.
private suspend fun repeatOnLifecycleBlock(lifecycle: Lifecycle, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    // Nothing is registered and the block never runs.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

    var observer: LifecycleEventObserver? = null
    var job: kotlinx.coroutines.Job? = null

    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val start = Lifecycle.Event.upTo(Lifecycle.State.STARTED)
            val stop = Lifecycle.Event.downFrom(Lifecycle.State.STARTED)
            // Keeps a new run from starting before the previous one has finished.
            val mutex = Mutex()

            observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == start) {
                        // Taking the lock makes a quick restart wait until the cancelled previous
                        // run has finished.
                        job = scope.launch { mutex.withLock { coroutineScope(block) } }
                        return
                    }

                    if (event == stop) {
                        job?.cancel()
                        job = null
                    }

                    if (event == Lifecycle.Event.ON_DESTROY) {
                        continuation.resume(Unit)
                    }
                }
            }

            // Adding the observer replays events up to the current state, so an already STARTED
            // lifecycle starts the block at once.
            lifecycle.addObserver(observer!!)
        }
    } finally {
        job?.cancel()
        observer?.let { lifecycle.removeObserver(it) }
    }
}
