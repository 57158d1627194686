package app.schedule.filters

import ui.event.UiEvent

/**
 * Carries no data, so one shared instance serves every post.
 */
object ClearFiltersEvent: UiEvent
