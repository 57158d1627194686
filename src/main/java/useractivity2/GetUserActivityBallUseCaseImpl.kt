/*
 * Serves the activity ball and its stats by handing the data source to
 * getUserActivityBallWithStatsFlow.
 */
package useractivity2

import app.useractivity2.UserActivityDataSourceImpl
import kotlinx.coroutines.flow.Flow
import usecase.GetUserActivityBallUseCase
import useractivity3.UserActivityBallWithStats

class GetUserActivityBallUseCaseImpl(
    private val source: UserActivityDataSourceImpl
) : GetUserActivityBallUseCase {

    /**
     * The Unit input carries nothing and is not passed on.
     */
    override fun buildFlow(input: Unit): Flow<Result<UserActivityBallWithStats>> =
        getUserActivityBallWithStatsFlow(source)
}
