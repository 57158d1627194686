/*
 * UI event carrying the cancelled activity item and whether to synchronize the calendar.
 */
package app.useractivity

import events.UiEvent
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityItemUi

data class UserActivityCancelledEvent(
    val userActivityInfo: UserActivityItemUi.ActivityInfoUi,
    val shouldSynchronizeWithCalendar: Boolean,
) : UiEvent
