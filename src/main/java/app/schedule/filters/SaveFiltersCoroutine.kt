/*
 * Saves the selected schedule filters through the repository and reports the outcome. Selected
 * time-period and payment-type chips are mapped to domain enums. Loading is switched on when the
 * flow starts and off when it throws. Each emitted result sends analytics and a success event, or
 * a clear-filters event on failure.
 */
package app.schedule.filters

import app.schedule.SaveScheduleFiltersParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePartDayFilter
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePaymentTypeFilter
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersViewModel

internal suspend fun ScheduleFiltersViewModel.saveFiltersCoroutine() {

    // Each selected chip id is matched to an enum constant by name; an id that matches none
    // becomes ALL.
    val params = SaveScheduleFiltersParams(timePeriods = state.timePeriodFilters
        .filter { it.isSelected }
        .map { filter ->
            SchedulePartDayFilter.values().find { partDay -> partDay.name == filter.id } ?: SchedulePartDayFilter.ALL
        },
        paymentTypes = state.paymentTypeFilters
            .filter { it.isSelected }
            .map { filter ->
                SchedulePaymentTypeFilter.values().find { type -> type.name == filter.id } ?: SchedulePaymentTypeFilter.ALL
            },
        minAgeInMonths = state.minAgeInMonths,
        maxAgeInMonths = state.maxAgeInMonths)

    repository.invokeFlow(params)
        .onStart {
            updateState {
                copy(isLoading = true)
            }
        }
        .catch {
            // Only an exception thrown by the flow lands here; a failed result is handled in
            // collect.
            updateState {
                copy(isLoading = false)
            }
        }
        .collect { result ->
            if (result.isSuccess) {
                // Ages and trainer and service names are read from the state current at emission,
                // while time and price come from params built before the save.
                analyticsSender.send(
                    "FilterByScheduleSelected",
                    "required_time" to params.timePeriods.map { it.name },
                    "min_age" to state.minAgeInMonths,
                    "max_age" to state.maxAgeInMonths,
                    "services" to state.selectedServicesData.names,
                    "specialists" to state.selectedTrainersData.names,
                    "price" to params.paymentTypes.map { it.name }
                )
                eventBus.send(SaveScheduleFiltersSuccessfulEvent(state.selectedTrainersData, state.selectedServicesData))
            }

            // Runs only when the result carries an exception.
            result.exceptionOrNull()?.let {
                eventBus.send(ClearFiltersEvent)
            }
        }
}
