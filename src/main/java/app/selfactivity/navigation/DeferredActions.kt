/*
 * Packs many unrelated deferred actions into one zero-argument lambda. The constructor takes a
 * discriminator and an untyped receiver, and invoke switches on the discriminator and casts
 * receiver to the single type that branch expects. A mismatched pair therefore throws
 * ClassCastException only when the action runs, not when it is created. Discriminators 0 to 8 have
 * explicit branches, and every other value, including negatives, goes to the ZenraNoViewModel
 * branch. All branches return Unit except 5, which returns the holder's component value.
 */
package app.selfactivity.navigation

import android.content.Intent
import app.zenrano.ZenraNoViewModel
import app.zenrano.LoadTrainersCoroutine
import analytics.review.AppEvent
import app.analytics.tracking.SaveEvent
import app.components.ComponentHolder
import app.coroutines.ContinuationUtils
import app.flow.ResultFlows
import app.history.analytics.FiltersAppliedEvent
import app.history.filters.ApplyFiltersResult
import selfactivity.domain.flows.AddUserSelfActivityFlow
import selfactivity.domain.flows.UpdateUserSelfActivityFlow
import app.selfactivity.mapping.toSelfActivityLocationUi
import app.util.ResourceCleaner
import ea.P_2
import ea.Y_2
import kotlin.jvm.internal.Lambda
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.PdfViewerViewModel
import ru.galvofen.lifestyle.presentation.useractivity.history.model.UserSelfActivityTypeUi
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityFragment
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityViewModel
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment
import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment
import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment
import ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment
import ru.galvofen.lifestyle.presentation.useractivity.model.SelectedActivityFiltersUi
import java.time.YearMonth
import androidx.lifecycle.viewModelScope

/**
 * No-argument action whose behavior is selected by [discriminator] and applied to [receiver].
 */
class DeferredActions(
    @JvmField val discriminator: Int,
    @JvmField val receiver: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (discriminator) {
            0 -> {
                // Every dependency is read once from the fragment's view model. userActivityId
                // then picks between adding a new activity (null) and updating an existing one.
                val viewModel = (receiver as UserSelfActivityFragment).getViewModel()
                val params = viewModel.params
                val userActivityId = params.userActivityId
                val analyticsSender = viewModel.analyticsSender
                val interactor = viewModel.interactor
                val dateTimeFormatter = viewModel.dateTimeFormatter
                val resProvider = viewModel.resProvider
                // Add path: there is no id yet, so the add flow is used and the event is
                // ActivityAdded.
                if (userActivityId == null) {
                    val state = viewModel.currentState
                    // A null model shows an error and ends the branch; no analytics and no request
                    // are sent.
                    val source = UserSelfActivityViewModel.buildActivityModel(state)
                    if (source == null) {
                        viewModel.showError(IllegalStateException("Required params is null"))
                    } else {
                        val objective = state.selectedObjective
                        // The start date is formatted at midnight of that day, so the event's date
                        // always carries a start-of-day time.
                        val date = dateTimeFormatter.format(source.startDate.atStartOfDay(), true, true)
                        val locationName = resProvider.getString(toSelfActivityLocationUi(source.location, true).titleRes)
                        // activityName is null when the type, its value or a matching
                        // UserSelfActivityTypeUi is missing. The key is still added to the map,
                        // with a null value.
                        val activityName = source.type?.value?.let { value ->
                            UserSelfActivityTypeUi.fromValue(value)?.let { typeUi -> resProvider.getString(typeUi.titleRes) }
                        }
                        val goalName = objective?.name
                        // The add and update paths send the same six keys. Duration and distance
                        // go in as the model's raw numbers.
                        val eventParams = mapOf(
                            "activity_location" to locationName,
                            "activity_name" to activityName,
                            "service_duration" to source.durationInMinutes,
                            "activity_distance" to source.distanceInMeters,
                            "date" to date,
                            "goal_name" to goalName,
                        )
                        analyticsSender.send(AppEvent("ActivityAdded", eventParams))
                        val addFlow = ResultFlows.asResult(Y_2(AddUserSelfActivityFlow(null, interactor, source)))
                        // HomeViewModel receives the view model, the built model and the params.
                        // It is paired with the add flow, and both are handed with viewModelScope
                        // to L1.f_2.v.
                        val collector = HomeViewModel(viewModel, source, params, null)
                        L1.f_2.v(P_2(collector, addFlow), viewModel.viewModelScope)
                    }
                } else {
                    // Update path: the model and event parameters are built the same way, but the
                    // event is SaveChangeActivity and the update flow also gets userActivityId.
                    val state = viewModel.currentState
                    val source = UserSelfActivityViewModel.buildActivityModel(state)
                    if (source == null) {
                        viewModel.showError(IllegalStateException("Required params is null"))
                    } else {
                        val objective = state.selectedObjective
                        val date = dateTimeFormatter.format(source.startDate.atStartOfDay(), true, true)
                        val locationName = resProvider.getString(toSelfActivityLocationUi(source.location, true).titleRes)
                        val activityName = source.type?.value?.let { value ->
                            UserSelfActivityTypeUi.fromValue(value)?.let { typeUi -> resProvider.getString(typeUi.titleRes) }
                        }
                        val goalName = objective?.name
                        val eventParams = mapOf(
                            "activity_location" to locationName,
                            "activity_name" to activityName,
                            "service_duration" to source.durationInMinutes,
                            "activity_distance" to source.distanceInMeters,
                            "date" to date,
                            "goal_name" to goalName,
                        )
                        analyticsSender.send(SaveEvent("SaveChangeActivity", eventParams))
                        val updateFlow = ResultFlows.asResult(Y_2(UpdateUserSelfActivityFlow(null, interactor, userActivityId, source)))
                        // Unlike the add path, this collector gets the view model and params but
                        // not the built model.
                        val collector = UpdateUserSelfActivityCoroutine(viewModel, params, null)
                        L1.f_2.v(P_2(collector, updateFlow), viewModel.viewModelScope)
                    }
                }
                return Unit
            }
            1 -> {
                // Passes the PDF view model's document to ResourceCleaner.release and does nothing
                // else.
                ResourceCleaner.release((receiver as PdfViewerViewModel).document)
                return Unit
            }
            2 -> {
                val viewModel = (receiver as UserActivityHistoryFiltersFragment).getViewModel()
                val filters = viewModel.currentState.filters
                // Keep only the selected entries of each filter group.
                val selectedCategories = filters.categoryFilters.filter { it.isSelected }
                val selectedFilters = filters.filters.filter { it.isSelected }
                val selectedExtras = filters.extraFilters.filter { it.isSelected }
                // copy keeps primarySelection and secondarySelection unchanged and narrows only
                // the three lists. A group with three entries, one of them selected, keeps just
                // that one.
                val selected = filters.copy(
                    categoryFilters = selectedCategories,
                    filters = selectedFilters,
                    extraFilters = selectedExtras,
                )
                val ui = SelectedActivityFiltersUi(
                    selected.categoryFilters,
                    selected.filters,
                    selected.extraFilters,
                    selected.primarySelection,
                    selected.secondarySelection,
                )
                // The same selected-only snapshot goes to analytics and into the published result,
                // and the screen closes only after publishing.
                viewModel.analyticsSender.send(FiltersAppliedEvent(ui))
                viewModel.resultPublisher.publish(ApplyFiltersResult(ui))
                viewModel.close(false)
                return Unit
            }
            3 -> {
                val fragment = receiver as UserActivityHistoryFragment
                // Clears the period in the view model first, then the fragment's own copy and
                // selected flag. Finally visibleMonth is reset to the current month from the
                // system clock and default time zone.
                fragment.getViewModel().applyPeriod(null)
                fragment.selectedPeriod = null
                UserActivityHistoryFragment.setPeriodSelected(fragment, false)
                val month = YearMonth.now()
                fragment.visibleMonth = month
                return Unit
            }
            // receiver must be a no-argument function. Its return value is discarded and Unit is
            // returned.
            4 -> {
                (receiver as () -> Any?).invoke()
                return Unit
            }
            5 -> {
                // The only branch whose result is not Unit: it returns the holder's component
                // value.
                return (receiver as ComponentHolder).component.value
            }
            6 -> {
                val result = Unit
                // receiver must be a ba.i_2. Unit is passed to ContinuationUtils.resumeSafely and
                // is also the returned value.
                @Suppress("UNCHECKED_CAST")
                ContinuationUtils.resumeSafely(receiver as ba.i_2<Unit>, result)
                return result
            }
            7 -> {
                // Starts the system location-source settings screen from the clubs map fragment.
                val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                (receiver as ClubsMapFragment).startActivity(intent)
                return Unit
            }
            // Only logs NoMapApps through the club details fragment's analytics sender.
            8 -> {
                (receiver as ClubDetailsFragment).getAnalyticsSender().logEvent("NoMapApps")
                return Unit
            }
            else -> {
                // Reached by any discriminator outside 0 to 8. LoadTrainersCoroutine is created
                // with the view model and passed with viewModelScope to ba.e_2.b.
                val viewModel = receiver as ZenraNoViewModel
                ba.e_2.b(viewModel.viewModelScope, null, null, LoadTrainersCoroutine(viewModel, null), 3)
                return Unit
            }
        }
    }
}
