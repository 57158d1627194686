package app.events5

import app.account.data.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.getAndUpdate

/**
 * The queue is swapped atomically, so concurrent calls never emit the same items.
 */
class EventQueueFlow(private val state: AccountRepository) {
    // Takes everything queued so far, leaves the queue empty and emits the taken items.
    suspend operator fun invoke(events: List<Any?>): Flow<Any?> =
        state.queue.getAndUpdate { emptyList() }.asFlow()
}
