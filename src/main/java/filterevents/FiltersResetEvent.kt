package filterevents

import app.schedule.model.ActivityHistoryFilters
import events.UiEvent

/** The filters went back to their defaults: the screen rechecks its chips from them. */
data class FiltersResetEvent(val defaultFilters: ActivityHistoryFilters) : UiEvent
