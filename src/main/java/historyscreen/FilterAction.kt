package historyscreen

import java.time.LocalDate
import ru.galvofen.lifestyle.presentation.useractivity.model.SelectedActivityFiltersUi

/** What the activity history screen asks of UserActivityHistoryViewModel.process. */
sealed class FilterAction {
    /** Replaces the selected filters; null clears them all. */
    data class SaveFilters(val filters: SelectedActivityFiltersUi?) : FilterAction()

    /** Replaces the date period; null clears it. */
    data class SaveDatePeriodUpdate(val datePeriod: Pair<LocalDate, LocalDate>?) : FilterAction()
}
