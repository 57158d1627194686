/*
 * Drives the details screen of one class (SelroToUi): it holds the class in ScheduleDetailsState
 * and turns user actions into use case calls, whose results come back as state updates, events or
 * navigation. The class comes from the assisted Factory. On creation the view model listens to the
 * app event source for cancellations, launches getCityCode and observeLinkedAccounts, and logs a
 * page view. The reminder subscribe and unsubscribe actions set a loading flag and run
 * EventServiceUseCase. One of two collectors then clears the flag and emits a PushServiceEvent.
 * Booking collects ReserveSelroToUseCase's flow into a reserved or error event, while
 * cancellation, broadcasts and trainer details go out through navigators and posted actions.
 */
package ru.galvofen.lifestyle.presentation.schedule.details

import linkedaccount.ObserveLinkedAccountsUseCase
import app.analytics.events.CalledClubEvent
import app.analytics.events.SelroToCancelledEvent
import androidx.lifecycle.viewModelScope
import app.events6.CancelSelroToSuccessEvent
import ui.base.StatefulViewModel
import cancellation.TrainingCancellationNavigator
import catalog.GetSelectedCityUseCase
import app.schedule.ReserveSelroToUseCase
import app.schedule.GetCalendarSyncEnabledUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import schedule.details.ScheduleDetailsState
import schedule.details.getCityCode
import schedule.details.observeLinkedAccounts
import app.schedule.EventServiceUseCase
import app.events5.AppEventSource
import app.ids.SequenceSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mapping.toSelroToUi
import broadcast.BroadcastNavigator
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import schedule.PushServiceEvent
import schedule.TrainingCancelledEvent
import app.schedule.EventServiceParams
import analytics2.ClubCardEvent
import app.analytics.events.SelroToBookedEvent
import app.resources3.ToTrainerDetailsAction
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import app.schedule.ReserveSelroToParams
import app.schedule.week.ClubIdRequest
import app.schedule2.TrainingId
import events5.ViewState
import ru.galvofen.lifestyle.domain.schedule.model.PageType
import ru.galvofen.lifestyle.features.broadcast.api.presentation.navigation.model.OnlineBroadcastItem
import ru.galvofen.lifestyle.features.broadcast.api.presentation.navigation.model.OnlineBroadcastSourceType
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParams
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParentScreen
import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType
import ru.galvofen.lifestyle.presentation.schedule.model.ReserveTrainingActionUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleEmployeeUi
import schedule.ErrorEnrollInTrainingEvent
import schedule.TrainingReservedEvent
import trainingmappers.toSelroToUi as scheduleItemToSelroToUi

/**
 * cancelTrainingUseCase (a ReserveSelroToUseCase) performs the booking. bookingUseCase (a
 * GetCalendarSyncEnabledUseCase) is called with Unit to fill the reserved and cancelled events.
 */
internal class ScheduleDetailsViewModel @AssistedInject constructor(
    @Assisted private val selroTo: SelroToUi,
    internal val trainingRepository: GetSelectedCityUseCase,
    internal val trainingMapper: ObserveLinkedAccountsUseCase,
    internal val cancelTrainingUseCase: ReserveSelroToUseCase,
    internal val bookingUseCase: GetCalendarSyncEnabledUseCase,
    private val subscribeUseCase: EventServiceUseCase,
    cancellationInteractor: BroadcastNavigator,
    private val appEvents: AppEventSource,
    private val trainingCancellationEntryPoint: TrainingCancellationNavigator,
    idGenerator: SequenceSource,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ScheduleDetailsState>() {

    /**
     * Used only by openOnlineBroadcast.
     */
    private val cancellationInteractor: BroadcastNavigator = cancellationInteractor

    /**
     * Read once at construction, so every cancellation opened from this view model carries the
     * same id.
     */
    val generatedId = idGenerator.get()

    /**
     * The base class gets the same router that this class logs its events through.
     */
    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        // Collected for the whole life of viewModelScope. Only CancelSelroToSuccessEvent is
        // handled, and all other events are ignored.
        appEvents.flow
            .onEach { event -> if (event is CancelSelroToSuccessEvent) onCancelSelroToSuccess(event) }
            .launchIn(viewModelScope)
        // Each call runs in its own coroutine, so neither waits for the other, and both end when
        // viewModelScope is cleared.
        viewModelScope.launch {
            getCityCode()
        }
        viewModelScope.launch {
            observeLinkedAccounts()
        }
        // Page view event, where the service type is the type's name lower-cased; for example,
        // GROUP is sent as group.
        analyticsSender.logEvent(ClubCardEvent(
            "SelroToPage",
            mapOf(
                SERVICE_NAME_KEY to selroTo.name,
                GROUP_TRAINING_ID to selroTo.trainingId,
                SERVICE_TYPE_KEY to selroTo.type.name.lowercase()
            )
        ))
    }

    /**
     * event.training may be null, and then null goes into both the analytics event and
     * TrainingCancelledEvent.
     */
    private suspend fun onCancelSelroToSuccess(event: CancelSelroToSuccessEvent) {
        val training = event.training?.toSelroToUi()
        analyticsSender.logEvent(SelroToCancelledEvent(training))
        // eventBus.emit suspends, which is why this handler is a suspend function run from the
        // onEach collector.
        eventBus.emit(TrainingCancelledEvent(training, bookingUseCase(Unit)))
    }

    /**
     * The state starts from the assisted class and an empty list, which is what linkedAccounts is
     * read from when booking fails.
     */
    override fun createInitialState() = ScheduleDetailsState(1, selroTo, emptyList(), false)

    /**
     * The loading flag is set before the request starts, and each result that
     * SubscribeEventCollector receives clears it again.
     */
    fun subscribeEvent(docId: String) {
        analyticsSender.logEvent(ClubCardEvent())
        updateState { this.copy(isLoadingEventService = true) }
        viewModelScope.launch {
            // Each call launches a separate collection, so two quick calls run two requests, and
            // each of their results resets the flag.
            subscribeUseCase(
                EventServiceParams(isSubscribe = true, docId = docId)
            ).collect(SubscribeEventCollector(docId))
        }
    }

    /**
     * Mirrors subscribeEvent, with isSubscribe false and UnsubscribeEventCollector handling the
     * results.
     */
    fun unsubscribeEvent(docId: String) {
        analyticsSender.logEvent(ClubCardEvent("ButtonUnsubscribeEventStart", emptyMap()))
        updateState { this.copy(isLoadingEventService = true) }
        viewModelScope.launch {
            subscribeUseCase(
                EventServiceParams(isSubscribe = false, docId = docId)
            ).collect(UnsubscribeEventCollector(docId))
        }
    }

    /** The class as the screen now shows it. */
    val training: SelroToUi get() = currentState.selroTo

    /** The reminder about the class's start: on when it is off, off when it is on. */
    fun notifyAboutStart(selroTo: SelroToUi) =
        if (selroTo.isEventPush) unsubscribeEvent(selroTo.docId) else subscribeEvent(selroTo.docId)

    /**
     * Repeats the subscribe request for the event's docId, ignoring the event's own isSubscribe
     * and error.
     */
    fun subscribePush(event: PushServiceEvent) = subscribeEvent(event.docId)

    /**
     * Repeats the unsubscribe request for the event's docId, ignoring its isSubscribe and error.
     */
    fun unsubscribePush(event: PushServiceEvent) = unsubscribeEvent(event.docId)

    /** Opens the cancellation of the booked class. */
    fun cancelEnrollment(selroTo: SelroToUi) {
        val club = selroTo.club
        // A class counts as free when it is marked FREE or its price is exactly 0.0; for example,
        // a price of 0.0 with any other status is still free.
        val isFree = selroTo.paymentStatus == PaymentStatusType.FREE || selroTo.price == 0.0
        // The arguments are positional, so their order must match TrainingCancellationParams. The
        // type is always GROUP and the flag before conditionsCancel is always false.
        postEvent(
            trainingCancellationEntryPoint.resolve(
                TrainingCancellationParams(
                    generatedId,
                    TrainingCancellationParentScreen.TRAINING_PAGE,
                    selroTo.trainingId,
                    club.id,
                    club.name,
                    selroTo.name,
                    selroTo.trainer.uid,
                    selroTo.service.uid,
                    club.phone,
                    selroTo.hasPrice,
                    selroTo.canCancel,
                    isFree,
                    ActivityTrainingType.GROUP,
                    false,
                    selroTo.conditionsCancel
                )
            )
        )
    }

    /** Opens the class's online broadcast (the chooser when it has several). */
    @Suppress("UNCHECKED_CAST")
    fun openOnlineBroadcast() {
        // Each online reference's raw type goes through OnlineBroadcastSourceType.fromType. An
        // empty onlineRefs gives an empty list, which is still passed on.
        val broadcasts = currentState.selroTo.onlineRefs.map { reference ->
            OnlineBroadcastItem(type = OnlineBroadcastSourceType.fromType(reference.type), url = reference.url)
        }
        // The list is copied into an ArrayList, and this view model is handed over cast to
        // StatefulViewModel<ViewState>.
        cancellationInteractor.openBroadcast(ArrayList(broadcasts), this as StatefulViewModel<ViewState>)
    }

    /** A class's trainer is a fitness one: the page's booking offers the training type sheet in the class's club. */
    fun navigateToTrainerInfo(trainer: ScheduleEmployeeUi) {
        // The club comes from the class in the current state, and the trainer supplies only its
        // uid.
        val params = AppointmentParamsUi(AppointmentParentScreen.SCHEDULE_DETAILS, EvdeTor.FITNESS, club = training.club)
        postNavigation(ToTrainerDetailsAction(trainer.uid, params))
    }

    /** Books the class; the result comes as TrainingReservedEvent or ErrorEnrollInTrainingEvent. */
    suspend fun enrollInTraining(training: SelroToUi) {
        // The caller stays suspended until the flow completes, and every Result the flow emits
        // posts exactly one event.
        cancelTrainingUseCase.invokeFlow(
            ReserveSelroToParams(TrainingId(training.trainingId), ClubIdRequest(training.club.id))
        ).collect { result ->
            result
                .onSuccess { data ->
                    val item = data.scheduleItem?.scheduleItemToSelroToUi()
                    // This when has no else branch, so a new PageType value will not compile until
                    // it is mapped here.
                    val actionType = when (data.pageType) {
                        PageType.PAYMENT -> ReserveTrainingActionUi.PAYMENT
                        PageType.ACTIVITY -> ReserveTrainingActionUi.ACTIVITY
                    }
                    // Booking goes through send, while the other analytics here use logEvent.
                    analyticsSender.send(SelroToBookedEvent(item))
                    // item is null when data.scheduleItem is null, and bookingUseCase is called
                    // again on each success.
                    postEvent(TrainingReservedEvent(item, actionType, bookingUseCase(Unit)))
                }
                .onFailure { error ->
                    postEvent(ErrorEnrollInTrainingEvent(error, training, currentState.linkedAccounts.isNotEmpty()))
                }
        }
    }

    fun updateTraining(updatedTraining: SelroToUi) {
        // The club stays from the current state, and all other fields come from updatedTraining.
        // For example, an update carrying a different club still shows the old one.
        updateState { this.copy(selroTo = updatedTraining.copy(club = this.selroTo.club)) }
    }

    /**
     * Binds each result of one subscribe request to its docId, so the emitted PushServiceEvent
     * names the document.
     */
    private inner class SubscribeEventCollector(
        private val docId: String
    ) : FlowCollector<Result<String>> {

        override suspend fun emit(value: Result<String>) {
            // Both branches clear the loading flag before emitting, so the screen leaves loading
            // whatever the outcome.
            value.onSuccess { message ->
                updateState { this.copy(isLoadingEventService = false) }
                eventBus.emit(
                    PushServiceEvent(
                        docId = docId,
                        isSubscribe = true,
                        error = null
                    )
                )

            }
            // On failure, error is never null: it falls back to an empty string when the exception
            // has no message. It is null only on success.
            value.onFailure { error ->
                updateState { this.copy(isLoadingEventService = false) }
                eventBus.emit(
                    PushServiceEvent(
                        docId = docId,
                        isSubscribe = true,
                        error = error.message ?: ""
                    )
                )
            }
        }
    }

    /**
     * Same handling as SubscribeEventCollector, with isSubscribe false.
     */
    private inner class UnsubscribeEventCollector(
        private val docId: String
    ) : FlowCollector<Result<String>> {

        override suspend fun emit(value: Result<String>) {
            value.onSuccess { message ->
                updateState { this.copy(isLoadingEventService = false) }
                eventBus.emit(
                    PushServiceEvent(
                        docId = docId,
                        isSubscribe = false,
                        error = null
                    )
                )
            }
            // As in the subscribe collector, a failure always carries a non-null error string.
            value.onFailure { error ->
                updateState { this.copy(isLoadingEventService = false) }
                eventBus.emit(
                    PushServiceEvent(
                        docId = docId,
                        isSubscribe = false,
                        error = error.message ?: ""
                    )
                )
            }
        }
    }

    /**
     * Dagger builds the view model through this: the class to show is passed in, and the rest is
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(selroTo: SelroToUi): ScheduleDetailsViewModel
    }

    companion object {
        /**
         * These three keys name the fields of the page-view event logged in init.
         */
        private const val SERVICE_NAME_KEY = "service_name"
        private const val GROUP_TRAINING_ID = "group_training_id"
        private const val SERVICE_TYPE_KEY = "service_type"
    }
}
