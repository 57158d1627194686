/*
 * Mirrors the removal path to add a trainer to favorites, but reads from trainersRepository. The
 * item shows as favorite when the flow starts. Success posts an added update and default
 * navigation, and a result with an exception unsets the mark and posts an add error.
 */
package ru.galvofen.lifestyle.presentation.favorites

import favorites.ListItemUi
import kotlinx.coroutines.flow.onStart
import app.appointment.navigation.DefaultNavigationAction
import app.trainer.TrainerId

internal suspend fun FavoritesViewModel.updateTrainerFavoriteCoroutine(item: ListItemUi.TrainerItemUi) =
    trainersRepository(TrainerId(item.id))
        // Optimistic update, rolled back when the request fails
        .onStart { dispatchItemUpdate(item.withFavorite(true)) }
        .collect { result ->
            if (result.isSuccess) {
                eventBus.post(FavoritesEvent.FavoriteItemUpdatedEvent(true, item))
                appEvents.send(DefaultNavigationAction)
            }
            if (result.exceptionOrNull() != null) {
                dispatchItemUpdate(item.withFavorite(false))
                eventBus.post(FavoritesEvent.AddErrorEvent)
            }
        }
