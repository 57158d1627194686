/*
 * Collects the club flow for the given request and stores the first club it yields as the selected
 * club in the spa services state. The loading flag is raised when collection starts. Each emitted
 * result is handled on its own, and collect suspends until the flow completes.
 */
package app.appointment.spa

import app.club.GetClubsParams
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesViewModel
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

internal suspend fun AppointmentSpaServicesViewModel.loadFirstAvailableClub(request: GetClubsParams) {
    dataSource(request)
        .onStart {
            updateState { state ->
                state.copy(isLoading = true)
            }
        }
        .collect { result ->
            if (result.isSuccess) {
                // A successful result with a null value clears selectedClub. A non-null club is
                // mapped, with its segment name and segment type name copied as plain strings.
                val firstClub = result.getOrNull()
                updateState { state ->
                    state.copy(
                        selectedClub = firstClub?.let { club ->
                            ClubDataUi(
                                id = club.id,
                                name = club.name,
                                segment = club.segment.name,
                                segmentName = club.segment.type.name,
                                phone = club.phone,
                                hasAccess = club.hasAccess,
                                isEnabled = club.isEnabled
                            )
                        }
                    )
                }
            }
            // Every failed result goes to showErrorWithDefaults, and the selected club is left
            // untouched.
            result.exceptionOrNull()?.let { error -> showErrorWithDefaults(error) }
        }
}
