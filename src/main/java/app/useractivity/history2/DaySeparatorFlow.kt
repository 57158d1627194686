/*
 * Cold flow that, on each collect, runs upstream with a DaySeparatorCollector wrapping the
 * caller's collector, so every emitted PagingData carries day headers.
 */
package app.useractivity.history2

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import useractivity.UserActivityHistoryItem

class DaySeparatorFlow(
    private val upstream: Flow<PagingData<UserActivityHistoryItem>>
) : Flow<PagingData<UserActivityHistoryItem>> {

    override suspend fun collect(collector: FlowCollector<PagingData<UserActivityHistoryItem>>) {
        upstream.collect(
            DaySeparatorCollector(downstream = collector)
        )
    }
}
