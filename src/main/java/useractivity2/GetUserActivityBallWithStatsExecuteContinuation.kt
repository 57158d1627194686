/*
 * Cold flow that emits the data source's ball statistics once as a success; any exception thrown
 * reaches the collector.
 */
package useractivity2

import app.useractivity2.UserActivityDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import useractivity3.UserActivityBallWithStats

fun getUserActivityBallWithStatsFlow(
    source: UserActivityDataSourceImpl,
): Flow<Result<UserActivityBallWithStats>> = flow {
    emit(
        Result.success(
            source.getBallStats(),
        ),
    )
}
