package app.useractivity.history2

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import useractivity.UserActivityHistoryItem

/**
 * Every PagingData from upstream is passed through MonthSeparatorCollector, so the collector only
 * ever sees pages with month headers.
 */
class MonthSeparatorFlow(
    private val upstream: Flow<PagingData<UserActivityHistoryItem>>
) : Flow<PagingData<UserActivityHistoryItem>> {

    override suspend fun collect(collector: FlowCollector<PagingData<UserActivityHistoryItem>>) {
        upstream.collect(MonthSeparatorCollector(collector))
    }
}
