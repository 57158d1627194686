/*
 * Cold flow that fetches activity history, passes the optional limit and months-behind values
 * through, and emits the list once as a success.
 */
package useractivity2

import app.useractivity2.UserActivityDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import useractivity3.ActivityEntry

fun getUserActivitiesHistoryFlow(
    source: UserActivityDataSourceImpl,
    params: GetUserActivitiesHistoryParams,
): Flow<Result<List<ActivityEntry>>> = flow {
    // An exception from the source reaches the collector instead of becoming a failed Result.
    emit(
        Result.success(
            source.getUserActivitiesHistory(
                limit = params.limit,
                monthsBehind = params.monthsBehind,
            ),
        ),
    )
}
