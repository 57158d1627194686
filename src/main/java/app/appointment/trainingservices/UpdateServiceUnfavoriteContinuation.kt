/*
 * Sends an unfavorite request for one service through the view model's dataStore flow and keeps
 * the screen state in step with it. The onStart block writes the unfavorited copy into state
 * before any emission. Each result then either posts a FavoriteItemUpdatedEvent with isFavorite
 * false, or restores the favorited copy and posts RemoveErrorEvent. It mirrors the favorite
 * continuation with the flags inverted.
 */
package app.appointment.trainingservices

import service.ServiceFavoriteParams
import favorites.toServiceItem
import service.ServiceId
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesViewModel
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import serviceitem.ServiceItemUi

// Removes the service from favorites right away and rolls the change back if the request fails.
class UpdateServiceUnfavoriteContinuation(
    private val service: ServiceItemUi,
    private val viewModel: AppointmentTrainingServicesViewModel,
) {
    suspend fun invoke() {
        // The state is read once. When no club is selected, orEmpty sends an empty club id.
        val state = viewModel.state
        viewModel.dataStore(
            ServiceFavoriteParams(
                serviceId = ServiceId(service.uid.value),
                clubId = state.selectedClub?.id.orEmpty()
            )
        ).onStart {
            // The optimistic removal is visible immediately, before the request yields a result.
            val unfavoriteService = service.copyWithFavorite(false)
            viewModel.updateState { it.updateService(unfavoriteService) }
        }.collect { result ->
            result.onSuccess {
                // The other favorites screens learn of the removal through the event bus, with the
                // item mapped to the FITNESS direction.
                viewModel.eventBus.postValue(
                    FavoritesEvent.FavoriteItemUpdatedEvent(
                        isFavorite = false,
                        service.toServiceItem(EvdeTor.FITNESS)
                    )
                )
            }
            result.onFailure {
                // The undo starts from the captured service with favorite true, reversing the
                // onStart change.
                val restoredService = service.copyWithFavorite(true)
                viewModel.updateState { it.updateService(restoredService) }
                viewModel.eventBus.postValue(FavoritesEvent.RemoveErrorEvent)
            }
        }
    }
}
