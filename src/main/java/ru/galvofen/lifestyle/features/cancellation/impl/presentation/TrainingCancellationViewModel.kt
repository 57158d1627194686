/*
 * Drives a training cancellation sheet: its state is seeded from the assisted params, the init
 * block reports an opening event for free classes and starts collecting reschedule slots, and
 * cancelTraining picks one of three paths from canCancel and the parent screen. Allowed
 * cancellations collect either the use case's observeCancellation flow or a CancelSelroToFlow, and
 * each emission is handled by an extension on this view model. Disallowed ones report a support
 * event, send CallToSupportEvent with the phone and pop back. onRescheduleClicked builds the
 * reschedule screen from the slots held in state, which start as an empty list.
 */
package ru.galvofen.lifestyle.features.cancellation.impl.presentation

import app.analytics.events.CalledClubEvent
import androidx.lifecycle.viewModelScope
import app.events5.AppEventSource
import ui.base.StatefulViewModel
import cancelevents.CancelTrainingClickedEvent
import garvolin.ConfirmCancellingGroupState
import garvolin.ConfirmCancellingViaSupportGroupState
import garvolin.ConfirmCancellingViaSupportPersonalState
import training.cancellation.CancelSelroToFlow
import training.cancellation.TrainingCancellationUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.verification.remote.VerificationRemoteSource
import reschedule.navigation.RescheduleScreenFactory
import app.remoteconfig.RemoteConfigSource
import app.reschedule.GetRescheduleFlow
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParams
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParentScreen
import app.events6.CallToSupportEvent
import analytics2.ClubCardEvent
import app.hilt.cancellation.TrainingCancellationState
import app.hilt.cancellation.cancelSelroToCoroutine
import app.hilt.cancellation.cancelUserActivityCoroutine
import app.hilt.cancellation.getRescheduleCoroutine
import app.hilt.cancellation.toTrainingUi
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.CancellingTraining
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.RescheduleParams
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.RescheduleParentScreen

/**
 * Every dependency is injected except params, which the caller supplies through Factory; mapper is
 * used only to build the reschedule flow in init.
 */
class TrainingCancellationViewModel @AssistedInject constructor(
    internal val analyticsSender: NavigationRouter,
    internal val appEvents: AppEventSource,
    private val cancellationRepository: TrainingCancellationUseCase,
    private val navigator: RescheduleScreenFactory,
    mapper: VerificationRemoteSource,
    @Assisted private val params: TrainingCancellationParams,
    val remoteConfigManager: RemoteConfigSource,
) : StatefulViewModel<TrainingCancellationState>() {
    /**
     * Tags the CallToSupportEvent sent on the support path with the id of the screen that opened
     * this sheet.
     */
    internal val requestId = params.parentScreenId

    init {
        // Only free classes report the SelroToCancellingBottomSheet opening event, labelled with
        // the parent screen.
        if (params.isFree) {
            analyticsSender.addDestinationListener(
                ClubCardEvent(
                    "SelroToCancellingBottomSheet",
                    mapOf("from_screen" to params.parentScreen.label),
                ),
            )
        }

        // The ids are read from state, whose initial values createInitialState copies from params.
        val trainingId = getState().trainingId
        val clubId = getState().clubId
        val serviceId = getState().serviceId
        val trainerId = getState().trainerId

        // Collected in viewModelScope, so collection ends when the view model is cleared; every
        // emission goes to getRescheduleCoroutine.
        GetRescheduleFlow(
            mapper = mapper,
            trainingId = trainingId,
            clubId = clubId,
            serviceId = serviceId,
            trainerId = trainerId,
        ).onEach { getRescheduleCoroutine(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Both loading flags start false and schedules starts empty; the other fields are copied from
     * params, with isTrainingCanCancel and isTrainingPaid stored as canCancel and isPaid.
     */
    override fun createInitialState(): TrainingCancellationState {
        return TrainingCancellationState(
            isFree = params.isFree,
            trainingName = params.trainingName,
            canCancel = params.isTrainingCanCancel,
            isPaid = params.isTrainingPaid,
            trainingId = params.trainingId,
            clubId = params.clubId,
            clubName = params.clubName,
            phone = params.phone,
            trainerId = params.trainerId,
            serviceId = params.serviceId,
            trainingType = params.trainingType,
            isCancellationLoading = false,
            isRescheduleLoading = false,
            schedules = listOf(),
        )
    }

    /**
     * Hands the base class the same router that the events in this class are reported through.
     */
    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * The click event is reported first on every path; then canCancel and the parent screen choose
     * between direct cancellation, the SCHEDULE/TRAINING_PAGE cancellation flow and the support
     * hand-off.
     */
    fun cancelTraining() {
        analyticsSender.addDestinationListener(CancelTrainingClickedEvent.ENTRY)

        if (getState().canCancel) {
            // A cancellable sheet opened from any parent other than SCHEDULE or TRAINING_PAGE
            // cancels through observeCancellation.
            if (!(
                    params.parentScreen == TrainingCancellationParentScreen.SCHEDULE ||
                        params.parentScreen == TrainingCancellationParentScreen.TRAINING_PAGE
                )
            ) {
                val trainingType = getState().trainingType
                val trainingId = getState().trainingId
                val clubId = getState().clubId

                // GROUP trainings report the group confirm entry; every other type reports
                // ConfirmCancellingPersonal with the parent screen label.
                analyticsSender.addDestinationListener(
                    if (trainingType == ActivityTrainingType.GROUP) {
                        ConfirmCancellingGroupState.ENTRY
                    } else {
                        ClubCardEvent(
                            "ConfirmCancellingPersonal",
                            mapOf(
                                "from_screen" to params.parentScreen.label,
                            ),
                        )
                    },
                )

                // The training type is passed to the use case, and each result goes to
                // cancelUserActivityCoroutine with the training id as activityId.
                cancellationRepository
                    .observeCancellation(
                        clubId = clubId,
                        trainingId = trainingId,
                        trainingType = trainingType,
                    )
                    .onEach { cancelUserActivityCoroutine(it, activityId = trainingId) }
                    .launchIn(viewModelScope)
            } else {
                // From SCHEDULE or TRAINING_PAGE the group confirm entry is reported whatever the
                // training type, and CancelSelroToFlow gets no training type.
                analyticsSender.addDestinationListener(ConfirmCancellingGroupState.ENTRY)

                val trainingId = getState().trainingId
                val clubId = getState().clubId

                CancelSelroToFlow(
                    cancellationRepository = cancellationRepository,
                    trainingId = trainingId,
                    clubId = clubId,
                ).onEach { cancelSelroToCoroutine(it) }
                    .launchIn(viewModelScope)
            }
        } else {
            // Cancellation is not allowed here: hand the user over to the club's support phone.
            val trainingType = getState().trainingType

            // The group support entry covers GROUP trainings and any training opened from SCHEDULE
            // or TRAINING_PAGE; only a non-group training from another parent gets the personal
            // entry.
            analyticsSender.addDestinationListener(
                when {
                    trainingType == ActivityTrainingType.GROUP ||
                        params.parentScreen == TrainingCancellationParentScreen.SCHEDULE ||
                        params.parentScreen == TrainingCancellationParentScreen.TRAINING_PAGE -> {
                            ConfirmCancellingViaSupportGroupState.ENTRY
                        }

                    else -> ConfirmCancellingViaSupportPersonalState.ENTRY
                },
            )

            // The support phone goes out through appEvents rather than navigation, tagged with
            // requestId; the sheet is then closed without clearing the task.
            appEvents.send(
                CallToSupportEvent(
                    requestId,
                    getState().phone,
                ),
            )

            postPopBackStack(clearTask = false)
        }
    }

    /** The free class's confirm button: the same cancellation as the paid one. */
    fun onConfirmButtonClicked() = cancelTraining()

    /** Opens the reschedule screen with the loaded slots; the sheet's booking is the one it cancels. */
    fun onRescheduleClicked() {
        val state = getState()
        // Matched by enum constant name: a parent named TRAINING_PAGE becomes
        // RescheduleParentScreen.TRAINING_PAGE, and a name with no matching constant also falls
        // back to TRAINING_PAGE.
        val parentScreen = RescheduleParentScreen.values().firstOrNull { it.name == params.parentScreen.name }
            ?: RescheduleParentScreen.TRAINING_PAGE
        // Each schedule in state is converted with toTrainingUi; if none are held yet, the screen
        // gets an empty list.
        postEvent(
            navigator.createScreen(
                RescheduleParams(
                    schedules = state.schedules.map { it.toTrainingUi() },
                    cancellingTraining = CancellingTraining(state.trainingId, state.clubId),
                    clubName = state.clubName,
                    parentScreen = parentScreen,
                    parentScreenId = params.parentScreenId,
                ),
            ),
        )
    }

    /**
     * Dagger generates this factory: callers pass params at runtime, and the other constructor
     * arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: TrainingCancellationParams): TrainingCancellationViewModel
    }
}
