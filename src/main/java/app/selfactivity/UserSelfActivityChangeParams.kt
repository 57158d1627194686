/*
 * Carries the input for changing a user's self-activity: an optional type and distance, the
 * location, duration in minutes, start date and objective id.
 */
package app.selfactivity

import java.time.LocalDate

import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityLocation
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityType

data class UserSelfActivityChangeParams(
        val type: UserSelfActivityType?,
        val location: UserSelfActivityLocation,
        val distanceInMeters: Int?,
        val durationInMinutes: Int,
        val startDate: LocalDate,
        val objectiveId: String
    )
