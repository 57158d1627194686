package jm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.resources3.StringIds
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersViewModel
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.TrainerUi
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParentScreen

// When the screen is opened from the schedule, trainers are loaded by a different use case.
internal fun ChangeTrainersViewModel.getTrainersFromSelectedClub() {
    viewModelScope.launch {
        val getTrainersFlow = if (params.parentScreen == ChangeTrainersParentScreen.SCHEDULE) {
            useCase.insertionAdapter(Unit)
        } else {
            useCase.database(Unit)
        }

        getTrainersFlow
            .onStart {
                updateState { copy(isLoading = true) }
            }
            .catch {
                // A thrown error only clears the loading flag and ends collection. No error
                // message is shown for it.
                updateState { copy(isLoading = false) }
            }
            .collect { result ->
                result.getOrNull()?.let { trainerList ->
                    val trainers = trainerList.map {
                        TrainerUi(
                            id = it.uid,
                            fullName = it.name,
                            isSelected = params.selectedTrainersIds.contains(it.uid),
                        )
                    }

                    // Both lists are replaced with the full set, which drops any earlier
                    // filtering.
                    updateState { copy(trainers = trainers, filteredTrainers = trainers) }
                }

                result.exceptionOrNull()?.let { exception ->
                    showError(StringIds.change_trainers_error_title, exception)
                }
            }
    }
}
