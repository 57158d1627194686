package app.useractivity2

import ru.galvofen.lifestyle.data.net.useractivity.TrainerDto
import ru.galvofen.lifestyle.data.net.useractivity.model.ServicesDataResponse

/**
 * The user's activities over UserActivityApi: the services and the trainers that the history's
 * filters offer.
 */
class UserActivityDataSourceImpl(
    val api: UserActivityApi
) {

    /** The services of the user's activities (the history's service filter). */
    suspend fun getActivities(): ServicesDataResponse = api.getServices()

    /** The trainers of the user's activities (the history's trainer filter). */
    suspend fun getTrainers(): List<TrainerDto> = api.getTrainers().trainers
}
