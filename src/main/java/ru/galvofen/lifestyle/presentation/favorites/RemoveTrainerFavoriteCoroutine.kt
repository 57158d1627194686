/*
 * Unfavorites a trainer through a flow from trainersUseCase. The item is shown unfavorited once
 * collection starts. A success result posts an update event and sends a default navigation action.
 * A result carrying an exception puts the favorite mark back and posts a removal error.
 */
package ru.galvofen.lifestyle.presentation.favorites

import favorites.ListItemUi
import kotlinx.coroutines.flow.onStart
import app.appointment.navigation.DefaultNavigationAction
import app.trainer.TrainerId

internal suspend fun FavoritesViewModel.removeTrainerFavoriteCoroutine(item: ListItemUi.TrainerItemUi) {
    trainersUseCase(TrainerId(item.id))
        // Optimistic update, rolled back when the request fails
        .onStart { dispatchItemUpdate(item.withFavorite(false)) }
        .collect { result ->
            if (result.isSuccess) {
                eventBus.post(FavoritesEvent.FavoriteItemUpdatedEvent(false, item))
                appEvents.send(DefaultNavigationAction)
            }
            if (result.exceptionOrNull() != null) {
                dispatchItemUpdate(item.withFavorite(true))
                eventBus.post(FavoritesEvent.RemoveErrorEvent)
            }
        }
}
