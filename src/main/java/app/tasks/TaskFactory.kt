/*
 * Runs a suspend block on Dispatchers.Default and returns a PendingTask fed through a shared
 * LazyComputeCache. Its scopeFactory, a kind-0 BlockAction, cancels the scope.
 */
package app.tasks

import app.core.LazyComputeCache
import app.util4.AppUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Creates [PendingTask]s whose work runs on a background coroutine scope. */
object TaskFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(block: suspend () -> Any?): PendingTask<Any?> {
        val dispatcher: CoroutineDispatcher = Dispatchers.Default
        val scope = CoroutineScope(dispatcher + AppUtils.createRootJob())
        val holder = LazyComputeCache()
        // The task is built first so its handlers are in holder before the coroutine reports;
        // otherwise the outcome would be dropped.
        val task = PendingTask<Any?>(holder, BlockAction(0, scope) as () -> Unit)
        scope.launch { TaskWrapCoroutine(holder, block).run() }
        return task
    }
}
