/*
 * Keeps the planned activities screen's state: a list of upcoming activities and the torvaNoCount
 * value, each loaded by its own coroutine and written into state through updateState. Both loads
 * run at start and again when onStop fires (the count only while it is still null). They also run
 * after every CancelUserActivitySuccessEvent from the app event stream. On that event the
 * cancelled entry is looked up in the current list and, if found, passed on as a
 * UserActivityCancelledEvent with the boolean returned by activityRepository. Click handlers
 * become navigation, a global tab switch or one-shot events such as the support call carrying a
 * club phone.
 */
package ru.galvofen.lifestyle.presentation.useractivity.planned

import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import analytics4.ClubsOpenedEvent
import cancellation.TrainingCancellationNavigator
import domain.service.ServiceDataSource
import app.useractivity.GetPlannedActivitiesUseCase
import app.schedule.GetCalendarSyncEnabledUseCase
import app.events5.AppEventSource
import app.ids.SequenceSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.navigation2.GlobalNavigation
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityItemUi
import ru.galvofen.lifestyle.presentation.useractivity.planned.params.UserActivitiesParams
import app.events6.CancelUserActivitySuccessEvent
import app.useractivity.EmptyMarkerTwo
import app.useractivity.UserActivitiesState
import app.useractivity.UserActivityCancelledEvent
import java.time.format.DateTimeFormatter
import androidx.navigation.ActionOnlyNavDirections
import app.events2.CallToSupportClickedEvent
import app.navigation2.GlobalNavigationEvent
import app.resources3.ResourceIds
import events5.NavigationEvent

/**
 * params is a plain constructor parameter, not a property, so only the init block reads it; its
 * two flags produce their events once per view model, not on each return to the screen.
 */
class PlannedUserActivitiesViewModel(
    params: UserActivitiesParams,
    private val planningRouter: GetPlannedActivitiesUseCase,
    private val planningDialogs: ServiceDataSource,
    private val activityRepository: GetCalendarSyncEnabledUseCase,
    private val appEvents: AppEventSource,
    private val globalNavigation: GlobalNavigation,
    private val trainingCancellationEntryPoint: TrainingCancellationNavigator,
    idGenerator: SequenceSource,
    val analyticsSender: NavigationRouter,
) : StatefulViewModel<UserActivitiesState>() {

    /**
     * Drawn once from idGenerator at construction, so the value stays fixed for the view model's
     * lifetime and is what requestCode returns.
     */
    val generatedId: Int = idGenerator.get()

    private val dayMonthFormatter: DateTimeFormatter =
        ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.createFormatter(ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_PATTERN)

    private val hourMinuteFormatter: DateTimeFormatter =
        ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.createFormatter(ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN)

    private val longDayNameFormatter: DateTimeFormatter =
        ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.createFormatter(ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.DatePattern.LONG_DAY_NAME_PATTERN)

    init {
        // Collected in viewModelScope, so the subscription lasts until the view model is cleared.
        // requestTrainingCancellation runs inside onEach, so the next event is not handled until
        // it finishes.
        appEvents.flow
            .onEach { event ->
                if (event is CancelUserActivitySuccessEvent) {
                    requestTrainingCancellation(event)
                }
            }
            .launchIn(viewModelScope)
        // Both loaders launch their own coroutines and return at once, so state fills in whichever
        // order the calls complete.
        refreshUpcomingActivities()
        loadPlannedActivities()
        // The two flags are independent: when both are true, both events are posted, the booking
        // one first.
        with(params) {

            if (showBookingSuccessfulMessage) {
                postEvent(ClubsOpenedEvent)
            }

            if (isRescheduleSuccessful) {
                postEvent(EmptyMarkerTwo)
            }
        }

    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Starts with both flags false, an empty activity list and a null last field, so the screen
     * has something to render before either loader completes.
     */
    override fun createInitialState(): UserActivitiesState = UserActivitiesState(false, false, emptyList(), null)

    override fun onStop() {
        refreshUpcomingActivities()
        // A null count means no earlier load has written a value yet, so the load is repeated;
        // once the count is set, this method does not reload it.
        if (state.torvaNoCount == null) {
            loadPlannedActivities()
        }
    }

    fun loadPlannedActivities() {

        viewModelScope.launch {
            // Suspends until the data source answers; the copy then changes only this field and
            // leaves the activity list as it is.
            val torvaNoCount = planningDialogs.getTorvaNoCount()
            updateState { copy(torvaNoCount = torvaNoCount) }
        }

    }

    fun refreshUpcomingActivities() {

        viewModelScope.launch {
            // Replaces the whole list with the fresh result and leaves the count untouched.
            val userActivities = planningRouter.getPlannedActivities()
            updateState { copy(userActivities = userActivities) }
        }

    }

    /**
     * The matching entry is read from state before the refresh is launched, so it comes from the
     * list as it stood when the event arrived. Only ActivityInfoUi items are searched, comparing
     * uid with trainingId. If nothing matches, the refresh still runs but no cancellation event is
     * emitted.
     */
    suspend fun requestTrainingCancellation(trainingEvent: CancelUserActivitySuccessEvent) {
        // Найти соответствующую запись в активностях
        val userActivity = state.userActivities
            .asSequence()
            .filterIsInstance<UserActivityItemUi.ActivityInfoUi>()
            .firstOrNull { it.uid == trainingEvent.trainingId }

        refreshUpcomingActivities()
        loadPlannedActivities()

        if (userActivity == null) {
            return
        }

        // Invoking the use case with Unit yields the boolean passed as
        // shouldSynchronizeWithCalendar.
        val isPlusClubMember: Boolean = activityRepository(Unit)

        val cancellationEvent = UserActivityCancelledEvent(
            userActivityInfo = userActivity,
            shouldSynchronizeWithCalendar = isPlusClubMember,
        )
        eventBus.addEvent(event = cancellationEvent)
    }

    /** The cancellation screen's request code: this screen's id, which the cancellation's events carry back. */
    val requestCode: Int get() = generatedId

    /** Turns the cancellation params into the cancellation screen's destination. */
    val cancellationScreenFactory: TrainingCancellationNavigator get() = trainingCancellationEntryPoint

    fun navigateTo(event: NavigationEvent) = postEvent(event)

    /** Applies a change to the list (ActivityCancelledStateUpdate once a payment is under way). */
    fun onAction(update: (UserActivitiesState) -> UserActivitiesState) = updateState(update)

    /** Enrolling happens in the schedule, so its tab is opened. */
    fun onEnrollClick() = globalNavigation.postEvent(GlobalNavigationEvent.ScheduleEvent.Root())

    /** The unpaid services counter opens the unpaid services screen. */
    fun onTorvaNoClick() = postNavigation(ActionOnlyNavDirections(ResourceIds.toTorvaNo))

    /**
     * The support call goes to the club of the nearest planned activity; with no activity the phone
     * is empty and the screen shows its error.
     */
    fun onCallSupportClick() {
        // firstNotNullOfOrNull walks the list in order and stops at the first item that yields a
        // phone; items of other types give null and are passed over, as are any whose phone is
        // null.
        val phone = state.userActivities.firstNotNullOfOrNull {
            when (it) {
                is UserActivityItemUi.ActivityInfoUi -> it.club.phone
                is UserActivityItemUi.GroupedActivityInfoUi -> it.club.phone
                else -> null
            }
        }
        // orEmpty turns "no phone found" into an empty string, so the event is always posted.
        postEvent(CallToSupportClickedEvent(phone.orEmpty()))
    }

    /**
     * Takes the params at creation time, since the view model reads them only during init.
     */
    interface Factory {
        fun create(params: UserActivitiesParams): PlannedUserActivitiesViewModel
    }

}
