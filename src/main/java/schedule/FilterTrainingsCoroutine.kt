/*
 * Recomputes which trainings pass the view model's filter, updates day availability from them,
 * announces the recalculation, then narrows the state to the selected day's trainings.
 */
package schedule

import app.mapping2.SelroToItem
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi

internal class FilterTrainingsCoroutine(
    private val viewModel: ScheduleViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val infos = viewModel.state.trainings.map { SelroToItem(it) }
        // Items are matched back to trainings by id, so trainings sharing a trainingId are kept or
        // dropped together.
        val ids = viewModel.filterItems(ArrayList(infos)).map { it.id }
        val filteredTrainings = viewModel.state.trainings.filter { it.trainingId in ids }

        // Availability is built from the day of every filtered training, not only those on the
        // selected day.
        viewModel.applyAvailability(
            ArrayList(filteredTrainings.map { training ->
                viewModel.parseDay(training.startDate).localDate
            }),
        )
        // Carries the selected date as it stands before the final state update below.
        viewModel.eventBus.post(
            ScheduleDatesRecalculatedEvent(viewModel.state.selectedDate),
        )
        val filteredTrainingsForSelectedDay = filteredTrainings.filter {
            AppDateTime.parseDateTime(it.startDate).toLocalDate() == viewModel.state.selectedDate?.localDate
        }
        viewModel.updateState {
            copy(filteredTrainings = filteredTrainingsForSelectedDay as ArrayList<SelroToUi>)
        }
    }
}
