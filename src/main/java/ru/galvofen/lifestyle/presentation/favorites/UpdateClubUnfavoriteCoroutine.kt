/*
 * Removes a club from favorites through the view model's services repository flow, keyed by the
 * club id. A nested helper clears the flag as collection starts, and a nested collector handles
 * every Result the flow emits.
 */
package ru.galvofen.lifestyle.presentation.favorites

import app.schedule.week.ClubIdRequest
import favorites.ListItemUi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import app.appointment.navigation.DefaultNavigationAction
import app.events5.emit

class UpdateClubUnfavoriteCoroutine(
    private val viewModel: FavoritesViewModel,
    private val favoriteClub: ListItemUi.ClubItemUi,
) {

    class ClubUnfavoriteStateCoroutine(
        private val viewModel: FavoritesViewModel,
        private val favoriteClub: ListItemUi.ClubItemUi
    ) {
        /**
         * Emits nothing into the received collector; it only dispatches the item with favorite
         * false.
         */
        suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
            viewModel.dispatchItemUpdate(favoriteClub.withFavorite(false))
        }
    }

    class ClubUnfavoriteResultCollector(
        private val viewModel: FavoritesViewModel,
        private val favoriteClub: ListItemUi.ClubItemUi
    ) : FlowCollector<Result<Unit>> {
        /**
         * For example, a failed removal dispatches the club with favorite true again and raises
         * the remove error event, while success publishes an updated-item event carrying false and
         * requests default navigation.
         */
        override suspend fun emit(value: Result<Unit>) {
            value.onSuccess {
                viewModel.eventBus.tryEmit(
                    FavoritesEvent.FavoriteItemUpdatedEvent(
                        false,
                        favoriteClub
                    )
                )
                viewModel.appEvents.emit(DefaultNavigationAction)
            }
            value.onFailure {
                viewModel.dispatchItemUpdate(favoriteClub.withFavorite(true))
                viewModel.eventBus.tryEmit(FavoritesEvent.RemoveErrorEvent)
            }
        }
    }

    /**
     * The dispatch from onStart happens before the repository flow can emit, so the collector
     * always receives results for an item already shown as unfavorited.
     */
    suspend operator fun invoke() {
        val stateAction = ClubUnfavoriteStateCoroutine(viewModel, favoriteClub)

        // The new state is shown before the request completes and rolled back on failure
        return viewModel.servicesRepository.invokeFlow(
            ClubIdRequest(favoriteClub.id)
        ).onStart { stateAction(this) }
            .collect(ClubUnfavoriteResultCollector(viewModel, favoriteClub))
    }
}
