package filterevents

import app.schedule.model.ActivityHistoryFilters
import events.UiEvent

/** The activity history filters to show (the presenter emits the built filters once, at start). */
data class FiltersChangedEvent(val filters: ActivityHistoryFilters) : UiEvent
