/*
 * Marks the trainer as a favourite through availabilityChecker, setting isFavorite in state before
 * the request and clearing it again on failure. On success it posts a FavoriteItemUpdatedEvent,
 * and on failure an AddErrorEvent.
 */
package app.trainer.details

import app.trainer.TrainerId
import app.trainer.TrainerInfo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsViewModel

class UpdateFavorite(
    private val viewModel: TrainerDetailsViewModel,
    private val info: TrainerInfo
) {
    suspend operator fun invoke() {
        viewModel.availabilityChecker(TrainerId(viewModel.gymId))
            .onStart {
                // Shown as a favourite before the request finishes.
                viewModel.updateState {
                    // The safe call leaves state unchanged when no trainer is loaded yet.
                    copy(trainerInfo = trainerInfo?.copy(isFavorite = true))
                }
            }
            .collect { result ->
                if (result.isSuccess) {
                    // The direction is null when buildAppointmentParams returns null.
                    val direction = viewModel.buildAppointmentParams()?.evdeTor
                    // The event is built from the constructor's info, not the current state, so
                    // its other fields reflect that snapshot.
                    val updated = info.copy(isFavorite = true).toTrainerShortUi(direction)
                    viewModel.eventBus.addEvent(
                        FavoritesEvent.FavoriteItemUpdatedEvent(
                            true,
                            updated
                        )
                    )
                }
                // Reverts the early favourite mark, then reports the error.
                if (result.isFailure) {
                    viewModel.updateState {
                        copy(trainerInfo = trainerInfo?.copy(isFavorite = false))
                    }
                    viewModel.eventBus.addEvent(FavoritesEvent.AddErrorEvent)
                }
            }
    }
}
