/*
 * Builds functions that take a state and return a changed copy, with kind choosing the state type
 * and selectedId the string to apply. The input must match the type for its kind, or the cast
 * throws. Kinds 0 and 1 set one field each, and any other kind rebuilds the service list.
 */
package app.appointment.spa

import app.booking.ServiceSelectionState
import app.hilt.phoneauth.PhoneState
import ru.galvofen.lifestyle.features.booking.impl.presentation.service.models.ServiceUi

internal class ServiceSelectionStateLambda(
    private val kind: Int,
    private val selectedId: String
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        when (kind) {
            0 -> {
                val state2 = state as AppointmentSpaServicesState
                // The flag is true only when selectedId is exactly "0". Any other string clears
                // it.
                return state2.copy(isWelbeLiaChipSelected = selectedId == "0")
            }
            1 -> {
                val state2 = state as PhoneState
                return state2.copy(phoneNumber = selectedId)
            }
            else -> {
                val state2 = state as ServiceSelectionState
                val services2 = state2.services
                // Each service is rebuilt with isChecked true only when its uid equals selectedId.
                // If no uid matches, every service ends up unchecked.
                val mappedServices = services2.map { service ->
                    ServiceUi(
                        uid = service.uid,
                        name = service.name,
                        image = service.image,
                        actual = service.actual,
                        isChecked = service.uid == selectedId,
                        objectives = service.objectives
                    )
                }
                return state2.copy(services = mappedServices)
            }
        }
    }
}
