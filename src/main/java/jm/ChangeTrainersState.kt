/*
 * Screen state for choosing trainers: the full list, the search text, the filtered list and a
 * loading flag.
 */
package jm

import events5.ViewState
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.TrainerUi

data class ChangeTrainersState(
    val isLoading: Boolean,
    val trainers: List<TrainerUi>,
    val searchValue: String,
    val filteredTrainers: List<TrainerUi>,
) : ViewState
