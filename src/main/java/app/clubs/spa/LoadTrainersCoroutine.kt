/*
 * Loads the spa trainers for the view model's club and folds each emitted result into the trainers
 * slice of state. The flow start sets loading, and a thrown exception clears it. A success
 * replaces the content with mapped items, capped at maxVisibleItems, while a failed Result stores
 * its error. Every update copies the existing trainers value, so a null slice stays null.
 */
package app.clubs.spa

import app.mapping2.toListViewItemUi
import app.trainer.ClubTrainerParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewDataUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewType

internal suspend fun SpaViewModel.loadTrainers() {
    val direction = EvdeTor.SPA
    val params = ClubTrainerParams(
        clubId = serviceId,
        evdeTor = direction,
    )
    serviceRepository
        .invoke(params)
        .onStart {
            updateState {
                // Loading only shows if state already holds a trainers object.
                copy(trainers = trainers?.copy(isLoading = true))
            }
        }
        .catch {
            // Upstream exceptions are caught, so collecting ends normally and the error field is
            // left unchanged.
            updateState {
                copy(trainers = trainers?.copy(isLoading = false))
            }
        }
        .collect { result ->
            result
                .onSuccess { data ->
                    val trainerItems = data.trainers.map { it.toListViewItemUi(ListViewType.TRAINERS_SPA) }
                    // Each emission replaces the content. With eight trainers and maxVisibleItems
                    // of five, only the first five are kept.
                    updateState {
                        copy(
                            trainers = trainers?.copy(
                                isLoading = false,
                                error = null,
                                content = ListViewDataUi(
                                    itemType = ListViewType.TRAINERS_SPA,
                                    items = trainerItems.take(maxVisibleItems)
                                )
                            )
                        )
                    }
                }
            // A failed result only sets the error; isLoading and content keep their earlier
            // values.
            result
                .exceptionOrNull()
                ?.let { error ->
                    updateState {
                        copy(trainers = trainers?.copy(error = error))
                    }
                }
        }
}
