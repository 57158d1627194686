/*
 * Removes a trainer from favorites by collecting the flow that invokeFlow builds from the view
 * model's configRepository and the trainer's id. The list entry is shown as not favorite before
 * the first result arrives. Each collected result then either posts a success event or restores
 * the entry and posts an error.
 */
package app.favorites.trainers

import app.trainer.TrainerId
import favorites.ListItemUi.TrainerItemUi
import flow.invokeFlow
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent

internal class UpdateTrainerUnfavoriteCoroutine(
    private val viewModel: FavoriteTrainersViewModel,
    private val trainer: TrainerItemUi,
) {
    suspend fun run() {
        // run suspends until this flow completes, so the calling coroutine stays busy for the
        // whole request.
        invokeFlow(viewModel.configRepository, TrainerId(value = trainer.id))
            .onStart {
                // Optimistic update, reverted when the request fails
                viewModel.updateState(ReplaceTrainerState(trainer.withFavorite(isFavorite = false)))
            }
            .collect { result ->
                if (result.isSuccess) {
                    viewModel.eventBus.post(FavoritesEvent.FavoriteItemUpdatedEvent(false, trainer))
                }
                // On failure the state is reverted before RemoveErrorEvent is posted. Success only
                // posts FavoriteItemUpdatedEvent(false).
                if (result.exceptionOrNull() != null) {
                    viewModel.updateState(ReplaceTrainerState(trainer.withFavorite(isFavorite = true)))
                    viewModel.eventBus.post(FavoritesEvent.RemoveErrorEvent)
                }
            }
    }
}
