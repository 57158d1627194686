/*
 * Runs one of four hand-offs chosen by type: passing a config to a task listener, providing a
 * value to a one-shot pending source, completing a future from a callable, or stopping a work
 * token. Subject and payload are cast per branch, so they must match the type.
 */
package app.util.tasks

import app.util.components.PendingSource
import app.util.concurrent.DelegatingFuture
import app.util.inject.ValueSource
import app.util.tasks.TaskListener.TaskHandle
import app.work.WorkToken
import app.work.timing.TokenTimer
import java.util.concurrent.Callable

class KindedRunnable(
  val type: Int,
  val subject: Any?,
  val payload: Any?,
) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        val handle = subject as TaskHandle
        val config = payload as TaskSink.Config
        handle.listener.onConfigured(config)
      }
      1 -> {
        val binder = subject as PendingSource
        val context = payload as ValueSource
        val empty = PendingSource.EMPTY
        // A second provide finds the delegate no longer EMPTY and throws.
        if (binder.delegate != empty) {
          throw IllegalStateException("provide() can be called only once.")
        }
        // The handler is taken and cleared under the lock, then invoked after the lock is
        // released, so the callback runs without holding the binder's monitor.
        val listener = synchronized(binder) {
          val handler = binder.handler
          binder.handler = null
          binder.delegate = context
          handler
        }
        listener.onAvailable(context)
      }
      2 -> {
        val callable = subject as Callable<*>
        val runnable = payload as DelegatingFuture.Completer
        // Only Exception is caught and routed to fail(); Errors propagate out of run().
        try {
          (runnable as DelegatingFuture.Completion).owner.complete(callable.call())
        } catch (e: Exception) {
          (runnable as DelegatingFuture.Completion).owner.fail(e)
        }
      }
      else -> {
        val binder = subject as TokenTimer
        val token = payload as WorkToken
        binder.launcher.stop(token, 3)
      }
    }
  }
}
