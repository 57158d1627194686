package usecase

import activityrequest.ActivitiesRequest
import app.useractivity2.UserActivityApi
import flow.FlowUseCase
import kotlinx.coroutines.flow.flow
import ru.galvofen.lifestyle.data.net.useractivity.model.PlannedUserActivitiesResponse

/** The user's planned activities (GET activities/planned), soonest first, as the backend sends them. */
class GetUserActivitiesUseCase(
    private val api: UserActivityApi,
) : FlowUseCase<ActivitiesRequest, PlannedUserActivitiesResponse> {
    override fun buildFlow(input: ActivitiesRequest) = flow {
        emit(Result.success(api.getPlannedActivities(input.limit)))
    }
}
