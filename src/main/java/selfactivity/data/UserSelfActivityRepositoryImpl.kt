/*
 * Maps the user's self-activity create, read, update and delete operations onto the network API,
 * turning domain values into request bodies and responses back into domain models. Each operation
 * runs inside runCatching, so network errors, missing activities and mapping failures reach
 * callers as a failed Result rather than as thrown exceptions. Add and update build the request
 * body the same way: distance goes from meters to kilometers, the start date is formatted at
 * midnight, and a null objective id is sent as an empty string.
 */
package selfactivity.data

import formatting.DateFormatter
import app.promo.ObjectivePromo
import selfactivity.SelfActivityApi
import selfactivity.domain.flows.UserSelfActivityRepository
import selfactivity3.UserSelfActivity
import selfactivity3.UserSelfActivityObjective
import ru.galvofen.lifestyle.features.selfactivity.impl.data.net.request.UserSelfActivityRequestBody
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityLocation
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityType
import java.time.LocalDate

internal class UserSelfActivityRepositoryImpl(
    private val userActivityApi: SelfActivityApi,
    private val dateFormatter: DateFormatter
) : UserSelfActivityRepository {

    override suspend fun addUserSelfActivity(
        type: UserSelfActivityType?,
        location: UserSelfActivityLocation,
        distanceInMeters: Int?,
        durationInMinutes: Int,
        startDate: LocalDate,
        objectiveId: String?

    ): Result<Pair<UserSelfActivityObjective?, ObjectivePromo>> {
        return runCatching {
            // distanceInMeters is divided by 1000.0, so 2500 is sent as 2.5, and a null distance
            // stays null. The formatter gets midnight of startDate, with the time part on and the
            // time of day off.
            val response = userActivityApi.addUserSelfActivity(
                UserSelfActivityRequestBody(
                    type = type?.toDto(),
                    location = location.toDto(),
                    durationInMinutes = durationInMinutes,
                    distance = distanceInMeters?.let { it / 1000.0 },
                    startDate = dateFormatter.format(
                        startDate.atStartOfDay(),
                        withTimePart = true,
                        withTimeOfDay = false
                    ),
                    objectiveId = objectiveId.orEmpty()
                )
            )
            // The result pairs the first objective of the created activity with a promo flag. The
            // objective is null when the response has no activity or no objectives. The flag is
            // true only when the response explicitly sets it.
            response.activity?.toDomain(dateFormatter)?.objectives
                ?.firstOrNull() to ObjectivePromo(response.objectivePromo?.isObjectivePromoNeed == true)
        }
    }

    override suspend fun getUserSelfActivityDetails(personalActivityId: String): Result<UserSelfActivity> =
        runCatching {
            // A response without an activity makes requireNotNull throw, and runCatching turns
            // that into a failed Result.
            requireNotNull(
                userActivityApi
                    .getUserSelfActivity(personalActivityId)
                    .activity
            )
                .toDomain(dateFormatter)
        }

    override suspend fun updateUserSelfActivity(
        personalActivityId: String,
        type: UserSelfActivityType?,
        location: UserSelfActivityLocation,
        distanceInMeters: Int?,
        durationInMinutes: Int,
        startDate: LocalDate,
        objectiveId: String?
    ): Result<UserSelfActivity> =
        runCatching {
            requireNotNull(
                userActivityApi
                    .updateUserSelfActivity(
                        personalActivityId,
                        UserSelfActivityRequestBody(
                            type = type?.toDto(),
                            location = location.toDto(),
                            durationInMinutes = durationInMinutes,
                            distance = distanceInMeters?.let { it / 1000.0 },
                            startDate = dateFormatter.format(
                                startDate.atStartOfDay(),
                                withTimePart = true,
                                withTimeOfDay = false
                            ),
                            objectiveId = objectiveId.orEmpty()
                        )
                    )
                    .activity
            )
                .toDomain(dateFormatter)
        }

    /**
     * The Result succeeds with whatever the API call returns and fails only when that call throws.
     */
    override suspend fun deleteUserSelfActivity(personalActivityId: String): Result<Unit> {
        return runCatching {
            userActivityApi
                .deleteUserSelfActivity(personalActivityId)
        }
    }

}
