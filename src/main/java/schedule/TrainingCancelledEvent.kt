/*
 * UI event for a cancelled training, which may be null, plus a calendar-sync flag.
 */
package schedule

import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import events.UiEvent

internal data class TrainingCancelledEvent(
    val training: SelroToUi?,
    val shouldSynchronizeWithCalendar: Boolean
) : UiEvent
