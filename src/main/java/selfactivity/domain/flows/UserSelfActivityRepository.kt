/*
 * Declares suspend operations to create, read, update and delete one self-logged activity. After
 * creation, the activity is identified by personalActivityId. Add and update take the same
 * activity fields, and update also names the activity to change.
 */
package selfactivity.domain.flows

import app.promo.ObjectivePromo
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityLocation
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityType
import selfactivity3.UserSelfActivity
import selfactivity3.UserSelfActivityObjective
import java.time.LocalDate

/**
 * The user's self-logged activities (UserSelfActivityRepositoryImpl, over SelfActivityApi); each call gives
 * a failed Result instead of throwing.
 */
internal interface UserSelfActivityRepository {

    /**
     * Only type, distanceInMeters and objectiveId may be null. On success, the result pairs a
     * nullable objective with a promo.
     */
    suspend fun addUserSelfActivity(
        type: UserSelfActivityType?,
        location: UserSelfActivityLocation,
        distanceInMeters: Int?,
        durationInMinutes: Int,
        startDate: LocalDate,
        objectiveId: String?
    ): Result<Pair<UserSelfActivityObjective?, ObjectivePromo>>

    suspend fun getUserSelfActivityDetails(personalActivityId: String): Result<UserSelfActivity>

    /**
     * Unlike add, success yields the updated activity itself rather than an objective and promo
     * pair.
     */
    suspend fun updateUserSelfActivity(
        personalActivityId: String,
        type: UserSelfActivityType?,
        location: UserSelfActivityLocation,
        distanceInMeters: Int?,
        durationInMinutes: Int,
        startDate: LocalDate,
        objectiveId: String?
    ): Result<UserSelfActivity>

    suspend fun deleteUserSelfActivity(personalActivityId: String): Result<Unit>
}
