package ru.galvofen.lifestyle.presentation.schedule.filters

import app.core.ServiceSetRepository
import app.routing.NavigationRouter
import app.schedule.filters.ScheduleFiltersScreenState as ScheduleFiltersState
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersParams
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersUi
import ui.base.StatefulViewModel

class ScheduleFiltersViewModel(
    private val params: ScheduleFiltersParams,
    private val repository: ServiceSetRepository,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ScheduleFiltersState>() {

    /**
     * Lists start with only their "all" items selected; the age range starts at 0 months with no
     * upper limit.
     */
    val uiState: ScheduleFiltersUi = ScheduleFiltersUi(
        timePeriodFilters = params.scheduleFilters.timePeriodFilters.map {
            it.copyWithSelection(it.isAll)
        },
        paymentTypeFilters = params.scheduleFilters.paymentTypeFilters.map {
            it.copyWithSelection(it.isAll)
        },
        minAgeInMonths = 0,
        maxAgeInMonths = null
    )

    override fun createInitialState(): ScheduleFiltersState {
        return ScheduleFiltersState(
            isLoading = false,
            timePeriodFilters = params.scheduleFilters.timePeriodFilters,
            paymentTypeFilters = params.scheduleFilters.paymentTypeFilters,
            minAgeInMonths = params.scheduleFilters.minAgeInMonths,
            maxAgeInMonths = params.scheduleFilters.maxAgeInMonths,
            selectedTrainersData = params.selectedTrainersData,
            selectedServicesData = params.selectedServicesData,
        )
    }

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    private fun toggleFilters(
        filter: FilterUi,
        filters: List<FilterUi>
    ): List<FilterUi> {

        // ни один фильтр (с учётом переданного) не выбран
        val shouldResetToAll = filters.none {
            (if (it.id == filter.id) filter else it).isSelected
        }

        return filters.map { it ->

            when {
                // Choosing an "all" item selects only the "all" items and clears the rest.
                filter.isAll -> {

                    it.copyWithSelection(it.isAll)
                }

                // The "all" item comes back on only when no item is selected, using the passed
                // filter's own selection in place of its list copy.
                it.isAll -> {
                    it.copyWithSelection(shouldResetToAll)
                }

                else -> {
                    val newState = if (it.id == filter.id)
                        !it.isSelected
                    else
                        it.isSelected

                    it.copyWithSelection(newState)
                }
            }
        }
    }

    interface Factory {
        fun create(params: ScheduleFiltersParams): ScheduleFiltersViewModel
    }

    private companion object {
        /**
         * Indices 0..11 map to months one to one; from index 12 each step is a year, so 12 gives
         * 12 and 13 gives 24. Ages of 216 months or more (index 29 up) give null, meaning no upper
         * bound, unless allowOverFoow is set.
         */
        fun ageFromIndex(index: Int, allowOverFoow: Boolean): Int? {
            val age = (index - 11) * 12
            return when {
                index >= 0 && index < 12 -> {
                    index
                }

                age >= 216 && !allowOverFoow -> {
                    null
                }

                else -> {
                    age
                }
            }
        }
        /**
         * Reverse of ageFromIndex; leftover months are dropped, so 30 gives index 13 (24 months).
         * Null stays null.
         */
        fun indexFromAge(age: Int?): Int? {
            return when {
                age in 0..11 -> age
                age != null -> (age / 12) + 11
                else -> null
            }
        }
    }

    fun selectAgeCategory(category: AgeCategory) {
        updateState {
            copy(
                minAgeInMonths = category.minAge,
                maxAgeInMonths = category.maxAge
            )
        }
    }
}
