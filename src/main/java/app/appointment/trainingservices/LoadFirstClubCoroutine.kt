/*
 * Collects the club results for the given params, shows loading when collection starts, and stores
 * the first returned club as the selected club, or reports an error on failure.
 */
package app.appointment.trainingservices

import app.club.GetClubsParams
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesViewModel
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

internal suspend fun AppointmentTrainingServicesViewModel.loadFirstClubCoroutine(params: GetClubsParams) {
    router(params)
        .onStart { updateState { state -> state.copy(isLoading = true) } }
        .collect { result ->
            result.onSuccess { clubs ->
                // The first club of the city (of any type), if any.
                val club = clubs.firstOrNull()
                // An empty list leaves selectedClub null, clearing any previous selection; the
                // segment and its type contribute only their name strings.
                updateState { state ->
                    state.copy(selectedClub = club?.let { club ->
                        ClubDataUi(
                            id = club.id,
                            name = club.name,
                            segmentName = club.segment.name,
                            segmentTypeName = club.segment.type.name,
                            phone = club.phone,
                            hasAccess = club.hasAccess,
                            isBase = club.isBase
                        )
                    })
                }
            }
            // A failure leaves the selected club as it was and passes the error to
            // showErrorWithDefaults.
            result.onFailure {
                showErrorWithDefaults(it)
            }
        }
}
