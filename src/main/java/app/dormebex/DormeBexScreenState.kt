/*
 * Immutable UI state for the event-list screen: loading flag, events, calendar months with the
 * selected month index, tag chips, and an optional error.
 */
package app.dormebex

import events5.ViewState
import ru.galvofen.lifestyle.ui.view.ChipData

data class DormeBexScreenState(
    val isLoading: Boolean,
    val wclEventList: List<WclEventUi>,
    val monthListData: List<MonthCalendarData>,
    val selectedMonthPosition: Int,
    val tags: List<ChipData>,
    val error: Throwable?
) : ViewState
