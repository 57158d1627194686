/*
 * Holds what the service details screen shows: the loaded service, its name and the loading and
 * onboarding flags, plus flags derived from the service.
 */
package app.appointment.servicedetails

import ru.galvofen.lifestyle.domain.service.model.ServiceEntryType
import events5.ViewState

import app.service.details.AppointmentServiceDetailsUi

data class AppointmentServiceDetailsState(
    val serviceName: String,
    val isLoading: Boolean,
    val isOnboarding: Boolean,
    val service: AppointmentServiceDetailsUi?,
) : ViewState {

    /**
     * True when booking is flagged or any entry is GROUP, so bookingAvailable can be true even
     * when the service's own flag is false. It is false when there is no service.
     */
    fun isGroupServiceAvailable(): Boolean =
        service?.let {
            it.bookingAvailable ||
            it.entries.any { e -> e.type == ServiceEntryType.GROUP }
        } ?: false
    fun isSubscriptionActive(): Boolean = service?.hasAccess ?: false
    /** The two values the screen's button and hint read, as properties for the state holder. */
    val bookingAvailable: Boolean get() = isGroupServiceAvailable()
    val hasAccess: Boolean get() = isSubscriptionActive()
    /**
     * Computed once when the state is built. copy builds a new state, so these flags follow the
     * new service.
     */
    val hasPersonalEntries: Boolean = service?.entries?.any { e -> e.type == ServiceEntryType.PERSONAL } ?: false
    val hasGroupEntries: Boolean = service?.entries?.any { e -> e.type == ServiceEntryType.GROUP } ?: false
}
