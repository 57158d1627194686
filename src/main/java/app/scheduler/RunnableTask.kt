/*
 * Wraps a Runnable as a SchedulerTask; run delegates to it, and toString shows its class, identity
 * hash, time and context.
 */
package app.scheduler

import dispatch.DebugUtils

class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
): SchedulerTask(submissionTime, taskContext) {
    override fun run() {
        block.run()
    }

    override fun toString(): String {
        return "Task[${block.javaClass.simpleName}@${DebugUtils.identityHashHex(block)}, ${submissionTime}, ${taskContext}]"
    }
}
