/*
 * Wraps one immutable integer mode, which a SchedulerTask holds as its context.
 */
package app.scheduler

class TaskContext(val mode: Int)
