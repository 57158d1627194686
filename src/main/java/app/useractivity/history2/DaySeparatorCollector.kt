/*
 * Adds day headers to paged activity history: each PagingData from upstream goes through
 * insertSeparators and the result is forwarded to the wrapped downstream collector.
 */
package app.useractivity.history2

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.DatePattern
import ru.galvofen.lifestyle.core.common.utils.date.formatLocalDate
import ru.galvofen.lifestyle.core.common.utils.date.isToday
import useractivity.UserActivityHistoryItem
import useractivity.getStartDate

// Inserts a day header before the first item of each new day.
class DaySeparatorCollector(
    private val downstream: FlowCollector<PagingData<UserActivityHistoryItem>>
) : FlowCollector<PagingData<UserActivityHistoryItem>> {

    override suspend fun emit(value: PagingData<UserActivityHistoryItem>) {
        // The lambda runs for each adjacent pair; prevValue is null before the first item and
        // value is null after the last.
        val flowWithDaySeparators: PagingData<UserActivityHistoryItem> = value.insertSeparators { prevValue: UserActivityHistoryItem?, value: UserActivityHistoryItem? ->
            val prevDate = prevValue?.getStartDate()
            val nextDate = value?.getStartDate()

            // Items from one day then the next get a header for the later day; the first item gets
            // one since null differs, the list end gets none.
            if (prevDate != nextDate && nextDate != null) {
                UserActivityHistoryItem.DayHeaderItem(
                    startDate = nextDate,
                    date = nextDate.formatLocalDate(DatePattern.DAY_LONG_MONTH_PATTERN, false),
                    dayOfWeek = nextDate.formatLocalDate(DatePattern.LONG_DAY_NAME_PATTERN, false),
                    isToday = nextDate.isToday(),
                )
            } else {
                null
            }
        }

        return downstream.emit(flowWithDaySeparators)
    }
}
