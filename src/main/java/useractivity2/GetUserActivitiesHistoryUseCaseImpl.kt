/*
 * Serves the activity history by passing the data source and the request parameters to
 * getUserActivitiesHistoryFlow, which builds the flow.
 */
package useractivity2

import app.useractivity2.UserActivityDataSourceImpl
import core.GetUserActivitiesHistoryUseCase
import kotlinx.coroutines.flow.Flow
import useractivity3.ActivityEntry

class GetUserActivitiesHistoryUseCaseImpl(
    private val source: UserActivityDataSourceImpl
) : GetUserActivitiesHistoryUseCase {

    /**
     * The flow is built again on each call and holds no state.
     */
    override fun buildFlow(input: GetUserActivitiesHistoryParams): Flow<Result<List<ActivityEntry>>> =
        getUserActivitiesHistoryFlow(source, input)
}
