/*
 * Shows the filters screen for the user activity history: three chip groups (objective, activity
 * type, payment type) and two count rows that open the trainer and activity pickers. Clicks and
 * chip taps become FilterAction values passed to viewModel.accept. Presenter state is mapped onto
 * views through StateHolder bindings, and one-off UiEvents are handled in handleEvent. Picker
 * results come back as navigation results under string keys and are merged into a copy of the
 * current filters. Chip views are cached in nullable fields set in bindViews and cleared in
 * onDestroyView.
 */
package ru.galvofen.lifestyle.presentation.useractivity.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.extensions.observeNavResult
import app.ui.extensions.setDebouncedClickListener
import filterevents.ActivityTypeSelectedEvent
import filterevents.FiltersChangedEvent
import filterevents.FiltersResetEvent
import filterevents.ObjectiveFilterSelectedEvent
import filterevents.PaymentTypeSelectedEvent
import app.schedule.model.ActivityHistoryFilters
import app.resources3.StringIds
import navigation.BaseFiltersFragment
import navigation.UserActivityHistoryFiltersFragmentArgs
import navigation.UserActivityHistoryFiltersState
import navigation.UserActivityHistoryViewModelFactory
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.FragmentUserActivityHistoryFiltersBinding
import ru.galvofen.lifestyle.presentation.schedule.filters.FiltersChipsView
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import state.StateHolder
import events.UiEvent

class UserActivityHistoryFiltersFragment : BaseFiltersFragment() {

    /**
     * These are set only between bindViews and onDestroyView. handleEvent reaches them with ?., so
     * an event that arrives while no view exists does nothing.
     */
    private var objectiveChips: FiltersChipsView? = null
    private var activityTypeChips: FiltersChipsView? = null
    private var paymentTypeChips: FiltersChipsView? = null

    @Inject
    lateinit var viewModelFactory: ActivityFiltersPresenter.Factory

    /**
     * This resolves to the fragment itself. NONE mode skips locking around the initializer.
     */
    private val storeOwnerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
    /**
     * The presenter is built by UserActivityHistoryViewModelFactory from this fragment and its
     * arguments. It is kept in the fragment's own ViewModelStore, so it outlives view recreation.
     */
    override val viewModel: ActivityFiltersPresenter by createViewModelLazy(
        ActivityFiltersPresenter::class,
        { storeOwnerLazy.value.viewModelStore },
        { (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        { UserActivityHistoryViewModelFactory(this, arguments, this) }
    )

    /**
     * Each bind links one state property to a view update. Every lambda casts binding to this
     * screen's binding type, so it relies on binding being set when it runs.
     */
    override val state: StateHolder<UserActivityHistoryFiltersState> =
        StateHolder.Builder<UserActivityHistoryFiltersState>().apply {
            // The activity and trainer counters are shown as the count badge of their rows.
            bind(UserActivityHistoryFiltersState::activitiesCounter) {
                (binding as FragmentUserActivityHistoryFiltersBinding).activityCountView.setUnreadCount(it)
            }
            bind(UserActivityHistoryFiltersState::trainersCounter) {
                (binding as FragmentUserActivityHistoryFiltersBinding).trainersCountView.setUnreadCount(it)
            }
            // The reset link uses GONE, not INVISIBLE, so it takes no space while hidden.
            bind(UserActivityHistoryFiltersState::isResetButtonVisible) {
                (binding as FragmentUserActivityHistoryFiltersBinding).resetText.visibility = if (it) View.VISIBLE else View.GONE
            }
            // The objective chips and their title share one flag, so the title is shown or hidden
            // together with the group.
            bind(UserActivityHistoryFiltersState::isObjectiveFiltersVisible) {
                it.let {
                    (binding as FragmentUserActivityHistoryFiltersBinding).apply {
                        objectiveChips.visibility = if (it) View.VISIBLE else View.GONE
                        objectiveFiltersTitle.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
            }
        }.build()

    private val eventViewModel by navArgs<UserActivityHistoryFiltersFragmentArgs>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToRoot is false, and the container only supplies layout params.
        return FragmentUserActivityHistoryFiltersBinding.inflate(inflater, container, false)
    }

    override fun bindViews(viewBinding: ViewBinding) {
        (viewBinding as FragmentUserActivityHistoryFiltersBinding).let { binding ->
            binding.closeIcon.setOnClickListener {
                closeScreen()
            }
            // The titles of the rows that open the activities and the trainers to filter by.
            binding.activityCountView.title = getString(StringIds.user_activity_history_filters_activities_title)
            binding.trainersCountView.title = getString(StringIds.user_activity_history_filters_trainers_title)

            // The chip views are cached for handleEvent. The chips are then drawn from the
            // presenter's current filters, so a recreated view matches the state.
            objectiveChips = binding.objectiveChips
            activityTypeChips = binding.activityTypeChips
            paymentTypeChips = binding.paymentTypeChips
            showFilters(viewModel.currentState.filters)

            binding.resetText.setOnClickListener {
                // Reset sends the presenter's defaultFilters as a whole new filter set rather than
                // clearing fields one by one.
                viewModel.accept(FilterAction.SetFilters(viewModel.currentState.defaultFilters))
            }
            // Apply and the two navigation rows use the debounced listener, unlike the close and
            // reset clicks.
            binding.applyButton.setDebouncedClickListener {
                viewModel.accept(FilterAction.ApplyFilters)
            }
            // The current trainer selection is passed along with the navigation action.
            binding.trainersCountView.setDebouncedClickListener {
                viewModel.accept(
                    FilterAction.GoToChangeTrainers(
                        viewModel.currentState.filters.selectedTrainersData
                    )
                )
            }
            // The request is built from the presenter's selected activities: their group remote
            // ids and service uids.
            binding.activityCountView.setDebouncedClickListener {
                viewModel.accept(
                    FilterAction.GoToPrivaTor(
                        privaTorRequestData = PrivaTorRequestData(
                            groupRemoteIds = viewModel.getSelectedActivitiesData().groupRemoteIds,
                            serviceUids = viewModel.getSelectedActivitiesData().serviceUids,
                        )
                    )
                )
            }

            // The result key must match the one the trainers screen sets (its selected ids and
            // names, which replace the previous selection).
            observeNavResult<FilterIdsWithNamesPair>("CHANGE_TRAINERS_RESULT_KEY",
                viewLifecycleOwner) { trainers ->
                viewModel.accept(
                    FilterAction.SetFilters(
                        viewModel.currentState.filters.copy(
                            selectedTrainersData = trainers
                        )
                    )
                )
            }

            // The returned selection replaces the previous one entirely. Its ids and names are
            // copied from the result.
            observeNavResult<FilterIdsWithNamesPair>("CHANGE_SERVICES_RESULT_KEY",
                viewLifecycleOwner) { services ->
                viewModel.accept(
                    FilterAction.SetFilters(
                        viewModel.currentState.filters.copy(
                            selectedActivitiesData = FilterIdsWithNamesPair(
                                ids = services.ids,
                                names = services.names,
                            )
                        )
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        // The chip fields are cleared after super runs, so no view is held past the view's
        // lifetime.
        super.onDestroyView()
        objectiveChips = null
        activityTypeChips = null
        paymentTypeChips = null
    }

    override fun handleEvent(event: UiEvent) {
        // FiltersChangedEvent redraws all three groups. Each selection event reselects only its
        // own group. FiltersResetEvent reselects the defaults in all three groups. Any other event
        // goes to the base class.
        when (event) {
            is FiltersChangedEvent -> showFilters(event.filters)
            is ObjectiveFilterSelectedEvent -> objectiveChips?.selectChips(event.filter)
            is ActivityTypeSelectedEvent -> activityTypeChips?.selectChips(event.filter)
            is PaymentTypeSelectedEvent -> paymentTypeChips?.selectChips(event.filter)
            is FiltersResetEvent -> {
                // Only the chip selections are reset here. The counters and the reset link follow
                // the state bindings.
                objectiveChips?.selectChips(event.defaultFilters.objectiveFilters)
                activityTypeChips?.selectChips(event.defaultFilters.activityTypeFilters)
                paymentTypeChips?.selectChips(event.defaultFilters.paymentTypeFilters)
            }

            else -> super.handleEvent(event)
        }
    }

    /**
     * The chip groups are taken from binding, not from the cached fields, so this must run only
     * while a view exists.
     */
    private fun showFilters(filters: ActivityHistoryFilters) {
        (binding as FragmentUserActivityHistoryFiltersBinding).apply {
            // setChips fills each group from the filters, and a tap sends its value wrapped in the
            // matching FilterAction.
            objectiveChips.setChips(filters.objectiveFilters) {
                viewModel.accept(FilterAction.ObjectiveFilterSelected(it))
            }
            activityTypeChips.setChips(filters.activityTypeFilters) {
                viewModel.accept(FilterAction.ActivityTypeSelected(it))
            }
            paymentTypeChips.setChips(filters.paymentTypeFilters) {
                viewModel.accept(FilterAction.PaymentTypeSelected(it))
            }
        }
    }
}
