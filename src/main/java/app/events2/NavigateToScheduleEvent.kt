/*
 * UI event carrying the club, the service id and the service name used to open the schedule.
 */
package app.events2

import events.UiEvent
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import service.ServiceId

data class NavigateToScheduleEvent(
    val club: ClubDataUi,
    val serviceId: ServiceId,
    val serviceName: String,
) : UiEvent
