package selfactivity.data

import formatting.DateFormatter
import ru.galvofen.lifestyle.data.net.useractivity.model.selfactivity.UserSelfActivityTypeDto
import ru.galvofen.lifestyle.features.selfactivity.impl.data.model.UserSelfActivityDto
import ru.galvofen.lifestyle.features.selfactivity.impl.data.model.UserSelfActivityLocationDto
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityLocation
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityType
import selfactivity3.UserSelfActivity
import selfactivity3.UserSelfActivityObjective

// The mappings between the self-activity DTOs and the domain that UserSelfActivityRepositoryImpl calls.

internal fun UserSelfActivityType.toDto(): UserSelfActivityTypeDto = UserSelfActivityTypeDto.valueOf(name)

/**
 * valueOf matches by name, so each UserSelfActivityLocation constant needs a DTO constant of the
 * same name or the call throws IllegalArgumentException; the type mapping above follows the same
 * rule.
 */
internal fun UserSelfActivityLocation.toDto(): UserSelfActivityLocationDto = UserSelfActivityLocationDto.valueOf(name)

/** Distance comes in kilometres and goes to whole metres; a missing location counts as the gym. */
internal fun UserSelfActivityDto.toDomain(dateFormatter: DateFormatter): UserSelfActivity = UserSelfActivity(
    type = type?.let { UserSelfActivityType.valueOf(it.name) },
    location = location?.let { UserSelfActivityLocation.valueOf(it.name) } ?: UserSelfActivityLocation.GYM,
    durationInMinutes = duration ?: 0,
    distanceInMeters = distance?.let { (it * 1000).toInt() },
    startDate = startDate?.let { dateFormatter.parse(it).toLocalDate() },
    endDate = endDate?.let { dateFormatter.parse(it).toLocalDate() },
    objectives = objectives.map { UserSelfActivityObjective(it.uid.orEmpty(), it.color.orEmpty(), it.name.orEmpty()) }
)
