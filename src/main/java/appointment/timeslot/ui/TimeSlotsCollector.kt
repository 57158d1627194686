/*
 * Handles each time-slot result for the view model. On success it groups the slots by date, makes
 * the first date that has slots the current day and passes every date with slots to
 * applyAvailability. It then stores the slots and the grouped content in state. On failure it
 * shows the error through showErrorWithDefaults.
 */
package appointment.timeslot.ui

import app.trainer.TimeSlot
import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.presentation.appointment.timeslot.AppointmentTimeSlotsViewModel

internal class TimeSlotsCollector(
    private val viewModel: AppointmentTimeSlotsViewModel,
) : FlowCollector<Result<List<TimeSlot>>> {
    override suspend fun emit(value: Result<List<TimeSlot>>) {
        with(viewModel) {
            value
                .onSuccess { data ->
                    val groupedSlotsNew = groupSlotsByDate(data)
                    val firstAvailableDate = groupedSlotsNew
                        .firstOrNull { it.slots.isNotEmpty() }
                        ?.date
                    // If no date has any slots, the current date in state is kept. For example,
                    // groups Mon with no slots, Tue with 2 and Wed with 1 give Tue as the current
                    // day and [Tue, Wed] as the available dates.
                    val newCurrentDate = firstAvailableDate
                        ?.let(dataSource::createDay)
                        ?: getState().currentDate
                    val datesWithAvailableSlots = ArrayList(
                        groupedSlotsNew.filter { it.slots.isNotEmpty() }.map { it.date }
                    )
                    // Availability is applied before the state update below.
                    viewModel.applyAvailability(datesWithAvailableSlots)
                    updateState {
                        it.copy(
                            timeSlots = data,
                            contentUi = groupSlotsByDate(data),
                            currentDate = newCurrentDate,
                        )
                    }
                }
            // A Result is either a success or a failure, so only one of the two blocks runs for
            // each value.
            value
                .onFailure {
                    showErrorWithDefaults(it)
                }
        }
    }
}
