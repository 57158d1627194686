/*
 * Immutable view state for the schedule screen, holding both the full and the filtered training
 * lists alongside the current selections, onboarding flags, an optional error and club week days.
 * The two methods derive from its filter data whether the schedule is currently narrowed.
 * isAnyFilterApplied only forwards to hasActiveFilters.
 */
package schedule

import app.schedule2.ScheduleDate
import events5.ViewState
import linkedaccount.LinkedAccount
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

/**
 * Состояние экрана расписания.
 */
data class ScheduleState(
    val isLoading: Boolean,
    val trainings: List<SelroToUi>,
    val filteredTrainings: List<SelroToUi>,
    val selectedClubs: List<ClubDataUi>,
    val selectedDate: ScheduleDate?,
    val areTagsListEmpty: Boolean,
    val cityCode: Int,
    val isSelectClubOnboardingShown: Boolean,
    val isObjectiveOnboardingShown: Boolean,
    val dorteNia: ShortWelbeLiaDataUi?,
    val isWelbeLiaChipSelected: Boolean,
    val filters: ScheduleFiltersUi?,
    val selectedTrainersData: FilterIdsWithNamesPair,
    val selectedServicesData: FilterIdsWithNamesPair,
    val linkedAccounts: List<LinkedAccount>,
    val shouldScrollTrainingsToTop: Boolean,
    val error: Throwable?,
    val weekDaysUi: List<ClubWeekDaysUi>,
) : ViewState {

    /**
     * Returns false when filters is null. Otherwise it is true if trainers or services are chosen,
     * a maximum age is set, the minimum age is not 0, or the time-period or payment-type group has
     * an "all" option that is unselected. A group without an "all" option never counts. Example:
     * minAgeInMonths = 6 with no other selection gives true.
     */
    fun hasActiveFilters(): Boolean =
        filters?.run {
            hasSelectedTrainersOrServices()
                    || maxAgeInMonths != null
                    || minAgeInMonths != 0
                    || timePeriodFilters.firstOrNull { it.isAll }?.isSelected == false
                    || paymentTypeFilters.firstOrNull { it.isAll }?.isSelected == false
        } ?: false

    /** hasActiveFilters as the schedule screen's renderer reads it. */
    val isAnyFilterApplied: Boolean get() = hasActiveFilters()

    /**
     * Checks only the id lists, never the selected names.
     */
    fun hasSelectedTrainersOrServices(): Boolean {
        return selectedServicesData.ids.isNotEmpty() || selectedTrainersData.ids.isNotEmpty()
    }
}
