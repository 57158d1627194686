/*
 * Removes a service from favorites through the view model's remove-favorite use case flow, sending
 * the service id with its club's id. A nested helper clears the flag as collection starts, and a
 * nested collector handles every Result.
 */
package ru.galvofen.lifestyle.presentation.favorites

import favorites.ListItemUi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import app.appointment.navigation.DefaultNavigationAction
import app.events5.emit
import service.ServiceFavoriteParams
import service.ServiceId

class UpdateServiceUnfavoriteCoroutine(
    private val favoriteService: ListItemUi.ServiceItemUi,
    private val viewModel: FavoritesViewModel,
) {

    class ServiceUnfavoriteStateCoroutine(
        private val viewModel: FavoritesViewModel,
        private val favoriteService: ListItemUi.ServiceItemUi
    ) {
        /**
         * Does not emit into the given collector; it only dispatches the item with favorite false.
         */
        suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
            viewModel.dispatchItemUpdate(favoriteService.withFavorite(false))
        }
    }

    class ServiceUnfavoriteResultCollector(
        private val viewModel: FavoritesViewModel,
        private val favoriteService: ListItemUi.ServiceItemUi
    ) : FlowCollector<Result<Unit>> {
        /**
         * A failed removal dispatches favorite true, restoring what the start dispatch changed,
         * and raises the remove error event; success publishes an updated-item event carrying
         * false and requests default navigation.
         */
        override suspend fun emit(value: Result<Unit>) {
            value.onSuccess {
                viewModel.eventBus.tryEmit(
                    FavoritesEvent.FavoriteItemUpdatedEvent(
                        false,
                        favoriteService
                    )
                )
                viewModel.appEvents.emit(DefaultNavigationAction)
            }
            value.onFailure {
                viewModel.dispatchItemUpdate(favoriteService.withFavorite(true))
                viewModel.eventBus.tryEmit(FavoritesEvent.RemoveErrorEvent)
            }
        }
    }

    /**
     * Params mirror the favorite case: the service id plus the club id, or a fixed default when
     * club is null; onStart dispatches before the flow emits.
     */
    suspend operator fun invoke() {
        val stateAction = ServiceUnfavoriteStateCoroutine(viewModel, favoriteService)

        // The new state is shown before the request completes and rolled back on failure
        return viewModel.removeFavoriteUseCase.invokeFlow(
            ServiceFavoriteParams(ServiceId(favoriteService.id), favoriteService.club?.id ?: "")
        ).onStart { stateAction(this) }
            .collect(ServiceUnfavoriteResultCollector(viewModel, favoriteService))
    }
}
