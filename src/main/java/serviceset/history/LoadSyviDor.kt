/*
 * Loads the operation history of the view model's service set and turns it into a list grouped by
 * day for the screen state. The provider's flow drives the work: loading is switched on before
 * collection and off at completion, and each emitted result either replaces syviDorItems or is
 * reported through the view model as an error.
 */
package serviceset.history

import app.serviceset.ServiceSetId
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.presentation.serviceset.operations.ServiceSetSyviDorViewModel
import serviceset.items.ServiceSetOperationsHistoryItem

class LoadSyviDor(
    private val viewModel: ServiceSetSyviDorViewModel
) {

    suspend operator fun invoke() {

        // invoke suspends until the provider's flow finishes.
        viewModel.provider
            .execute(ServiceSetId(viewModel.serviceSetId))
            .onStart {
                viewModel.updateState { copy(isLoading = true) }
            }
            .onCompletion {
                // onCompletion runs on normal end, on failure and on cancellation, so isLoading is
                // cleared in each case.
                viewModel.updateState { copy(isLoading = false) }
            }
            .collect { result ->
                result.getOrNull()?.let { data ->

                    val dateFormatter = DateTimeFormattingUtils.createFormatter(
                        DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_PATTERN
                    )
                    val weekDayFormatter = DateTimeFormattingUtils.createFormatter(
                        DateTimeFormattingUtils.DatePattern.LONG_DAY_NAME_PATTERN
                    )
                    val timeFormatter = DateTimeFormattingUtils.createFormatter(
                        DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN
                    )

                    // Operations grouped by day, each day preceded by its header
                    val grouped = data
                        .groupBy { operation ->
                            AppDateTime.parseDateTime(operation.date).toLocalDate()
                        }
                        .map { it.key to it.value.map { operation ->
                            ServiceSetOperationsHistoryItem.OperationUi(
                                AppDateTime.formatDateTimeString(operation.date, timeFormatter),
                                operation.name,
                                operation.description
                            )
                        }}
                        .flatMap { group ->
                            listOf(
                                ServiceSetOperationsHistoryItem.HeaderUi(
                                    date = group.first.format(dateFormatter),
                                    isToday = AppDateTime.isToday(group.first),
                                    dayOfWeek = group.first.format(weekDayFormatter)
                                )
                            ) + group.second
                        }

                    // For operations at Mon 10:00, Mon 12:00 and Tue 09:00, the list becomes a Mon
                    // header, two time rows, a Tue header and one time row. groupBy keeps days in
                    // first-appearance order without sorting, and each emission replaces the whole
                    // list.
                    viewModel.updateState { copy(syviDorItems = grouped) }
                }

                // This is checked apart from the success branch, and a Result holds either a value
                // or an exception.
                result.exceptionOrNull()?.let { error ->
                    viewModel.showErrorWithDefaults(error)
                }
            }
    }
}
