/*
 * Renders a form for one self-recorded activity in three modes: new, view and edit. Each change to
 * the view model's UserSelfActivityState reaches the views through stateHolder, where each binding
 * redraws the views tied to one property or to a combination of properties. bindViews sends every
 * click back to the view model. handleEvent turns one-off events into a date picker or a delete
 * confirmation dialog, so control runs from view to view model and back through state or events.
 * The field isContentLoading is the one piece of state shared between two bindings.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.SingleDateSelector
import app.resources11.StringResourceIds
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentUserSelfActivityBinding
import events.CurrentDateEvent
import events.ShowDeleteConfirmationDialogEvent
import app.ui.extensions.findNavHostChild
import app.ui.extensions.setDebouncedClickListener
import extensions.showAlertDialog
import formatting.formatDistance
import javax.inject.Inject
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.date.dateToEpochMillis
import ru.galvofen.lifestyle.core.common.utils.date.formatLocalDate
import resource.Resource
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.model.UserSelfActivityModeUi
import app.resources13.DrawableIds
import app.resources13.StringIds
import app.resources13.StyleIds
import selfactivityscreen.SelfActivityBaseFragment
import app.selfactivity.navigation.UserSelfActivityFragmentArgs
import app.selfactivity.navigation.UserSelfActivityViewModelFactory
import selfactivity.state.UserSelfActivityState
import state.StateHolder
import events.UiEvent

@AndroidEntryPoint
class UserSelfActivityFragment :
    SelfActivityBaseFragment<FragmentUserSelfActivityBinding>() {

    @Inject
    internal lateinit var viewModelFactory: UserSelfActivityViewModel.Factory

    /**
     * Created lazily on first access by UserSelfActivityViewModelFactory, which receives this
     * fragment and its arguments bundle.
     */
    override internal val viewModel: UserSelfActivityViewModel by viewModels {
        UserSelfActivityViewModelFactory(this, arguments, this)
    }

    @Inject
    lateinit var router: NavigationRouter

    /**
     * Parsed lazily from the fragment's arguments bundle the first time it is read.
     */
    internal val navArgs: UserSelfActivityFragmentArgs by navArgs()

    /**
     * Holds the value last written by the combined load-state binding. The isActionInProgress
     * binding reads it so that it does not hide the overlay while content is still loading.
     */
    private var isContentLoading = false

    /**
     * Built once, when the fragment is constructed. The lambdas read binding and requireContext,
     * so they depend on being run only while the view exists.
     */
    override val stateHolder: StateHolder<UserSelfActivityState> = StateHolder.Builder<UserSelfActivityState>().apply {
        // Content, loading and error visibility depend on both the content state and the mode
        bindCombined(
            StateHolder.Builder.combine(UserSelfActivityState::loadState, UserSelfActivityState::mode)
        ) { state ->
            binding.contentContainer.isVisible = state.loadState is Resource.Success
            // The confirm button area needs loaded content and an editable mode, so it stays
            // hidden in VIEW mode even after a successful load.
            binding.confirmActionContainer.isVisible = state.loadState is Resource.Success && state.mode != UserSelfActivityModeUi.VIEW
            // The loading overlay covers both a loading state and a running action. The
            // isActionInProgress binding below writes the same view and also keeps it shown
            // while the content is loading.
            isContentLoading = state.loadState is Resource.ActionLoading
            binding.loadingView.isVisible = isContentLoading || state.isActionInProgress
            binding.errorView.isVisible = state.loadState is Resource.ActionError

            // Runs only when the load state carries a throwable, and shows it under the common
            // error title.
            state.loadState.errorOrNull()?.let { throwable ->
                binding.errorView.showError(
                    StringResourceIds.error_dialog_common_title,
                    throwable
                )
            }
        }

        // The loading overlay stays visible while either flag is true. For example, if an action
        // ends while content is still loading, the overlay stays on.
        bind(UserSelfActivityState::isActionInProgress) { isActionInProgress ->
            binding.loadingView.isVisible = isActionInProgress || isContentLoading
            binding.confirmActionButton.setLoading(isActionInProgress)
        }

        bind(UserSelfActivityState::mode) { screenMode ->
            val isActionAllowed = screenMode != UserSelfActivityModeUi.VIEW
            // VIEW and EDIT share the edit title, so only a new entry gets the add title.
            val title = when (screenMode) {
                UserSelfActivityModeUi.NEW -> StringIds.self_activity_title_add
                UserSelfActivityModeUi.VIEW,
                UserSelfActivityModeUi.EDIT -> StringIds.self_activity_title_edit
            }
            // VIEW has no action, so the null here makes the confirm button's text an empty string
            // below.
            val actionName = when (screenMode) {
                UserSelfActivityModeUi.NEW -> StringIds.action_done
                UserSelfActivityModeUi.VIEW -> null
                UserSelfActivityModeUi.EDIT -> StringIds.action_save
            }

            // Delete and edit are offered only in VIEW mode, and cancel only in EDIT mode.
            binding.toolbarActionDelete.isVisible = screenMode == UserSelfActivityModeUi.VIEW
            binding.toolbarActionEdit.isVisible = screenMode == UserSelfActivityModeUi.VIEW
            binding.toolbarActionCancel.isVisible = screenMode == UserSelfActivityModeUi.EDIT

            // The third slot is the end drawable. takeIf gives null outside editable modes, which
            // clears the arrow when the field is read-only.
            binding.activityType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(requireContext(), DrawableIds.ic_arrow_right).takeIf { isActionAllowed },
                null
            )
            // Every input is disabled in VIEW mode, so taps on them reach no handler until the
            // user switches to EDIT mode.
            listOf(
                binding.activityLocationsChips,
                binding.activityType,
                binding.activityDistanceContainer,
                binding.activityDurationContainer,
                binding.activityDateContainer,
                binding.activityObjectiveChips,
            ).forEach { it.isEnabled = isActionAllowed }
            binding.toolbar.title = getString(title)
            binding.confirmActionButton.text = actionName?.let { getString(it) } ?: ""
        }

        bind(UserSelfActivityState::activityLocations) { activityLocations ->
            binding.activityLocationsChips.setChips(activityLocations)
        }

        // The distance row appears only when a type is chosen and that type has a distance. Until
        // a type is chosen, the field shows the placeholder title.
        bind(UserSelfActivityState::activityType) { activityType ->
            binding.activityDistanceContainer
                .isVisible = activityType != null && activityType.hasDistance

            binding.activityType.setText(
                activityType?.titleRes
                    ?: StringIds.self_activity_type_title
            )
        }

        // A null distance is shown as zero rather than left blank.
        bind(UserSelfActivityState::selectedDistanceInMeters) { distanceInMeters ->
            binding.activityDistance.text = requireContext().formatDistance(
                distanceInMeters ?: 0
            )
        }

        // The total is split into hours and minutes, each padded to two digits. For example, 125
        // becomes "02:05". Hours are not capped, so 1500 becomes "25:00". padStart never cuts
        // digits, so 6000 becomes "100:00".
        bind(UserSelfActivityState::selectedDurationInMinutes) { durationInMinutes ->
            val hours = (durationInMinutes / 60).toString().padStart(2, '0')
            val minutes = (durationInMinutes % 60).toString().padStart(2, '0')
            binding.activityDuration.text = "${hours}:${minutes}"
        }

        bind(UserSelfActivityState::selectedDate) { selectedDate ->
            binding.activityDate.text = selectedDate.formatLocalDate(
                DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_YEAR_PATTERN,
                true
            )
        }

        // While objectives has no data, the chips keep whatever they last showed.
        bind(UserSelfActivityState::objectives) { objectives ->
            objectives.data
                ?.let { binding.activityObjectiveChips.setChips(it) }
        }
    }.build()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserSelfActivityBinding {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return FragmentUserSelfActivityBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: FragmentUserSelfActivityBinding) {
        // Hides the host's bottom bar for as long as this screen is shown.
        findNavHostChild()?.setBottomBarVisible(false)

        binding.toolbar.setNavigationOnClickListener {
            viewModel.consumeBackNavigation()
        }

        binding.toolbarActionEdit.setDebouncedClickListener {
            viewModel.editAction()
        }

        binding.toolbarActionDelete.setDebouncedClickListener {
            viewModel.deleteAction()
        }

        binding.toolbarActionCancel.setDebouncedClickListener {
            viewModel.cancelAction()
        }

        // The error view's retry action navigates back, just like the toolbar's navigation icon.
        binding.errorView.setRetryListener {
            viewModel.consumeBackNavigation()
        }

        // The location chips pass the chosen chip to consumeRescheduleAction, while the date row
        // below calls the same method with no argument.
        binding.activityLocationsChips.listener = {
            viewModel.consumeRescheduleAction(it)
        }

        binding.activityType.setDebouncedClickListener {
            viewModel.consumeActivityTypeSelect()
        }

        binding.activityDistanceContainer.setDebouncedClickListener {
            viewModel.consumeActivityDistanceSelect()
        }

        binding.activityDurationContainer.setDebouncedClickListener {
            viewModel.consumeActivityDurationSelect()
        }

        binding.activityDateContainer.setDebouncedClickListener {
            viewModel.consumeRescheduleAction()
        }

        binding.activityObjectiveChips.listener = {
            viewModel.consumeObjectiveSelect(it)
        }

        binding.confirmActionButton.setDebouncedClickListener {
            viewModel.consumeConfirmSelf()
        }
    }

    /**
     * Only the date and delete-confirmation events are handled here. Every other event goes to the
     * base fragment.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            is CurrentDateEvent -> {
                // DateValidatorPointBackward.now() allows only dates up to today.
                val constraintsBuilder =
                    CalendarConstraints.Builder()
                        .setValidator(DateValidatorPointBackward.now())

                // MaterialDatePicker selections are UTC epoch milliseconds. The current date is
                // therefore converted with the UTC zone, and the picked value is read back with
                // utc = true, so the chosen day does not move with the device time zone.
                val datePicker = MaterialDatePicker.Builder
                    .datePicker()
                    .setTheme(StyleIds.DateRangePickerTheme)
                    .setCalendarConstraints(constraintsBuilder.build())
                    .setSelection(event.currentDate.dateToEpochMillis(zone = DateTimeFormattingUtils.UTC))
                    .build()

                datePicker.addOnPositiveButtonClickListener {
                    viewModel.consumeDateRangeSelection(it.formatLocalDate(utc = true))
                }

                // The fixed tag names the picker dialog inside parentFragmentManager.
                datePicker.show(parentFragmentManager, "DATE_PICKER")
            }

            is ShowDeleteConfirmationDialogEvent -> {
                // Deletion happens only when the positive button is pressed, and it uses the
                // activity id carried by the event. Cancelling leaves the state unchanged.
                showAlertDialog(
                    message = requireContext().getString(StringIds.self_activity_delete_confirmation_title),
                    positiveButtonText = StringIds.action_delete,
                    positiveCallback = { viewModel.deleteActivity(event.userActivityId) },
                    negativeButtonText = StringIds.action_cancellation,
                    dataTheme = StyleIds.MaterialAlertDialogWithAccentPositiveButtonTheme
                )
            }

            else -> super.handleEvent(event)
        }
    }
}
