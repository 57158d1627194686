package app.tasks

import app.core.LazyComputeCache
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** A future-like handle for an async operation that can be listened to. */
class PendingTask<T>(holder: LazyComputeCache, val scopeFactory: () -> Unit) {

    @Volatile
    var result: Result<T>? = null

    @Volatile
    var listeners: List<Listener<T>> = emptyList()

    /** A registered listener plus an optional executor to deliver results on. */
    class Listener<T>(
        val callback: SuccessCallback<T>? = null,
        val executor: Executor? = null,
    )

    init {
        // The success and failure handlers must be installed before the work is launched.
        // TaskWrapCoroutine drops an outcome whose handler is still null.
        holder.payload = { value: Any? ->
            synchronized(this) {
                // Setting result and walking listeners under the same lock as addListener means
                // each listener is either notified here or sees the result when it registers.
                @Suppress("UNCHECKED_CAST")
                result = Result.success(value as T)
                for (listener in listeners) {
                    // Listeners without a callback are skipped.
                    listener.callback ?: continue
                    // Delivery uses the listener's executor if it has one, otherwise the main
                    // thread.
                    if (listener.executor != null) {
                        listener.executor.execute(
                            TaskRunnable(0, LazyAction(0, listener.callback, value)),
                        )
                    } else {
                        Handler(Looper.getMainLooper()).post(
                            UiRunnable(0, LazyAction(0, listener.callback, value)),
                        )
                    }
                }
            }
        }
        holder.holder = { cause: Throwable ->
            synchronized(this) {
                result = Result.failure(cause)
                // Listeners only carry a success callback, so a failure is recorded but not delivered.
                for (listener in listeners) {
                }
            }
        }
    }

    /** Registers a callback to run on the main thread when the operation completes. */
    fun addListener(callback: SuccessCallback<T>) {
        // If the task has already completed, the callback is posted at once and no later
        // notification comes. A null success value is never posted from here.
        synchronized(this) {
            val current = result
            val value = current?.getOrNull()
            if (current != null) current.exceptionOrNull()
            if (value != null) {
                Handler(Looper.getMainLooper()).post(UiRunnable(0, DeferredAction(0, callback, value)))
            }
            // The list is replaced rather than mutated, so readers of the volatile field see a
            // complete list.
            listeners = listeners + Listener(callback = callback)
        }
    }
}
