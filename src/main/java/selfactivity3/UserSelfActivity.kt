/*
 * Holds one activity entry: location and durationInMinutes are required, while type,
 * distanceInMeters and both dates are nullable, and objectives may be empty.
 */
package selfactivity3

import java.time.LocalDate
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityLocation
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityType

data class UserSelfActivity(
    val type: UserSelfActivityType?,
    val location: UserSelfActivityLocation,
    val durationInMinutes: Int,
    val distanceInMeters: Int?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val objectives: List<UserSelfActivityObjective>
)
