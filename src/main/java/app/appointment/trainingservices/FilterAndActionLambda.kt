/*
 * Runs one-argument callbacks chosen by branch number. Branches 0, 5 and 6 return a modified copy
 * of the incoming screen state. Branch 2 returns the next counter value. The other branches act on
 * the captured fragment or view model and return Unit. Each branch casts p and captured to its own
 * types, so a branch paired with the wrong captured value fails with ClassCastException when
 * invoked.
 */
package app.appointment.trainingservices

import base.BaseFragment
import catalog.CatalogContainerViewModel
import app.privator.PrivaTorState
import coroutines.Launchers
import filterupdates.FiltersUpdateLambda
import globalnavigation.CatalogContainerPage
import ids.IdGenerator
import objectiveitems.ObjectiveItemUi
import objectivelist.ObjectiveListState
import objectiveupdates.ObjectivesUpdateLambda
import app.hilt.profile.EmailNotificationsSwitch
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesTabs
import ru.galvofen.lifestyle.presentation.objective.list.ObjectiveListFragment
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersViewModel
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersUi
import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment
import app.schedule.filters.ScheduleFiltersState
import scopes.ViewModelScopes
import app.resources3.StringIds
import updates.SelectedFiltersLambda
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda

/** Merged one-argument lambdas; [branch] selects the body, [captured] is its captured value. */
class FilterAndActionLambda(
    @JvmField val branch: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Casts are not checked in advance, and any branch number outside 0 to 6 falls through to
     * catalog navigation.
     */
    override fun invoke(p: Any?): Any? {
        return when (branch) {
            0 -> {
                val appointmentTrainingServicesState = p as AppointmentTrainingServicesState
                // The named-argument copy replaces only selectedTab and leaves every other field
                // as it was.
                appointmentTrainingServicesState.copy(selectedTab = captured as AppointmentTrainingServicesTabs)
            }
            1 -> {
                val welbeLiaDataUi = p as WelbeLiaDataUi
                val objectiveListFragment = captured as ObjectiveListFragment
                val viewModel = objectiveListFragment.getViewModel()
                // The objectives are read from the view model's state at call time, not from p,
                // and the list is copied so the replacement below leaves the state's own list
                // untouched.
                val listMutableList =
                    ((viewModel.getState() as ObjectiveListState).objectives as Collection<*>).toMutableList()
                // Only the first objective whose uid matches the incoming item is taken; if none
                // matches, the state stays as it is.
                val objectiveItem = ((viewModel.getState() as ObjectiveListState).objectives as Iterable<*>)
                    .firstOrNull { (it as ObjectiveItemUi).uid == welbeLiaDataUi.uid } as ObjectiveItemUi?
                if (objectiveItem != null) {
                    // indexOf locates the same element by equality, and that slot gets a copy
                    // built with false as its second argument.
                    listMutableList[listMutableList.indexOf(objectiveItem)] = ObjectiveItemUi.copy(objectiveItem, false)
                    // The edited list reaches the view model's state through
                    // ObjectivesUpdateLambda branch 2.
                    viewModel.updateState(ObjectivesUpdateLambda(2, listMutableList))
                }
                val string = objectiveListFragment.getString(StringIds.objective_remove_text)
                // The removal text is shown on the fragment whether or not a matching objective
                // was found.
                BaseFragment.showSnackbar(objectiveListFragment, string, null, 30)
                Unit
            }
            // Returns the value held before the increment, so a counter at 0 yields 0, then 1,
            // then 2; because getAndIncrement is atomic, concurrent calls each get a distinct
            // value.
            2 -> ((captured as IdGenerator).counter as AtomicInteger).getAndIncrement()
            3 -> {
                val enabled = p as Boolean
                val profileSettingsFragment = captured as ProfileSettingsFragment
                // The touch is tracked synchronously before the launch, so it is recorded even if
                // the launched work later fails.
                profileSettingsFragment.trackTouchSwitch("Email_notification")
                val viewModel = profileSettingsFragment.getViewModel()
                // EmailNotificationsSwitch runs in the view model's scope with the new switch
                // value, and invoke returns Unit without waiting for it.
                Launchers.launch(
                    ViewModelScopes.scopeOf(viewModel), null, null, EmailNotificationsSwitch(viewModel, null, enabled),
                    3
                )
                Unit
            }
            4 -> {
                val pair = p as FilterIdsWithNamesPair
                val viewModel = (captured as UserActivityHistoryFiltersFragment).getViewModel()
                val selectedFiltersLambda = SelectedFiltersLambda(3, pair)
                // The chosen pair is wrapped by SelectedFiltersLambda branch 3 and then by
                // FiltersUpdateLambda branch 5 before it reaches updateState.
                viewModel.updateState(FiltersUpdateLambda(5, selectedFiltersLambda))
                Unit
            }
            5 -> {
                val scheduleFiltersState = p as ScheduleFiltersState
                // Resets the filters to the view model's initialFilters, from which time periods,
                // payment types and both age bounds are taken.
                val initialFilters: ScheduleFiltersUi = (captured as ScheduleFiltersViewModel).initialFilters
                val timePeriodFilters: List<FilterUi> = initialFilters.timePeriodFilters
                // Selected trainers and services are reset to empty selections
                val selectedTrainersData = FilterIdsWithNamesPair(emptyList(), emptyList())
                val selectedServicesData = FilterIdsWithNamesPair(emptyList(), emptyList())
                val maxAgeInMonths: Int? = initialFilters.maxAgeInMonths
                // Builds a new state with false as its first flag, leaving p unchanged.
                ScheduleFiltersState.copy(
                    scheduleFiltersState, false, timePeriodFilters, initialFilters.paymentTypeFilters,
                    initialFilters.minAgeInMonths, maxAgeInMonths, selectedTrainersData, selectedServicesData, 1
                )
            }
            6 -> {
                val privaTorState = p as PrivaTorState
                // Returns a copy of the incoming state that carries the captured string, which may
                // be null, with false as the first flag.
                PrivaTorState.copy(privaTorState, false, null, captured as String?, null, 11)
            }
            else -> {
                // Default branch, taken by every branch number not listed above; it navigates to
                // the catalog container page.
                val direction = CatalogContainerPage.INSTANCE
                (captured as CatalogContainerViewModel).navigate(direction)
                Unit
            }
        }
    }
}
