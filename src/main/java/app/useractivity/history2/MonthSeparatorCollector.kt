/*
 * Adds month headers to paged activity history by running each upstream PagingData through
 * insertSeparators and forwarding the result downstream.
 */
package app.useractivity.history2

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector
import useractivity.UserActivityHistoryItem
import useractivity.getStartDate

// Inserts a month header whenever the month or year changes between adjacent items.
class MonthSeparatorCollector(
    private val downstream: FlowCollector<PagingData<UserActivityHistoryItem>>
) : FlowCollector<PagingData<UserActivityHistoryItem>> {

    override suspend fun emit(value: PagingData<UserActivityHistoryItem>) {
        val flowWithDaySeparators: PagingData<UserActivityHistoryItem> = value.insertSeparators { prevValue: UserActivityHistoryItem?, value: UserActivityHistoryItem? ->
            val prevDate = prevValue?.getStartDate()
            val currDate = value?.getStartDate()

            // Year is compared too, so January of one year then January of the next still gets a
            // header; a null neighbour at a list end counts as a change.
            if ((prevDate?.month != currDate?.month) ||
                (prevDate?.year != currDate?.year)
            ) {
                // Only a following item can start a month, so the list end yields no header.
                if (currDate != null) {
                    UserActivityHistoryItem.MonthHeaderItem(
                        startDate = currDate,
                    )
                } else {
                    null
                }
            } else {
                null
            }
        }

        return downstream.emit(flowWithDaySeparators)
    }
}
