/*
 * Sealed family of booking choice events. Each one is also an AppEvent and carries the chosen
 * service, service entry, trainer or time slot.
 */
package app.booking

import app.events5.AppEvent
import java.time.LocalDateTime

sealed class BookingSelection : AppEvent {
    data class ServiceSelected(val serviceId: String) : BookingSelection()
    data class ServiceEntrySelected(
        val serviceId: String?,
        val serviceEntryId: String?
    ) : BookingSelection()
    data class TrainerSelected(val trainerUid: String) : BookingSelection()
    data class TimeSlotSelected(val timeSlot: LocalDateTime) : BookingSelection()

}
