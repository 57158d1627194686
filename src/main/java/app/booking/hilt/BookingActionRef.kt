package app.booking.hilt

import app.maintenance2.MaintenanceViewModel
import app.maintenance3.MaintenanceState
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingViewModel
import technical.works.TapSupport

// Bound member reference; kind selects which receiver member is invoked.
internal class BookingActionRef private constructor(
    private val kind: Int,
    private val receiver: Any,
) : () -> Unit {
    constructor(maintenanceViewModel: MaintenanceViewModel) : this(1, maintenanceViewModel)

    constructor(viewModel: PersonalBookingViewModel) : this(0, viewModel)

    override fun invoke() {
        // The constructor fixes kind: 0 means the booking view model, and any other value means
        // the maintenance view model.
        when (kind) {
            0 -> (receiver as PersonalBookingViewModel).retry()
            else -> {
                val maintenanceViewModel = receiver as MaintenanceViewModel
                maintenanceViewModel.analytics.track(TapSupport)
                // The help screen gets the support phone of the status; a blank phone is passed on
                // as empty, the same as a missing one. The tap is tracked before navigating.
                val supportPhone = (maintenanceViewModel.state as MaintenanceState).status.data
                    ?.phone
                    ?.takeUnless { it.isBlank() }
                maintenanceViewModel.postEvent(maintenanceViewModel.statusReporter.createScreen(supportPhone.orEmpty()))
            }
        }
    }
}
