/*
 * Adds a club to favorites through the view model's clubs use case flow, keyed by the club id. A
 * nested helper updates the item as collection starts, and a nested collector handles every Result
 * the flow emits.
 */
package ru.galvofen.lifestyle.presentation.favorites

import app.schedule.week.ClubIdRequest
import favorites.ListItemUi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import app.appointment.navigation.DefaultNavigationAction
import app.events5.emit

class UpdateClubFavoriteCoroutine(
    private val viewModel: FavoritesViewModel,
    private val favoriteClub: ListItemUi.ClubItemUi,
) {

    class ClubFavoriteStateCoroutine(
        private val viewModel: FavoritesViewModel,
        private val favoriteClub: ListItemUi.ClubItemUi
    ) {
        /**
         * Ignores the collector that onStart passes in; its only effect is dispatching the item
         * with favorite true.
         */
        suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
            viewModel.dispatchItemUpdate(favoriteClub.withFavorite(true))
        }
    }

    class ClubFavoriteResultCollector(
        private val viewModel: FavoritesViewModel,
        private val favoriteClub: ListItemUi.ClubItemUi
    ) : FlowCollector<Result<Unit>> {
        /**
         * Success publishes an updated-item event carrying true and requests default navigation;
         * failure dispatches favorite false, reversing the start dispatch, and raises the add
         * error event.
         */
        override suspend fun emit(value: Result<Unit>) {
            value.onSuccess {
                viewModel.eventBus.tryEmit(
                    FavoritesEvent.FavoriteItemUpdatedEvent(
                        true,
                        favoriteClub
                    )
                )
                viewModel.appEvents.emit(DefaultNavigationAction)
            }
            value.onFailure {
                viewModel.dispatchItemUpdate(favoriteClub.withFavorite(false))
                viewModel.eventBus.tryEmit(FavoritesEvent.AddErrorEvent)
            }
        }
    }

    /**
     * Because onStart runs before any upstream emission, the dispatch precedes all result
     * handling; collect suspends until the flow completes.
     */
    suspend operator fun invoke() {
        val stateAction = ClubFavoriteStateCoroutine(viewModel, favoriteClub)

        // The new state is shown before the request completes and rolled back on failure
        return viewModel.clubsUseCase.invokeFlow(
            ClubIdRequest(favoriteClub.id)
        ).onStart { stateAction(this) }
            .collect(ClubFavoriteResultCollector(viewModel, favoriteClub))
    }
}
