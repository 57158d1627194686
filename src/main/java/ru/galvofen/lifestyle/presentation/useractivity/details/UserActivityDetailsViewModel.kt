/*
 * Loads one user activity's details, turns the result into the screen's UserActivityDetails model,
 * keeps it in view state and sends an analytics event after each successful load.
 * loadUserActivityDetails is the single loading path. It runs at creation, on every app event,
 * when a cancellation flag emission has showFlag false, and on onStop. Each run uses a new
 * coroutine in viewModelScope that does not cancel earlier ones, so the load that finishes last
 * sets details. The parameters fix which activity, training type and service are read.
 * openOnlineBroadcast reads the stored details, so it has links only after a successful load.
 */
package ru.galvofen.lifestyle.presentation.useractivity.details

import androidx.lifecycle.viewModelScope
import mapping.toAgeUi
import app.routing.NavigationRouter
import analytics.events.ActivityHistoryCustomEvent
import app.events5.AppEventSource
import app.useractivity.TrainingCancellationFlags
import broadcast.BroadcastNavigator
import events5.ViewState
import ru.galvofen.lifestyle.features.broadcast.api.presentation.navigation.model.OnlineBroadcastItem
import ru.galvofen.lifestyle.features.broadcast.api.presentation.navigation.model.OnlineBroadcastSourceType
import cancellation.TrainingCancellationNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.ids.SequenceSource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.club.ui.RelevantWelbeLiaItemUi
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityStudentLevel
import ru.galvofen.lifestyle.presentation.common.model.AgeRestrictionUi
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityDetailsParamsUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityPaymentStatusTypeUi
import useractivity3.OnlineRef
import app.schedule2.TrainingId
import app.events2.UserActivityDetailsState
import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityPaymentStatus as PaymentStatus
import useractivitymodel.UserActivityDetails
import useractivity2.GetClubUserActivityDetailParams
import useractivity2.GetClubUserActivityDetailsUseCase
import app.useractivity2.UserActivityDataSourceImpl
import ui.base.StatefulViewModel

class UserActivityDetailsViewModel @AssistedInject constructor(
    @Assisted private val params: UserActivityDetailsParamsUi,
    private val loadUseCase: GetClubUserActivityDetailsUseCase,
    private val activityRepository: UserActivityDataSourceImpl,
    private val appEvents: AppEventSource,
    trainingCancellationFlags: TrainingCancellationFlags,
    internal val trainingCancellationEntryPoint: TrainingCancellationNavigator,
    idGenerator: SequenceSource,
    private val analyticsSender: NavigationRouter,
    private val broadcastNavigator: BroadcastNavigator
) : StatefulViewModel<UserActivityDetailsState>() {

    /**
     * The same router is given to the base class and is used below to send the ActivityPage event.
     */
    override fun getAnalytics(): NavigationRouter = analyticsSender

    private val trainingCancellationFlags: TrainingCancellationFlags = trainingCancellationFlags

    /**
     * Taken once from the sequence source when the view model is created, so it stays fixed for
     * the view model's life.
     */
    val sessionId: Int = idGenerator.get()

    /**
     * Only params is supplied at creation; all other constructor arguments are injected.
     */
    @Suppress("unused")
    @AssistedFactory
    interface Factory {
        fun create(params: UserActivityDetailsParamsUi): UserActivityDetailsViewModel
    }

    init {
        // Every emission of the app event flow starts a fresh load, whatever the event holds.
        appEvents.flow
            .onEach { loadUserActivityDetails() }
            .launchIn(viewModelScope)
        // The first load runs at creation without waiting for either subscription.
        loadUserActivityDetails()
        viewModelScope.launch {
            trainingCancellationFlags.showCancellationRequestFlow
                .collect {
                    // Emissions with showFlag true cause no reload.
                    if (it.showFlag.not()) loadUserActivityDetails()
                }
        }
    }

    /**
     * Loading starts as true and details as null, so the catch in loadUserActivityDetails reports
     * thrown errors until the first success; chainCode starts at 1 and is read by the trainer
     * booking action.
     */
    override fun createInitialState(): UserActivityDetailsState =
        UserActivityDetailsState(isLoading = true, details = null, chainCode = 1)

    /** The online class's broadcast: one opens directly, several through the chooser. */
    fun openOnlineBroadcast() {
        // With no details loaded the list is empty; each online reference keeps its ref as the url
        // and has its type mapped through fromType.
        val broadcasts = currentState.details?.onlineRefs.orEmpty().map { reference ->
            OnlineBroadcastItem(type = OnlineBroadcastSourceType.fromType(reference.type), url = reference.ref)
        }
        // The navigator gets a copy as an ArrayList and this view model cast, unchecked, to a
        // ViewState-typed base.
        @Suppress("UNCHECKED_CAST")
        broadcastNavigator.openBroadcast(ArrayList(broadcasts), this as StatefulViewModel<ViewState>)
    }

    /**
     * Every stop of the screen triggers a reload, which also sends the analytics event again on
     * success.
     */
    override fun onStop() {
        loadUserActivityDetails()
    }

    /**
     * Each call launches its own collection of the use case flow; overlapping calls are neither
     * cancelled nor merged.
     */
    fun loadUserActivityDetails() {
        viewModelScope.launch {
            // Thrown flow errors clear isLoading and, while no details are loaded, are shown through
            // showErrorWithDefaults (a reload after a cancel from this screen is not found).
            // Failed Results reach collect and are shown through showErrorWithDefaults. Success
            // does not clear isLoading here (the screen hides its loading view once details exist).
            loadUseCase.invoke(
                GetClubUserActivityDetailParams(
                    trainingId = TrainingId(params.userActivityId),
                    trainingType = params.trainingType
                )
            ).onStart { updateState { copy(isLoading = true) } }
                .catch { error ->
                    updateState { copy(isLoading = false) }
                    if (currentState.details == null) showErrorWithDefaults(error)
                }
                .collect {
                    // A Result passes through both checks below: success builds the state, and a
                    // non-null exception is shown afterwards.
                    if (it.isSuccess) {
                        // With a blank service uid the first service is taken, otherwise only the matching one
                        val serviceInfo = if (params.serviceUid.isNotBlank()) {
                            // If no service has the given uid, serviceInfo is null and the name,
                            // photo and description fall back to empty strings.
                            it.getOrNull()?.services?.find { service ->
                                service.uid == params.serviceUid
                            }?.service
                        } else {
                            it.getOrNull()?.services?.firstOrNull()?.service
                        }
                        // Only the first entry of the chosen service supplies the photo and short
                        // description.
                        val entryDetails = serviceInfo?.entries?.firstOrNull()
                        // This branch runs only for success, so getOrNull returns the loaded data
                        // here.
                        val newState = it.getOrNull()!!.let { data ->
                            UserActivityDetails(
                                id = data.trainingsId,
                                serviceName = serviceInfo?.name.orEmpty(),
                                id1 = data.firstServiceId,
                                ids = data.serviceEntryIds,
                                typeUi = data.trainingType,
                                trainer = data.trainer,
                                imageUrl = entryDetails?.photo.orEmpty(),
                                startDate = data.startDate,
                                endDate = data.endDate,
                                duration = data.duration,
                                description = entryDetails?.shortDescription.orEmpty(),
                                studentLevel = data.additionalParameters?.studentLevel ?: UserActivityStudentLevel.UNKNOWN,
                                isOnlyMembersFilterVisible = data.additionalParameters?.onlyMembers ?: false,
                                isOnlyWithParentFilterVisible = data.additionalParameters?.onlyWithParents ?: false,
                                club = data.club,
                                roomName = data.room?.name,
                                ageRestriction = AgeRestrictionUi(
                                    minAge = data.additionalParameters?.ageMinMonth.toAgeUi(),
                                    maxAge = data.additionalParameters?.ageMaxMonth.toAgeUi(),
                                ),
                                isBookable = data.isBookable,
                                objectives = data.objectives.map { objectiveUi ->
                                    RelevantWelbeLiaItemUi(
                                        uid = objectiveUi.id,
                                        name = objectiveUi.name,
                                        color = objectiveUi.color
                                    )
                                },
                                price = data.price,
                                paymentStatus = when (data.paymentStatus) {
                                    // The when covers all five payment statuses with no else
                                    // branch, so any status added to PaymentStatus must be mapped
                                    // here.
                                    PaymentStatus.DEBT -> UserActivityPaymentStatusTypeUi.DEBT
                                    PaymentStatus.PAID -> UserActivityPaymentStatusTypeUi.PAID
                                    PaymentStatus.IN_PROGRESS -> UserActivityPaymentStatusTypeUi.IN_PROGRESS
                                    PaymentStatus.FREE -> UserActivityPaymentStatusTypeUi.FREE
                                    PaymentStatus.FOR_PAY -> UserActivityPaymentStatusTypeUi.FOR_PAY
                                },
                                canCancel = data.canCancel,
                                onlineRefs = data.onlineRefs.map { type ->
                                    OnlineRef(
                                        type = type.type,
                                        ref = type.ref
                                    )
                                },
                                conditionsCancel = data.conditionsCancel
                            )
                        }
                        // isLoading keeps its value; only details is replaced.
                        updateState {
                            copy(
                                details = newState
                            )
                        }
                        // Date and time both come from startDate, formatted once with the dashed
                        // year-month-day pattern and once with the hour-minute pattern. A missing
                        // price is sent as 0 and a missing club as a null club_name.
                        val analyticsParams = mapOf(
                            "service_name" to newState.serviceName,
                            "service_duration" to newState.duration,
                            "club_name" to newState.club?.name,
                            "date" to AppDateTime.formatDateTimeString(
                                    newState.startDate,
                                    DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.YEAR_MONTH_DAY_DASHED_PATTERN)
                                ),
                            "time" to AppDateTime.formatDateTimeString(
                                    newState.startDate,
                                    DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN)
                                ),
                            "service_type" to newState.typeUi.value,
                            "price" to (newState.price ?: 0),
                            "payment_status" to newState.paymentStatus.apiValue
                        )
                        val analyticsEvent = ActivityHistoryCustomEvent(
                            "ActivityPage",
                            analyticsParams
                        )
                        // Sent after every successful load, including each reload.
                        analyticsSender.sendEvent(analyticsEvent)
                    }
                    // Failed Results skip the state update above and only reach this check.
                    val exception = it.exceptionOrNull()
                    if (exception != null) {
                        showErrorWithDefaults(exception)
                    }
                }
        }
    }
}
