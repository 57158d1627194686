package filterevents

import events.UiEvent
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

/** The objective chips after a tap, with their new selection (the screen rechecks its chips from it). */
data class ObjectiveFilterSelectedEvent(val filter: List<FilterUi>) : UiEvent
