/*
 * Immutable value holder for one calendar training, with its uid, name, start and end times as
 * Long milliseconds, club, trainer names and online broadcast references.
 */
package calendar2

import ru.galvofen.lifestyle.presentation.schedule.model.OnlineBroadcastReferenceUi

data class CalendarTrainingUi(
    val uid: String,
    val name: String,
    val startDateInMillis: Long,
    val endDateInMillis: Long,
    val clubName: String,
    val trainerFirstName: String,
    val trainerLastName: String,
    val onlineRefs: List<OnlineBroadcastReferenceUi>
)
