/*
 * Shared action that does nothing when invoked.
 */
package schedule.details

internal val NoOpAction: () -> Unit = {}
