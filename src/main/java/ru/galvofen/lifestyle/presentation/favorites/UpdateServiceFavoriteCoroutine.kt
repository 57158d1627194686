/*
 * Adds a service to favorites through the view model's phone repository flow, sending the service
 * id together with the id of its club. A nested helper marks the item as collection starts, and a
 * nested collector handles every Result the flow emits.
 */
package ru.galvofen.lifestyle.presentation.favorites

import favorites.ListItemUi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import app.appointment.navigation.DefaultNavigationAction
import app.events5.emit
import service.ServiceFavoriteParams
import service.ServiceId

class UpdateServiceFavoriteCoroutine(
    private val favoriteService: ListItemUi.ServiceItemUi,
    private val viewModel: FavoritesViewModel,
) {

    class ServiceFavoriteStateCoroutine(
        private val viewModel: FavoritesViewModel,
        private val favoriteService: ListItemUi.ServiceItemUi
    ) {
        /**
         * Leaves the collector from onStart unused; dispatching the item with favorite true is its
         * sole effect.
         */
        suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
            viewModel.dispatchItemUpdate(favoriteService.withFavorite(true))
        }
    }

    class ServiceFavoriteResultCollector(
        private val viewModel: FavoritesViewModel,
        private val favoriteService: ListItemUi.ServiceItemUi
    ) : FlowCollector<Result<Unit>> {
        /**
         * Success publishes an updated-item event carrying true and requests default navigation;
         * failure dispatches favorite false and raises the add error event.
         */
        override suspend fun emit(value: Result<Unit>) {
            value.onSuccess {
                viewModel.eventBus.tryEmit(
                    FavoritesEvent.FavoriteItemUpdatedEvent(
                        true,
                        favoriteService
                    )
                )
                viewModel.appEvents.emit(DefaultNavigationAction)
            }
            value.onFailure {
                viewModel.dispatchItemUpdate(favoriteService.withFavorite(false))
                viewModel.eventBus.tryEmit(FavoritesEvent.AddErrorEvent)
            }
        }
    }

    /**
     * The club id comes from the optional club and is replaced by a fixed default when the service
     * has none; onStart makes the dispatch precede any result.
     */
    suspend operator fun invoke() {
        val stateAction = ServiceFavoriteStateCoroutine(viewModel, favoriteService)

        // The new state is shown before the request completes and rolled back on failure
        return viewModel.phoneRepository.invokeFlow(
            ServiceFavoriteParams(ServiceId(favoriteService.id), favoriteService.club?.id ?: "")
        ).onStart { stateAction(this) }
            .collect(ServiceFavoriteResultCollector(viewModel, favoriteService))
    }


}
