/*
 * Wraps a single data-source call for club activity details in a cold flow, so nothing is fetched
 * until the flow is collected.
 */
package useractivity2

import app.useractivity2.UserActivityDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import useractivity3.ClubUserActivityDetails

fun getClubUserActivityDetailsFlow(
    source: UserActivityDataSourceImpl,
    params: GetClubUserActivityDetailParams,
): Flow<Result<ClubUserActivityDetails>> = flow {
    // An exception from the source reaches the collector instead of becoming a failed Result.
    emit(
        Result.success(
            source.getClubUserActivityDetails(
                trainingId = params.trainingId,
                trainingType = params.trainingType,
            ),
        ),
    )
}
