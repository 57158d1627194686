package app.maintenance2

import app.maintenance3.MaintenanceState
import technical.works.RefreshTechnicalWorksScreen
import technical.works.TapSupport

// The maintenance screen's two buttons: the MaintenanceViewModel branches of the merged
// app.booking.hilt.BookingActionRef (support) and BookingConfirmRef (refresh), whose other
// receivers are not in the build yet. kind 0 is support, 1 is refresh.
internal class MaintenanceClickRef(
    private val kind: Int,
    private val maintenanceViewModel: MaintenanceViewModel,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                maintenanceViewModel.analytics.track(TapSupport)
                // The help screen gets the support phone of the status; a blank phone is passed on
                // as empty, the same as a missing one. The tap is tracked before navigating.
                val supportPhone = (maintenanceViewModel.state as MaintenanceState).status.data
                    ?.phone
                    ?.takeUnless { it.isBlank() }
                maintenanceViewModel.postEvent(maintenanceViewModel.statusReporter.createScreen(supportPhone.orEmpty()))
            }
            else -> {
                // Tracked first, then the maintenance state is loaded again.
                maintenanceViewModel.analytics.track(RefreshTechnicalWorksScreen)
                maintenanceViewModel.observeSystemStatus()
            }
        }
    }
}
