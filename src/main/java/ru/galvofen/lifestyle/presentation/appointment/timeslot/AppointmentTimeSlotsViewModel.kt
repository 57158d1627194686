package ru.galvofen.lifestyle.presentation.appointment.timeslot

import android.os.Parcelable

import androidx.lifecycle.viewModelScope

import java.io.Serializable

import app.account.data.AccountRepository
import app.routing.NavigationRouter
import ui.base.StatefulViewModel
import app.club.CallbackHolder
import app.schedule.ScheduleCalendar
import app.schedule.ScheduleCalendarImpl
import state.ArgumentsHandle
import appointment.timeslot.ui.LoadServicesSuspendLambda
import appointment.timeslot.ui.LoadTimeSlotsCoroutine
import appointment.timeslot.ui.PersonalTimeSlotsFragmentArgs
import appointment.timeslot.ui.ShowLoadingAction
import timeslots.AppointmentServiceDataUi
import timeslots.DateSlotsDataUi
import timeslots.PersonalTimeSlotsScreenState
import app.trainer.TimeSlot
import app.trainer.TrainerServicesParams

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.appointment.timeslot.model.TimeSlotDataUi

/**
 * Screen state for picking a service and its time slots. Calendar calls are forwarded to
 * dataSource.
 */
class AppointmentTimeSlotsViewModel @AssistedInject constructor(
    @Assisted extras: ArgumentsHandle,
    val slotsSource: CallbackHolder,
    val slotsRepository: AccountRepository,
    dataSource: ScheduleCalendarImpl,
    val analyticsSender: NavigationRouter,
) : StatefulViewModel<PersonalTimeSlotsScreenState>(),
    ScheduleCalendar by dataSource {

    @AssistedFactory
    interface Factory {
        fun create(extras: ArgumentsHandle): AppointmentTimeSlotsViewModel
    }

    val args: PersonalTimeSlotsFragmentArgs

    init {
        // Reads the required navigation argument of the screen.
        if (!extras.values.containsKey("appointmentParams")) {
            throw IllegalArgumentException("Required argument \"appointmentParams\" is missing and does not have an android:defaultValue")
        }
        // The parameter class must be Parcelable or Serializable, otherwise construction fails
        // with UnsupportedOperationException.
        if (!Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java) &&
            !Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)
        ) {
            throw UnsupportedOperationException(
                AppointmentParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A present key holding null is rejected too.
        val appointmentParams = extras.get<AppointmentParamsUi>("appointmentParams")
            ?: throw IllegalArgumentException("Argument \"appointmentParams\" is marked as non-null but was passed a null value")
        // args must be assigned before loadTimeSlots, which reads it.
        args = PersonalTimeSlotsFragmentArgs(appointmentParams)
        // Services start loading as soon as the view model is created.
        loadTimeSlots()
    }

    override fun createInitialState(): PersonalTimeSlotsScreenState = PersonalTimeSlotsScreenState(
        false,
        false,
        emptyList(),
        null,
        emptyList(),
        emptyList(),
        null,
        null
    )

    override fun provideAnalyticsSender(): NavigationRouter = analyticsSender

    /**
     * Order matters: no services means reload them, then no selection means pick the first
     * service, otherwise refresh slots for the selection.
     */
    override fun onStop() {
        if (state().services.isEmpty()) {
            loadTimeSlots()
        } else if (state().selectedService == null) {
            selectService(state().services.first())
        } else {
            viewModelScope.launch(block = LoadTimeSlotsCoroutine(this@AppointmentTimeSlotsViewModel))
        }
    }

    fun loadTimeSlots() {
        updateState(ShowLoadingAction)
        val appointmentParams = args.appointmentParams
        // A missing club becomes an empty clubUid, and a missing trainer becomes a null
        // trainerUid.
        val params = TrainerServicesParams(
            clubUid = appointmentParams.club?.id ?: "",
            trainerUid = appointmentParams.trainer?.uid,
            serviceIds = appointmentParams.serviceIds
        )
        viewModelScope.launch(block = LoadServicesSuspendLambda(this@AppointmentTimeSlotsViewModel, params))
    }

    fun selectService(selectedService: AppointmentServiceDataUi) {
        // The selection is stored before the slot load starts, so that load sees the new service.
        updateState {
            copy(
                selectedService = selectedService
            )
        }
        viewModelScope.launch(block = LoadTimeSlotsCoroutine(this@AppointmentTimeSlotsViewModel))
    }

    fun groupSlotsByDate(timeSlots: List<TimeSlot>): List<DateSlotsDataUi> {
        // Each TimeSlot becomes one entry in input order. Entries with the same date are not
        // merged.
        return timeSlots.map { timeSlot ->
            val dateFormatter = DateTimeFormattingUtils.createFormatter(
                DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN
            )
            DateSlotsDataUi(
                date = AppDateTime.parseDateTime(timeSlot.date).toLocalDate(),
                timeSlots = timeSlot.hoursList.map {
                    // Each hour keeps its raw string next to its hour-and-minute display text.
                    TimeSlotDataUi(
                        date = it,
                        formattedDate = AppDateTime.formatDateTimeString(it, dateFormatter)
                    )
                }
            )
        }
    }
}
