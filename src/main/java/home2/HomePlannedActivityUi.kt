/*
 * Immutable view data for one planned activity, combining schedule, training type, objectives,
 * club and optional room.
 */
package home2

import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityClubUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityDateTimeUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityObjectiveUi

/**
 * Only roomName is nullable; no field has a default, so callers supply all eight.
 */
data class HomePlannedActivityUi(
    val id: String,
    val name: String,
    val dateAndTime: UserActivityDateTimeUi,
    val photo: String,
    val trainingType: ActivityTrainingType,
    val objectives: List<UserActivityObjectiveUi>,
    val club: UserActivityClubUi,
    val roomName: String?,
)
