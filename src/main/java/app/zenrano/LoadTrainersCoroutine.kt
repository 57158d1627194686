/*
 * Loads the current club's fitness trainers and mirrors the flow into the trainers section of the
 * view model state. It follows the same loading, success and error steps as the services loader,
 * except that the list is cut to the column count.
 */
package app.zenrano

import app.mapping2.toListViewItemUi
import app.trainer.ClubTrainerParams
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewDataUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewType

suspend fun ZenraNoViewModel.loadTrainers() {
    // The category is fixed, so only fitness trainers are requested, and the same type tags each
    // mapped item and the list.
    val evdeTor = EvdeTor.FITNESS

    // onCompletion also runs after a failure or cancellation, so isLoading does not stay true.
    clubSource(ClubTrainerParams(clubId = clubId, evdeTor = evdeTor))
        .onStart {
            updateState { state -> state.copy(trainers = state.trainers?.copy(isLoading = true)) }
        }
        .onCompletion {
            updateState { state -> state.copy(trainers = state.trainers?.copy(isLoading = false)) }
        }
        .collect { result ->
            result.onSuccess { data ->
                val elements = data.trainers.map { trainer ->
                    trainer.toListViewItemUi(
                        ListViewType.TRAINERS_FITNESS
                    )
                }
                // Every trainer is mapped first and only the first effectiveColumnsCount are kept,
                // so 7 trainers with 3 columns show 3; a count of zero leaves an empty list.
                updateState { state ->
                    state.copy(
                        trainers = state.trainers?.copy(
                            error = null,
                            content = ListViewDataUi(
                                itemType = ListViewType.TRAINERS_FITNESS,
                                items = elements.take(effectiveColumnsCount)
                            )
                        )
                    )
                }
            }
            // On failure the error is set and the previous content stays; a null trainers section
            // stays null.
            result.exceptionOrNull()?.let { exception ->
                updateState { state ->
                    state.copy(
                        trainers = state.trainers?.copy(
                            error = exception
                        )
                    )
                }
            }
        }
}
