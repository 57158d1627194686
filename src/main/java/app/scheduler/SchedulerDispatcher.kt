package app.scheduler

import dispatch.ExecutorDispatcher
import kotlin.coroutines.CoroutineContext

open class SchedulerDispatcher(
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    schedulerName: String
): ExecutorDispatcher() {
    /**
     * Exposed as a plain field, so callers reach the scheduler without a getter.
     */
    @JvmField
    val scheduler = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)
    
    /**
     * The coroutine context is ignored. Only the block reaches the scheduler, with default
     * fairness.
     */
    final override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block)
    }

    // Yielded blocks are queued fairly so that other tasks get a turn first.
    final override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block, fair = true)
    }
}
