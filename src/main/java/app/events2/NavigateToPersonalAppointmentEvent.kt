/*
 * UI event bundling the club, the trainer, a service id with its entry ids and the service name
 * needed to open a personal appointment.
 */
package app.events2

import events.UiEvent
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import service.ServiceId

data class NavigateToPersonalAppointmentEvent(
    val club: ClubDataUi,
    val trainer: TrainerDataUi,
    val serviceId: ServiceId,
    val serviceEntriesIds: List<String>,
    val serviceName: String,
) : UiEvent
