package useractivity2

import app.useractivity2.UserActivityDataSourceImpl
import kotlinx.coroutines.flow.Flow
import useractivity3.ClubUserActivityDetails

/**
 * The details of one booked class (activities/{id}/club through the activity data source), one
 * Result per load.
 */
class GetClubUserActivityDetailsUseCase(
    private val source: UserActivityDataSourceImpl
) {
    operator fun invoke(params: GetClubUserActivityDetailParams): Flow<Result<ClubUserActivityDetails>> =
        getClubUserActivityDetailsFlow(source, params)
}
