/*
 * Immutable view state of the reschedule screen: ids, club name, full and filtered training lists,
 * and calendar weeks with the selected week's index and month title.
 */
package app.ui.reschedule

import events5.ViewState
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.TrainingUi
import ru.galvofen.lifestyle.ui.view.calendar.CalendarDay

data class RescheduleState(
    val cancellingTrainingId: String,
    val cancellingClubId: String,
    val schedules: List<TrainingUi>,
    val filteredSchedules: List<TrainingUi>,
    val clubName: String,
    val monthTitle: String,
    val selectedWeek: Int,
    val weeks: List<List<CalendarDay>>
): ViewState
