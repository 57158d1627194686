package ru.galvofen.lifestyle.features.reschedule.impl.presentation

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsSender
import appevents.AppEvents
import ui.base.StatefulViewModel
import app.core.ProviderHub
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import formatting.DateFormatter
import formatting.DateFormatterImpl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mappers.ResultMapperImpl
import app.mapping4.ResultMapper
import app.schedule.dto.OnlineBroadcastReference
import app.schedule.dto.ScheduleClubData
import app.schedule.dto.ScheduleEmployee
import app.schedule.dto.ScheduleService
import models.Training
import app.schedule.dto.UserShortObjective
import app.navigation2.GlobalNavigation
import app.ui.reschedule.DismissEffect
import app.ui.reschedule.RescheduleState
import app.worldclass.documents.ModelMapper
import time.DateProvider
import utils.LazyFactory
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

class RescheduleViewModel @AssistedInject constructor(
    @Assisted private val params: RescheduleParams,
    override val analyticsSender: AnalyticsSender,
    resultMapper: ResultMapperImpl,
    dateFormatter: DateFormatterImpl,
    private val providerHub: ProviderHub,
    private val modelMapper: ModelMapper,
    private val globalNavigation: GlobalNavigation,
    private val appEvents: AppEvents,
    private val dateProvider: DateProvider,
) : StatefulViewModel<RescheduleState>() {

    private val resultMapper: ResultMapper = resultMapper
    private val dateFormatter: DateFormatter = dateFormatter

    @AssistedFactory
    interface RescheduleViewModelFactory {
        fun create(params: RescheduleParams): RescheduleViewModel
    }

    override fun createInitialState(): RescheduleState {
        // Trainings without a startDate are left out of the calendar.
        val trainingDates = params.schedules.mapNotNull { it.startDate?.toLocalDate() }
        val today = dateProvider.currentDate()
        // This is the earliest training on or after today, or null if every training is past or
        // none has a date. For example, with today on the 10th and trainings on the 8th, 12th and
        // 15th, the result is the 12th.
        val firstTrainingDate = trainingDates
            .asSequence()
            .filter { !it.isBefore(today) }
            .minOrNull() as LocalDate?
        val weeks = LazyFactory.buildWeeks(
            trainingDates,
            firstTrainingDate,
            today,
        )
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
            selectedWeekPosition = selectedWeekPosition,
            weeks = weeks,
        )
    }

    fun selectDate(date: LocalDate) {
        // Filters the full schedules list each time, never the previous filtered result. The
        // selected week and month title are left unchanged.
        updateState { copy(filteredSchedules = filterByDate(date, schedules)) }
    }

    fun onTrainingClick(training: TrainingUi) {
        // Arguments are positional, so their order must match Training's constructor exactly.
        postEvent(
            resultMapper.map(
                Training(
                    training.scheduleId,
                    training.id,
                    training.paymentStatus,
                    training.name,
                    training.employee.toDomain(),
                    training.startDate,
                    training.endDate,
                    training.description,
                    training.isReserved,
                    training.price,
                    training.isPaid,
                    training.isOnline,
                    training.freePlaces,
                    training.type,
                    training.tags,
                    training.club.toDomain(),
                    training.objectives.map { it.toDomain() },
                    training.minAge,
                    training.maxAge,
                    training.room,
                    training.color,
                    training.isWaitingList,
                    training.isFavorite,
                    training.comment,
                    training.studentLevel,
                    training.status,
                    training.onlineBroadcasts.map { it.toDomain() },
                    training.service.toDomain(),
                    training.isRecurring,
                    training.imageUrl,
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
            providerHub.cancelSelroTo(
                currentState.cancellingTrainingId,
                currentState.cancellingClubId,
            )
                .onEach { result ->
                    result
                        .onSuccess { reserveSelroTo(training) }
                        .onFailure { postEvent(DismissEffect) }
                }
                .launchIn(viewModelScope)
        } else {
            providerHub.cancelUserActivity(
                currentState.cancellingClubId,
                currentState.cancellingTrainingId,
                ActivityTrainingType.GROUP,
            )
                .onEach { result ->
                    result
                        .onSuccess { reserveSelroTo(training) }
                        .onFailure { postEvent(DismissEffect) }
                }
                .launchIn(viewModelScope)
        }
    }

    private fun reserveSelroTo(training: TrainingUi) {
        modelMapper.reserveTraining(
            training.id,
            training.club.id,
        )
            .onEach { result ->
                result
                    .onSuccess { globalNavigation.updateCurrentSchedule() }
                    .onFailure { postEvent(DismissEffect) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The list must be non-empty, because first() and last() throw otherwise. A week inside one
     * month gives a single month name. A week running from 28 April to 4 May gives both names
     * joined by an en dash.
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
            // Locale.ROOT makes the capitalisation independent of the device locale.
            firstMonth.replaceFirstChar { it.uppercase(Locale.ROOT) }
        } else {
            "$firstMonth – $lastMonth".replaceFirstChar { it.uppercase(Locale.ROOT) }
        }
    }

    companion object {
        private fun filterByDate(
            selectedDate: LocalDate?,
            schedules: List<TrainingUi>
        ): List<TrainingUi> {
            // Returns an empty list for a null date. Only the date part of startDate is compared,
            // and trainings without a startDate never match.
            return selectedDate?.let { selectedDate ->
                schedules.filter { it.startDate?.toLocalDate() == selectedDate }
            }.orEmpty()
        }
    }
}

/**
 * Fields are passed by position and must follow ScheduleEmployee's parameter order.
 */
private fun ScheduleEmployeeUi.toDomain(): ScheduleEmployee =
    ScheduleEmployee(
        id,
        firstName,
        lastName,
        photoUrl,
        objectives.map { it.toDomain() },
    )

private fun UserShortObjectiveUi.toDomain(): UserShortObjective =
    UserShortObjective(id, title, description, iconUrl)

private fun ScheduleClubDataUi.toDomain(): ScheduleClubData =
    ScheduleClubData(id, name, address, isActive)

private fun OnlineBroadcastReferenceUi.toDomain(): OnlineBroadcastReference =
    OnlineBroadcastReference(id, url)

private fun ScheduleShortServiceUi.toDomain(): ScheduleService =
    ScheduleService(id, name)
