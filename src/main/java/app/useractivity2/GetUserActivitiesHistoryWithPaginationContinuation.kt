/*
 * Fetches one page of activity history through the data source's API and maps it to ActivityEntry
 * values. The date range and filters are fixed per instance, so each call supplies only the page
 * number and size.
 */
package app.useractivity2

import java.time.LocalDate

import ru.galvofen.lifestyle.core.data.paging.Page

import useractivity3.UserActivitiesHistoryFilters
import mapper.DtoMapper
import useractivity3.ActivityEntry

class GetUserActivitiesHistoryWithPaginationContinuation(private val range: Pair<LocalDate?, LocalDate?>?,
                                                         private val dataSource: UserActivityDataSourceImpl,
                                                         private val filters: UserActivitiesHistoryFilters
)  {

    suspend operator fun invoke(page:Int, pageSize:Int):Page<ActivityEntry> {
        // Pages are zero-based here: page 2 with pageSize 20 gives offset 40.
        val offset = page*pageSize
        // Dates run from midnight of the first day to 23:59 of the last. Paging is sent whenever
        // startDate is null, even if only an end date is set.
        val startDate = range?.first?.atTime(0, 0)?.let { dataSource.mapper.format( it, true, false) }
        val endDate = range?.second?.atTime(23, 59)?.let { dataSource.mapper.format( it, true, false) }
        //limit и offset передаются только без фильтра по датам
        val response =  dataSource.api.getActivities(
            limit = if (startDate == null) pageSize else null,
            offset =if (startDate == null) offset else null,
            startDate = startDate,
            endDate = endDate,
            filterTypes = filters.filterTypes ,
            filterObjectives = filters.filterObjectives ,
            filterPayment = filters.filterPayment,
            filterTrainers = filters.filterTrainers,
            filterServices = filters.filterServices,

        )

        // isLastPage is taken straight from the response rather than from counting the items.
        return Page(response.activities.map { with(DtoMapper) { it.toActivity(dataSource.mapper) } }, response.isLastPage)
    }
}
