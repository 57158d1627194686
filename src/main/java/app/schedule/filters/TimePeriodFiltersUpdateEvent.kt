/*
 * UI event carrying a replacement list of time-period filter chips.
 */
package app.schedule.filters

import events.UiEvent
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

internal data class TimePeriodFiltersUpdateEvent(val filters: List<FilterUi>) : UiEvent
