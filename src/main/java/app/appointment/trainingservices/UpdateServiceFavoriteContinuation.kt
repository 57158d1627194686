/*
 * Sends a favorite request for one service through the view model's screenRouter flow and keeps
 * the screen state in step with it. The onStart block writes the favorited copy into state before
 * the flow emits anything. Each collected result then either posts a FavoriteItemUpdatedEvent on
 * the event bus or restores the unfavorited copy and posts AddErrorEvent. invoke suspends until
 * the flow completes, so it has to run inside a coroutine.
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

// Marks the service as favorite right away and rolls the change back if the request fails.
class UpdateServiceFavoriteContinuation(
    private val service: ServiceItemUi,
    private val viewModel: AppointmentTrainingServicesViewModel,
) {
    suspend fun invoke() {
        // The state is read once, before the optimistic update. With no selected club, orEmpty
        // sends an empty club id instead of null.
        val state = viewModel.state
        viewModel.screenRouter(
            ServiceFavoriteParams(
                serviceId = ServiceId(service.uid.value),
                clubId = state.selectedClub?.id.orEmpty()
            )
        ).onStart {
            // Because this runs in onStart, the star shows as set before the request returns any
            // result.
            val favoriteService = service.copyWithFavorite(true)
            viewModel.updateState { it.updateService(favoriteService) }
        }.collect { result ->
            result.onSuccess {
                // The item is converted with the FITNESS direction for the favorites listeners.
                viewModel.eventBus.postValue(
                    FavoritesEvent.FavoriteItemUpdatedEvent(
                        isFavorite = true,
                        service.toServiceItem(EvdeTor.FITNESS)
                    )
                )
            }
            result.onFailure {
                // The rollback starts from the captured service, not from the current state, and
                // sets favorite back to false.
                val restoredService = service.copyWithFavorite(false)
                viewModel.updateState { it.updateService(restoredService) }
                viewModel.eventBus.postValue(FavoritesEvent.AddErrorEvent)
            }
        }
    }
}
