/*
 * Holds the schedule filter screen's state: time period and payment type chips, an age range in
 * months, and the chosen trainers and services, all seeded from ScheduleFiltersParams by
 * createInitialState. Screen events enter through dispatch, which rewrites the state with
 * updateState and, for chip lists, then sends the new list on eventBus. Reset rebuilds the state
 * from uiState, which holds the incoming filters with only each "all" entry selected and an age
 * range starting at 0. Apply launches the save in viewModelScope, guarded by isButtonLoading. Age
 * bounds convert to and from slider positions through the companion's index functions.
 */
package ru.galvofen.lifestyle.presentation.schedule.filters

import androidx.lifecycle.viewModelScope
import app.schedule.SaveScheduleFiltersUseCase
import app.schedule.filters.saveFiltersCoroutine
import kotlinx.coroutines.launch
import app.routing.NavigationRouter
import app.schedule.filters.AgeFiltersUpdate
import app.schedule.filters.PaymentTypeFiltersUpdateEvent
import app.schedule.filters.ScheduleFiltersScreenState as ScheduleFiltersState
import app.schedule.filters.TimePeriodFiltersUpdateEvent
import app.schedule.filters.ToChangeTrainersFragment
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParams
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParentScreen
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersParams
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersUi
import ui.base.StatefulViewModel

class ScheduleFiltersViewModel(
    private val params: ScheduleFiltersParams,
    internal val repository: SaveScheduleFiltersUseCase,
    internal val analyticsSender: NavigationRouter
) : StatefulViewModel<ScheduleFiltersState>() {

    /**
     * Built once at construction: each list keeps its filters but selects only those with isAll
     * set, so [all, morning] becomes all selected and morning not.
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

    /**
     * Keeps the passed filters with their selection as given, unlike uiState, which clears it.
     */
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

    /**
     * Tapping the all chip selects it alone. Tapping another chip flips that chip, and the all
     * chip's selection follows shouldResetToAll, which reads the tapped filter as passed in place
     * of its list entry.
     */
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
                filter.isAll -> {

                    // Example: [all(false), a(true)] with all tapped gives [all(true), a(false)].
                    it.copyWithSelection(it.isAll)
                }

                it.isAll -> {
                    // Example: tapping a(false) in [all(true), a(false)] finds all selected, so
                    // shouldResetToAll is false and the result is [all(false), a(true)].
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

    /** Set while a save runs (the apply button ignores taps); the screen clears it on success. */
    var isButtonLoading: Boolean = false

    /** The filters with nothing chosen: the reset button shows only when the state differs. */
    val initialState: ScheduleFiltersState
        get() = ScheduleFiltersState(
            isLoading = false,
            timePeriodFilters = uiState.timePeriodFilters,
            paymentTypeFilters = uiState.paymentTypeFilters,
            minAgeInMonths = uiState.minAgeInMonths,
            maxAgeInMonths = uiState.maxAgeInMonths,
            selectedTrainersData = FilterIdsWithNamesPair(emptyList(), emptyList()),
            selectedServicesData = FilterIdsWithNamesPair(emptyList(), emptyList()),
        )

    /** Months of a slider position; the lower thumb (isUpLimit) may stand past 18 years. */
    fun ageFromIndex(index: Int, isUpLimit: Boolean): Int? = Companion.ageFromIndex(index, isUpLimit)

    fun indexFromAge(age: Int?): Int? = Companion.indexFromAge(age)

    /**
     * Results from the chooser screens; each replaces the whole id and name pair in the state.
     */
    sealed class InputEvent {
        data class UpdateTrainers(val data: FilterIdsWithNamesPair) : InputEvent()
        data class UpdateServices(val data: FilterIdsWithNamesPair) : InputEvent()
    }

    /**
     * The screen's clicks and results. A chip selection selects the filters whose ids it names (the
     * "all" filter when it names none) and sends the new list back to the chips.
     */
    fun dispatch(event: Any) {
        when (event) {
            is ClickEvent.Navigate.Up -> postPopBackStack(false)
            is ClickEvent.TimePeriodClickEvent -> {
                // The event's values give the chosen ids; an empty selection falls back to the all
                // chip.
                val filters = selectByIds(state.timePeriodFilters, event.filters.values.map { it.id })
                updateState { copy(timePeriodFilters = filters) }
                // Sent after updateState, so the chips get the same list the state now holds.
                eventBus.send(TimePeriodFiltersUpdateEvent(filters))
            }
            is ClickEvent.PaymentTypeClickEvent -> {
                val filters = selectByIds(state.paymentTypeFilters, event.filters.values.map { it.id })
                updateState { copy(paymentTypeFilters = filters) }
                eventBus.send(PaymentTypeFiltersUpdateEvent(filters))
            }
            is ClickEvent.AgeFilterClickEvent ->
                updateState(AgeFiltersUpdate(this, event.ages.first, event.ages.second))
            is ClickEvent.ResetClickEvent -> {
                // initialState builds a new object on each read, so it is read once and that one
                // value feeds the state and both events.
                val initial = initialState
                updateState { initial }
                eventBus.send(TimePeriodFiltersUpdateEvent(initial.timePeriodFilters))
                eventBus.send(PaymentTypeFiltersUpdateEvent(initial.paymentTypeFilters))
            }
            is ClickEvent.Navigate.TrainersChoose -> postNavigation(
                ToChangeTrainersFragment(
                    ChangeTrainersParams(event.selectedTrainersData.ids, ChangeTrainersParentScreen.SCHEDULE)
                )
            )
            is InputEvent.UpdateTrainers -> updateState { copy(selectedTrainersData = event.data) }
            is InputEvent.UpdateServices -> updateState { copy(selectedServicesData = event.data) }
            is ClickEvent.ApplyClickEvent -> {
                // Set synchronously before the coroutine starts, so a tap that arrives before the
                // save begins already sees it.
                isButtonLoading = true
                // A failed save ends with isLoading reset: the button takes taps again.
                viewModelScope.launch {
                    saveFiltersCoroutine()
                    if (!state.isLoading) isButtonLoading = false
                }
            }
            // Navigate.ServicesChoose is opened by the screen (ScheduleFiltersScreenFragment.dispatch):
            // the chooser's titles are the screen's strings.
        }
    }

    /**
     * Example: ids ["b"] over [all, a, b] selects only b; an empty list selects only all; ids
     * matching no filter change nothing.
     */
    private fun selectByIds(filters: List<FilterUi>, ids: List<String>): List<FilterUi> =
        filters.map { it.copyWithSelection(if (it.isAll) ids.isEmpty() else it.id in ids) }

    interface Factory {
        fun create(params: ScheduleFiltersParams): ScheduleFiltersViewModel
    }

    private companion object {
        /**
         * Positions 0..11 map one to one to months; from 12 on each step is a year, as (index -
         * 11) * 12, so 12 gives 12 and 13 gives 24. Index 29 reaches 216 months (18 years), which
         * returns null unless allowOverFoow is set.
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
         * Inverse for whole years: 24 months gives 13. Other counts above 11 truncate, so 30 gives
         * 13, which maps back to 24. Null stays null.
         */
        fun indexFromAge(age: Int?): Int? {
            return when {
                age in 0..11 -> age
                age != null -> (age / 12) + 11
                else -> null
            }
        }
    }

    /**
     * Sets both bounds in one updateState, so no state pairs a bound from the old range with one
     * from the new.
     */
    fun selectAgeCategory(category: AgeCategory) {
        updateState {
            copy(
                minAgeInMonths = category.minAge,
                maxAgeInMonths = category.maxAge
            )
        }
    }
}
