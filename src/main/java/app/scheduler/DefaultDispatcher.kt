package app.scheduler

import dispatch.TaskDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Hands every block to the shared scheduler as a blocking task.
 */
object DefaultDispatcher: TaskDispatcher() {
    
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Both paths pass the blocking context. Only the fair flag differs between normal and
        // yielded dispatch.
        SchedulerHolder.dispatcher.scheduler.dispatch(block, TaskDefaults.BLOCKING_CONTEXT, fair = false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        SchedulerHolder.dispatcher.scheduler.dispatch(block, TaskDefaults.BLOCKING_CONTEXT, fair = true)
    }
}
