package app.events5

/**
 * The suspending form some view models call; it posts through send.
 */
@Suppress("RedundantSuspendModifier")
suspend fun AppEventSource.emit(event: AppEvent) = send(event)
