package app.paging

import androidx.paging.PagingSource
import app.useractivity2.GetUserActivitiesHistoryWithPaginationContinuation
import paging2.PagingDataSource
import useractivity3.ActivityEntry

/**
 * The activity history's paging source factory: each source loads pages of pageSize through the
 * loader (activities with the screen's dates and filters) and calls onLoaded after each page.
 */
class UserActivitiesHistoryPagingObservable(
    private val pageSize: Int,
    private val loader: GetUserActivitiesHistoryWithPaginationContinuation,
    private val onLoaded: () -> Unit,
) : () -> PagingSource<Int, ActivityEntry> {

    override fun invoke(): PagingSource<Int, ActivityEntry> =
        PagingDataSource(pageSize, { page, size -> loader(page, size) }, onLoaded)
}
