/*
 * Adds a trainer to favourites optimistically. When the router flow for the trainer's id starts,
 * the trainer is shown as favourite in UI state, and each emitted result is then handled. Success
 * posts a FavoriteItemUpdatedEvent with isAdd true. Failure marks the trainer as not favourite
 * again and posts AddErrorEvent. Both nested classes use the trainer captured at construction, so
 * the event and the revert are built from its fields.
 */
package trainers

import app.selfactivity.navigation.UiStateUpdater
import app.trainer.HasCategories
import app.trainer.TrainerId
import favorites.ListItemUi
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import trainer.favorite.TrainerDataUseCase

internal class UpdateTrainerFavoriteCoroutine(
    private val viewModel: BaseTrainersViewModel<Any, HasCategories, TrainerDataUseCase<Any, Any>>,
    private val trainer: TrainerDataUi
) {
    suspend fun updateTrainerFavorite() {
        viewModel.router
            .invokeFlow(TrainerId(trainer.id))
            .onStart { UpdateFavoriteStateCoroutine(viewModel, trainer).invoke() }
            .collect(FavoriteResultCollector(viewModel, trainer))
    }

    /** Изменяет состояние любимости тренера */
    private class UpdateFavoriteStateCoroutine(
        private val viewModel: BaseTrainersViewModel<Any, HasCategories, TrainerDataUseCase<Any, Any>>,
        private val trainer: TrainerDataUi
    ) {
        suspend fun invoke() {
            // Only the state receives this favourite version; the collector later works from the
            // captured trainer.
            val updatedTrainer = trainer.withFavorite(true)
            viewModel.updateState(UiStateUpdater(2, updatedTrainer))
        }
    }

    /** Собирает результат обновления избранного */
    private class FavoriteResultCollector(
        private val viewModel: BaseTrainersViewModel<Any, HasCategories, TrainerDataUseCase<Any, Any>>,
        private val trainer: TrainerDataUi
    ) : kotlinx.coroutines.flow.FlowCollector<Result<Unit>> {
        override suspend fun emit(value: Result<Unit>) {
            value.onSuccess {
                val evdeTor = viewModel.trainerParams.evdeTor
                // Built from the trainer captured at construction (before the toggle, so marked
                // favourite here), plus the current service direction.
                val favoriteItemUi = ListItemUi.TrainerItemUi(
                    trainer.id,
                    trainer.firstName,
                    trainer.lastName,
                    trainer.photoUrl,
                    trainer.specializations,
                    trainer.objectives,
                    trainer.clubs,
                    true,
                    evdeTor
                )
                // Posted only on success, with isAdd fixed to true.
                viewModel.eventBus.post(
                    FavoritesEvent.FavoriteItemUpdatedEvent(
                        isAdd = true,
                        favoriteItemUi = favoriteItemUi
                    )
                )
            }

            value.onFailure {
                // The state is reverted before the error event is posted.
                viewModel.updateState(UiStateUpdater(2, trainer.withFavorite(false)))
                viewModel.eventBus.post(FavoritesEvent.AddErrorEvent)
            }
        }
    }
}
