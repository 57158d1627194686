package ru.galvofen.lifestyle.features.reschedule.impl.presentation

import androidx.lifecycle.viewModelScope
import app.events5.AppEventSource
import app.routing.NavigationRouter
import ui.base.StatefulViewModel
import training.cancellation.TrainingCancellationUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import formatting.DateFormatter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.navigation.ScheduleDetailsNavigator
import app.schedule.ReserveSelroToParams
import app.schedule.ReserveSelroToUseCase
import app.schedule.week.ClubIdRequest
import app.schedule2.TrainingId
import resource.Resource
import app.mapping4.ResultMapper
import app.schedule.dto.OnlineBroadcastReference
import app.schedule.dto.ScheduleClubData
import app.schedule.dto.ScheduleEmployee
import app.schedule.dto.ScheduleService
import app.schedule.dto.Training
import app.schedule.dto.UserShortObjective
import app.navigation2.GlobalNavigation
import app.navigation2.GlobalNavigationEvent
import app.ui.reschedule.DismissEffect
import app.ui.reschedule.RescheduleState
import app.ui.reschedule.SetTrainingLoadingUpdate
import zalrenia.TrainingRescheduledEvent
import app.mapping.ModelMappers
import calendarweeks.buildWeeks
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.OnlineBroadcastReferenceUi
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.RescheduleParams
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.RescheduleParentScreen
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.ScheduleClubDataUi
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.ScheduleEmployeeUi
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.ScheduleShortServiceUi
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.TrainingUi
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.UserShortObjectiveUi
import ru.galvofen.lifestyle.ui.view.calendar.CalendarDay
import java.time.LocalDate
import java.util.Locale

/**
 * params comes from RescheduleViewModelFactory at creation time; the other arguments come from the
 * injection graph.
 */
class RescheduleViewModel @AssistedInject constructor(
    @Assisted private val params: RescheduleParams,
    val analyticsSender: NavigationRouter,
    resultMapper: ScheduleDetailsNavigator,
    dateFormatter: DateFormatter,
    private val providerHub: TrainingCancellationUseCase,
    private val modelMapper: ReserveSelroToUseCase,
    private val globalNavigation: GlobalNavigation,
    private val appEvents: AppEventSource,
    private val dateProvider: ModelMappers,
) : StatefulViewModel<RescheduleState>() {

    /**
     * Both are kept under their own declared types; onTrainingClick uses only the map method of
     * resultMapper.
     */
    private val resultMapper: ResultMapper = resultMapper
    private val dateFormatter: DateFormatter = dateFormatter

    override fun getAnalytics(): NavigationRouter = analyticsSender

    @AssistedFactory
    interface RescheduleViewModelFactory {
        fun create(params: RescheduleParams): RescheduleViewModel
    }

    /**
     * Trainings without a start date are dropped. With trainings on days 3, 5 and 10 and today
     * being day 4, firstTrainingDate is day 5. If no training is today or later, it is null, and
     * the filtered list starts empty.
     */
    override fun createInitialState(): RescheduleState {
        val trainingDates = params.schedules.mapNotNull { it.startDate?.toLocalDate() }
        val today = dateProvider.today()
        val firstTrainingDate = trainingDates
            .asSequence()
            .filter { !it.isBefore(today) }
            .minOrNull()
        val weeks = buildWeeks(
            trainingDates,
            firstTrainingDate,
            today,
        )
        // indexOfFirst gives -1 when no week holds the date, which turns into week 0. weeks[0] is
        // then read, so buildWeeks must return at least one week.
        val selectedWeekPosition = weeks
            .indexOfFirst { days -> days.any { it.date == firstTrainingDate } }
            .takeIf { it != -1 } ?: 0
        return RescheduleState(
            cancellingTrainingId = params.cancellingTraining.trainingId,
            cancellingClubId = params.cancellingTraining.clubId,
            schedules = params.schedules,
            filteredSchedules = filterByDate(
                selectedDate = firstTrainingDate,
                schedules = params.schedules
            ),
            clubName = params.clubName,
            monthTitle = weeks[selectedWeekPosition].formatMonthTitle(),
            selectedWeek = selectedWeekPosition,
            weeks = weeks,
        )
    }

    /**
     * Filters the full schedules list kept in state, not the filtered one, so picking day after
     * day always works. selectedWeek and monthTitle stay unchanged.
     */
    fun selectDate(date: LocalDate) {
        updateState { copy(filteredSchedules = filterByDate(date, schedules)) }
    }

    fun onTrainingClick(training: TrainingUi) {
        postEvent(
            resultMapper.map(
                Training(
                    training.name,
                    training.trainingId,
                    training.paymentStatus,
                    training.photo,
                    training.trainer.toDomain(),
                    training.startDate,
                    training.endDate,
                    training.roomName,
                    training.enrolled,
                    training.price,
                    training.canEnroll,
                    training.canCancel,
                    training.availablePlaces,
                    training.type,
                    training.tags,
                    training.club.toDomain(),
                    training.objectives.map { it.toDomain() },
                    training.ageMaxMonths,
                    training.ageMinMonths,
                    training.description,
                    training.docId,
                    training.onlyMembers,
                    training.onlyWithParents,
                    training.serviceKindName,
                    training.studentLevel,
                    training.status,
                    training.onlineRefs.map { it.toDomain() },
                    training.service.toDomain(),
                    training.isEventPush,
                    training.conditionsCancel,
                )
            )
        )
    }

    // The booking being replaced is cancelled first; the chosen training is reserved afterwards.
    fun onEnrollClick(training: TrainingUi) {
        val parentScreen = params.parentScreen
        // Only SCHEDULE and TRAINING_PAGE cancel through cancelSelroTo. Every other parent
        // screen uses cancelUserActivity, which takes clubId before trainingId.
        if (parentScreen == RescheduleParentScreen.SCHEDULE || parentScreen == RescheduleParentScreen.TRAINING_PAGE) {
            // Both ids come from state, which copied them from params.cancellingTraining in
            // createInitialState.
            providerHub.cancelSelroTo(
                currentState.cancellingClubId,
                currentState.cancellingTrainingId,
            )
                .onEach { result ->
                    // The use case reports loading first; the class's button shows progress until the booking ends.
                    updateState(SetTrainingLoadingUpdate(training.trainingId, result is Resource.ActionLoading || result is Resource.Success))
                    // Only Success starts the reservation and only ActionError shows the error;
                    // other results just update the loading flag. Success keeps the flag on, and
                    // reserveSelroTo clears it.
                    when (result) {
                        is Resource.Success -> reserveSelroTo(training)
                        is Resource.ActionError -> postEvent(DismissEffect)
                        else -> Unit
                    }
                }
                .launchIn(viewModelScope)
        } else {
            // Gets the same club and training ids as the branch above, plus the GROUP activity
            // type.
            providerHub.observeCancellation(
                currentState.cancellingClubId,
                currentState.cancellingTrainingId,
                ActivityTrainingType.GROUP,
            )
                .onEach { result ->
                    updateState(SetTrainingLoadingUpdate(training.trainingId, result is Resource.ActionLoading || result is Resource.Success))
                    when (result) {
                        is Resource.Success -> reserveSelroTo(training)
                        is Resource.ActionError -> postEvent(DismissEffect)
                        else -> Unit
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Reserves the chosen training in its own club. Each result clears that training's loading
     * flag, whether it succeeded or failed.
     */
    private fun reserveSelroTo(training: TrainingUi) {
        modelMapper.invokeFlow(
            ReserveSelroToParams(TrainingId(training.trainingId), ClubIdRequest(training.club.id))
        )
            .onEach { result ->
                updateState(SetTrainingLoadingUpdate(training.trainingId, false))
                result
                    .onSuccess {
                        // Sent only after a successful reservation, with the training's name, id,
                        // price and type as properties.
                        analyticsSender.track(
                            "SelroToDateChanged",
                            "service_name" to training.name,
                            "group_training_id" to training.trainingId,
                            "price" to training.price,
                            "service_type" to training.type
                        )
                        // The navigation event is posted first. Then the screen that opened the
                        // reschedule, identified by parentScreenId, is told the training moved.
                        globalNavigation.postEvent(rescheduledEvent())
                        appEvents.send(TrainingRescheduledEvent(params.parentScreenId))
                    }
                    .onFailure { postEvent(DismissEffect) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Where the app goes once the class is changed: the schedule's root when the reschedule began
     * on the schedule or a training page, else the home's planned activities; both reload.
     */
    private fun rescheduledEvent(): GlobalNavigationEvent =
        if (params.parentScreen == RescheduleParentScreen.SCHEDULE || params.parentScreen == RescheduleParentScreen.TRAINING_PAGE) {
            GlobalNavigationEvent.ScheduleEvent.Root(isRescheduleSuccessful = true)
        } else {
            GlobalNavigationEvent.HomeEvent.UserActivity(isRescheduleSuccessful = true)
        }

    /**
     * Builds the title from the first and last day of the list only, so the list must not be
     * empty. For a week running from the end of one month into the next, it gives "<first month> –
     * <last month>" with the first letter uppercased. A week inside one month gives just that
     * month's name.
     */
    fun List<CalendarDay>.formatMonthTitle(): String {
        val firstWeekDay = first().date
        val lastWeekDay = last().date
        val monthNamePattern = DateTimeFormattingUtils.DatePattern.MONTH_NAME_PATTERN
        val firstMonth = dateFormatter.format(
            firstWeekDay,
            monthNamePattern,
            false,
        )
        // The months differ only when the week crosses a month boundary.
        val lastMonth = if (firstWeekDay.month != lastWeekDay.month) {
            dateFormatter.format(
                lastWeekDay,
                monthNamePattern,
                false,
            )
        } else {
            null
        }
        return if (lastMonth == null) {
            firstMonth.replaceFirstChar { it.uppercase(Locale.ROOT) }
        } else {
            "$firstMonth – $lastMonth".replaceFirstChar { it.uppercase(Locale.ROOT) }
        }
    }

    companion object {
        /**
         * A null date gives an empty list. A training without a start date never matches any date.
         */
        private fun filterByDate(
            selectedDate: LocalDate?,
            schedules: List<TrainingUi>
        ): List<TrainingUi> {
            return selectedDate?.let { selectedDate ->
                schedules.filter { it.startDate?.toLocalDate() == selectedDate }
            }.orEmpty()
        }
    }
}

/**
 * Maps the trainer and, through the objective mapper below, each of the trainer's objectives.
 */
private fun ScheduleEmployeeUi.toDomain(): ScheduleEmployee =
    ScheduleEmployee(
        uid,
        firstName,
        lastName,
        description,
        objectives.map { it.toDomain() },
    )

private fun UserShortObjectiveUi.toDomain(): UserShortObjective =
    UserShortObjective(uid, name, image, color)

private fun ScheduleClubDataUi.toDomain(): ScheduleClubData =
    ScheduleClubData(id, name, phone, hasAccess)

private fun OnlineBroadcastReferenceUi.toDomain(): OnlineBroadcastReference =
    OnlineBroadcastReference(type, url)

private fun ScheduleShortServiceUi.toDomain(): ScheduleService =
    ScheduleService(uid, name)
