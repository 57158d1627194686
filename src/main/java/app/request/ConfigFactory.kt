package app.request

import app.request.queue.UiRequestQueueStorage

/**
 * Creates the storage for the UI request queue.
 */
object ConfigFactory : () -> UiRequestQueueStorage<Any?> {
    /**
     * Each call builds a new storage; as a lazy initializer it runs once per holder.
     */
    override fun invoke(): UiRequestQueueStorage<Any?> {
        return UiRequestQueueStorage()
    }
}
