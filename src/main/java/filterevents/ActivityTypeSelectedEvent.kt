package filterevents

import events.UiEvent
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

/** The activity type chips after a tap, with their new selection (the screen rechecks its chips from it). */
data class ActivityTypeSelectedEvent(val filter: List<FilterUi>) : UiEvent
