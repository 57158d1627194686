package app.favorites.trainers

import app.trainer.TrainerId
import favorites.ListItemUi.TrainerItemUi
import flow.invokeFlow
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent

/**
 * Marks one trainer as favorite. The list shows the new state at once and reverts it if the flow
 * yields a failure.
 */
internal class UpdateTrainerFavoriteCoroutine(
    private val viewModel: FavoriteTrainersViewModel,
    private val trainer: TrainerItemUi,
) {
    suspend fun run() {
        invokeFlow(viewModel.userRepository, TrainerId(value = trainer.id))
            .onStart {
                // Optimistic update, reverted when the request fails
                viewModel.updateState(ReplaceTrainerState(trainer.withFavorite(isFavorite = true)))
            }
            .collect { result ->
                if (result.isSuccess) {
                    viewModel.eventBus.post(FavoritesEvent.FavoriteItemUpdatedEvent(true, trainer))
                }
                // On failure the state goes back to isFavorite = false and AddErrorEvent is
                // posted. Success only posts FavoriteItemUpdatedEvent(true).
                if (result.exceptionOrNull() != null) {
                    viewModel.updateState(ReplaceTrainerState(trainer.withFavorite(isFavorite = false)))
                    viewModel.eventBus.post(FavoritesEvent.AddErrorEvent)
                }
            }
    }
}
