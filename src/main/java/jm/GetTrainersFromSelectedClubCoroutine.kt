/*
 * Loads trainers as a suspend block run with the view model as receiver. The parent screen picks
 * the source flow. Loading is set on start. Each successful result is mapped to TrainerUi and
 * written into both trainers and filteredTrainers. Failed results and thrown exceptions both clear
 * loading, but only failed results show an error.
 */
package jm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.resources3.StringIds
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersViewModel
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.TrainerUi
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParentScreen

// When the screen is opened from the schedule, trainers are loaded by a different use case.
internal class GetTrainersFromSelectedClubCoroutine(
    private val viewModel: ChangeTrainersViewModel,
    private val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        val getTrainersFlow = if (params.parentScreen == ChangeTrainersParentScreen.SCHEDULE) {
            getTrainers.fromSelectedClubs()
        } else {
            getTrainers.ofActivities()
        }

        getTrainersFlow
            .onStart {
                updateState<ChangeTrainersState> { it.copy(isLoading = true) }
            }
            .catch {
                // A thrown exception ends collection here without showing an error.
                updateState<ChangeTrainersState> { it.copy(isLoading = false) }
            }
            .collect { result ->
                result.getOrNull()?.let { trainerList ->
                    val trainers = trainerList.map {
                        TrainerUi(
                            uid = it.uid.value,
                            name = it.name,
                            isSelected = params.selectedTrainersIds.contains(it.uid.value),
                        )
                    }

                    // filteredTrainers is reset to the full list whatever the current search value
                    // is.
                    updateState<ChangeTrainersState> { it.copy(isLoading = false, trainers = trainers, filteredTrainers = trainers) }
                }

                result.exceptionOrNull()?.let { exception ->
                    updateState<ChangeTrainersState> { it.copy(isLoading = false) }
                    showError(StringIds.change_trainers_error_title, exception)
                }
            }
    }
}
