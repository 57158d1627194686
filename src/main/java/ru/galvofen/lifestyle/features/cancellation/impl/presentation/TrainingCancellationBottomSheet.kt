/*
 * Shows a bottom sheet where the user can cancel a training, reschedule it or dismiss the sheet.
 * Its buttons call the view model, and view-model state reaches the views through a StateHolder
 * built once for each fragment instance. Each binding there redraws its views from the state
 * properties it lists. One-off events from the view model come back through handleEvent: the two
 * error types become snackbars, and all other events go to the base class.
 */
package ru.galvofen.lifestyle.features.cancellation.impl.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.hilt.cancellation.RescheduleErrorEvent
import app.hilt.cancellation.TrainingCancellationBottomSheetArgs
import app.hilt.cancellation.TrainingCancellationBottomSheetBase
import app.hilt.cancellation.TrainingCancellationErrorEvent
import app.hilt.cancellation.TrainingCancellationState
import app.hilt.cancellation.TrainingCancellationViewModelFactory
import app.resources11.ToastType
import app.routing.NavigationRouter
import app.ui.extensions.setDebouncedClickListener
import training.TrainingCancellationBinding
import events.UiEvent
import javax.inject.Inject
import resources.R
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType
import state.StateHolder

class TrainingCancellationBottomSheet : TrainingCancellationBottomSheetBase<ViewBinding, TrainingCancellationState, TrainingCancellationViewModel>() {

    @Inject
    lateinit var viewModelFactory: TrainingCancellationViewModel.Factory

    @Inject
    lateinit var analyticsSender: NavigationRouter

    override fun getDialogTag() = "TrainingCancellationBottomSheet"

    override fun getStatefulViewModel() = statefulViewModelValue

    /**
     * The view model is created lazily on first access through the generated factory, which
     * receives the fragment and its current arguments bundle. getStatefulViewModel and every click
     * handler share this one instance.
     */
    private val statefulViewModelValue: TrainingCancellationViewModel by viewModels {
        TrainingCancellationViewModelFactory(this, arguments, this)
    }

    override fun setupBinding(binding: ViewBinding) {
        // The cast holds because inflateBinding always creates a TrainingCancellationBinding. The
        // free cancel button goes through onConfirmButtonClicked, but the paid one calls
        // cancelTraining directly.
        with(binding as TrainingCancellationBinding) {
            cancelFreeTrainingButton.setDebouncedClickListener { statefulViewModelValue.onConfirmButtonClicked() }
            cancelPaidTrainingButton.setDebouncedClickListener { statefulViewModelValue.cancelTraining() }
            rescheduleButton.setDebouncedClickListener { statefulViewModelValue.onRescheduleClicked() }
            dismissButton.setDebouncedClickListener { statefulViewModelValue.postPopBackStack(false) }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToParent is false, so the returned view is not yet attached to the container.
        return TrainingCancellationBinding.inflate(inflater, container, false)
    }

    override val analytics: NavigationRouter
        get() = analyticsSender

    override fun getStateStore() = stateStoreValue

    /**
     * Built during construction, but none of the callbacks run then, so requireBinding and args
     * are only touched later, when state arrives.
     */
    private val stateStoreValue = StateHolder.Builder<TrainingCancellationState>().apply {
        bindState(
            StateHolder.Builder.properties(
                TrainingCancellationState::trainingName,
                TrainingCancellationState::isFree
            )
        ) { state ->
            val title = if (state.isFree) {
                // A free training shows its bare name as the title; a paid one has the name
                // inserted into a placeholder string.
                state.trainingName
            } else {
                getString(R.string.training_cancellation_title_placeholder, state.trainingName)
            }
            with(requireBinding() as TrainingCancellationBinding) {
                cancellationTitleText.text = title
            }
        }
        bindState(
            StateHolder.Builder.properties(
                TrainingCancellationState::isFree,
                TrainingCancellationState::trainingType
            )
        ) { state ->
            // The free section replaces the paid one only for free group trainings
            val showFreeSection = state.isFree &&
                state.trainingType == ActivityTrainingType.GROUP &&
                statefulViewModelValue.remoteConfigManager.isGroupCancellationAvailable()
            // Exactly one section is visible. For example, a free GROUP training with the remote
            // flag off still shows the paid section.
            with(requireBinding() as TrainingCancellationBinding) {
                paidSection.isVisible = !showFreeSection
                freeSection.isVisible = showFreeSection
            }
        }
        bindProperty(TrainingCancellationState::isCancellationLoading) {
            with(requireBinding() as TrainingCancellationBinding) {
                // Both cancel buttons follow the same flag, so whichever section is visible shows
                // the spinner.
                cancelFreeTrainingButton.setLoading(it)
                cancelPaidTrainingButton.setLoading(it)
            }
        }
        bindProperty(TrainingCancellationState::isRescheduleLoading) {
            with(requireBinding() as TrainingCancellationBinding) {
                rescheduleButton.setLoading(it)
            }
        }
        bindProperty(TrainingCancellationState::isRescheduleEnabled) {
            with(requireBinding() as TrainingCancellationBinding) {
                rescheduleButton.isEnabled = it
            }
        }
        bindState(
            StateHolder.Builder.properties(
                TrainingCancellationState::schedules,
                TrainingCancellationState::isRescheduleLoading
            )
        ) { state ->
            with(requireBinding() as TrainingCancellationBinding) {
                val hasSchedules = state.schedules.isNotEmpty()
                // Loading is checked first, so the label is cleared while a spinner shows even if
                // schedules exist. For example, loading with three schedules gives "", and not
                // loading with zero schedules gives the unavailable text.
                rescheduleButton.text = when {
                    state.isRescheduleLoading -> ""
                    hasSchedules -> getString(R.string.training_cancellation_reschedule_action)
                    else -> getString(R.string.training_cancellation_reschedule_unavailable)
                }
            }
        }
        bindProperty(TrainingCancellationState::isPaid) {
            with(requireBinding() as TrainingCancellationBinding) {
                // The visibility follows isPaid, a separate property from the isFree flag that
                // drives the title and sections.
                cancellationDescriptionText.isVisible = it
            }
        }
        bindProperty(TrainingCancellationState::canCancel) { canCancel ->
            with(requireBinding() as TrainingCancellationBinding) {
                // The grouped flag comes from navigation arguments, not state, so only canCancel
                // changes can re-pick the text. The two flags give four possible strings.
                val descriptionTextRes = if (args.params.isGroupedActivity) {
                    if (canCancel) {
                        R.string.grouped_training_cancellation_description_can_cancel
                    } else {
                        R.string.grouped_training_cancellation_description_can_not_cancel
                    }
                } else {
                    if (canCancel) {
                        R.string.training_cancellation_description_can_cancel
                    } else {
                        R.string.training_cancellation_description_can_not_cancel
                    }
                }
                cancellationDescriptionText.text = getString(descriptionTextRes)
            }
        }
    }.build()

    /**
     * This is read lazily inside the canCancel callback, after the fragment has its arguments, not
     * while stateStoreValue is built.
     */
    private val args by navArgs<TrainingCancellationBottomSheetArgs>()

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is TrainingCancellationErrorEvent -> {
                // The view model's message is used when present; a null message falls back to the
                // generic error text.
                val message = event.errorMessage ?: getString(R.string.common_something_went_wrong)
                showSnackbar(
                    message = message,
                    style = ToastType.ErrorSnackbarStyle
                )
            }
            is RescheduleErrorEvent -> {
                // Reschedule failures always show the generic text, whatever the event carries.
                showSnackbar(
                    message = getString(R.string.common_something_went_wrong),
                    style = ToastType.ErrorSnackbarStyle
                )
            }
            else -> super.handleEvent(event)
        }
    }
}
