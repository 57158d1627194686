/*
 * Cold flow that fetches planned activities with the optional limit and emits them once as a
 * success.
 */
package useractivity2

import app.useractivity2.UserActivityDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import useractivity3.PlannedUserActivities

fun getPlannedUserActivitiesFlow(
    source: UserActivityDataSourceImpl,
    params: GetPlannedUserActivitiesUseCaseParams,
): Flow<Result<PlannedUserActivities>> = flow {
    // An exception from the source reaches the collector instead of becoming a failed Result.
    emit(
        Result.success(
            source.getPlannedUserActivities(
                limit = params.limit,
            ),
        ),
    )
}
