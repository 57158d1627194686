package home

import app.network.user.UserProfileApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource
import resource.asResource
import ru.galvofen.lifestyle.data.net.user.model.UserDashboardDto

/**
 * The home header's dashboard (GET profile/dashboard: loyalty level, card and service counts), as a
 * Resource that first reports loading; an empty answer is an error.
 */
class GetUserDashboardUseCase(private val api: UserProfileApi) {

    operator fun invoke(): Flow<Resource<UserDashboardDto>> =
        flow { emit(checkNotNull(api.getDashboard()) { "The dashboard is empty" }) }.asResource()
}
