/*
 * Gives the favourite mark to the screen at once and then collects the flow that
 * viewModel.sessionStore returns for TrainerId(gymId). Each success posts a favourite-updated
 * event. Each failure turns the mark back and posts RemoveErrorEvent.
 */
package app.trainer.details

import app.trainer.TrainerId
import app.trainer.TrainerInfo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsViewModel

/** Takes the trainer off the favourites: the reverse of UpdateFavorite. */
class RemoveFavorite(
    private val viewModel: TrainerDetailsViewModel,
    private val info: TrainerInfo
) {
    /**
     * Suspends until that flow completes, and handles every result it emits, not only the first.
     */
    suspend operator fun invoke() {
        viewModel.sessionStore(TrainerId(viewModel.gymId))
            .onStart {
                // Shown as no longer a favourite before the request finishes.
                viewModel.updateState {
                    copy(trainerInfo = trainerInfo?.copy(isFavorite = false))
                }
            }
            .collect { result ->
                if (result.isSuccess) {
                    // When no appointment params can be built, this is null and the short form
                    // carries no evdeTor.
                    val direction = viewModel.buildAppointmentParams()?.evdeTor
                    // The event is built from info as the constructor got it, not from the state's
                    // trainerInfo that was just updated.
                    viewModel.eventBus.addEvent(
                        FavoritesEvent.FavoriteItemUpdatedEvent(false, info.toTrainerShortUi(direction))
                    )
                }
                // Restores the favourite mark, then reports the error.
                if (result.isFailure) {
                    viewModel.updateState {
                        copy(trainerInfo = trainerInfo?.copy(isFavorite = true))
                    }
                    viewModel.eventBus.addEvent(FavoritesEvent.RemoveErrorEvent)
                }
            }
    }
}
