/*
 * A Runnable base with a mutable submission time and context; the no-argument form uses 0 and
 * DEFAULT_CONTEXT.
 */
package app.scheduler

abstract class SchedulerTask(
    @JvmField var submissionTime: Long,
    @JvmField var taskContext: TaskContext
): Runnable {
    constructor() : this(0L, TaskDefaults.DEFAULT_CONTEXT)
}
