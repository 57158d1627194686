package historyevents

import events.UiEvent
import java.time.LocalDate

/** Opens the date range picker, preselecting [range] when there is one. */
data class OpenDatePickerEvent(val range: Pair<LocalDate, LocalDate>?) : UiEvent
