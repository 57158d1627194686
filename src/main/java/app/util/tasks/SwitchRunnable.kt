/*
 * Runs one of four actions chosen by type: reporting a sink error to a task listener, adding a
 * provider to a lazy set, running a command under a factory's thread settings, or registering a
 * back dispatcher. Subject and payload are cast per branch.
 */
package app.util.tasks

import android.os.Process
import android.os.StrictMode
import app.binding.support.OnBackDispatcher
import app.binding.support.OnBackInvoker
import app.util.components.LazySet
import app.util.concurrent.PriorityThreadFactory
import app.util.inject.ValueSource
import app.util.tasks.TaskListener.TaskHandle

class SwitchRunnable(
  val type: Int,
  val subject: Any?,
  val payload: Any?,
) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        val handle = subject as TaskHandle
        val exception = payload as Exception
        handle.listener.onSinkError(exception)
      }
      1 -> {
        val lazySet = subject as LazySet
        val candidate = payload as ValueSource
        synchronized(lazySet) {
          val values = lazySet.values
          // Before the set's values exist, the provider is queued for later; afterwards it is
          // resolved at once. Both paths run under the set's lock.
          if (values == null) {
            lazySet.pendingProviders.add(candidate)
          } else {
            values.add(candidate.get())
          }
        }
      }
      2 -> {
        val factory = subject as PriorityThreadFactory
        // Priority and StrictMode policy are applied to the current thread before the command
        // runs, so it executes with them; a null policy keeps the existing one.
        Process.setThreadPriority(factory.threadPriority)
        val threadPolicy = factory.threadPolicy
        if (threadPolicy != null) {
          StrictMode.setThreadPolicy(threadPolicy)
        }
        val command = payload as Runnable
        command.run()
      }
      else -> {
        val binder = subject as OnBackInvoker
        val dispatcher = payload as OnBackDispatcher
        binder.addObserverForBackInvoker(dispatcher)
      }
    }
  }
}
