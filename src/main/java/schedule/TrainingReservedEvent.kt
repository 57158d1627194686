/*
 * UI event posted by ReserveTrainingCollector after a successful reservation. It carries the
 * returned training (nullable), the follow-up page action and a calendar-sync flag.
 */
package schedule

import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.presentation.schedule.model.ReserveTrainingActionUi
import events.UiEvent

internal data class TrainingReservedEvent(
    val training: SelroToUi?,
    val actionType: ReserveTrainingActionUi,
    val shouldSynchronizeWithCalendar: Boolean
) : UiEvent
