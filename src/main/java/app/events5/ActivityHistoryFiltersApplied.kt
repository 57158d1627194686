package app.events5

import ru.galvofen.lifestyle.presentation.useractivity.model.SelectedActivityFiltersUi

/**
 * The activity history filters the user applied, sent through the app events for the history
 * screen's view model to load the history with.
 */
class ActivityHistoryFiltersApplied(val filters: SelectedActivityFiltersUi) : AppEvent
