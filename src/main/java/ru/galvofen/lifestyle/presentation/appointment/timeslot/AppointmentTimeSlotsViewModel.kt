/*
 * Drives the time-slot step of booking with a trainer. Its required AppointmentParamsUi comes from
 * the SavedStateHandle, and a missing or null value makes construction throw. Construction then
 * starts the services load right away. onStop reloads services, selects the first service, or
 * reloads slots, depending on what state already holds. The continue action checks the chosen hour
 * against the slots loaded for the current day before navigating to confirmation with params
 * rebuilt from the chosen service and slot. Calendar members are delegated to the injected
 * ScheduleCalendarImpl.
 */
package ru.galvofen.lifestyle.presentation.appointment.timeslot

import android.os.Parcelable

import androidx.lifecycle.viewModelScope

import java.io.Serializable

import app.routing.NavigationRouter
import ui.base.StatefulViewModel
import app.schedule.ScheduleCalendar
import app.schedule.ScheduleCalendarImpl
import androidx.lifecycle.SavedStateHandle
import app.trainer.GetTrainerServicesUseCase
import app.trainer.GetTrainerTimeSlotsUseCase
import app.trainer.TrainerId
import appointment.timeslot.ui.loadServices
import appointment.timeslot.ui.runLoadTimeSlots
import appointment.timeslot.ui.PersonalTimeSlotsFragmentArgs
import appointment.timeslot.ui.ShowLoadingAction
import appointment.timeslot.ui.ToConfirmTorreRexAction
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

class AppointmentTimeSlotsViewModel @AssistedInject constructor(
    @Assisted extras: SavedStateHandle,
    val slotsSource: GetTrainerTimeSlotsUseCase,
    val slotsRepository: GetTrainerServicesUseCase,
    val dataSource: ScheduleCalendarImpl,
    val analyticsSender: NavigationRouter,
) : StatefulViewModel<PersonalTimeSlotsScreenState>(),
    ScheduleCalendar by dataSource {

    @AssistedFactory
    interface Factory {
        fun create(extras: SavedStateHandle): AppointmentTimeSlotsViewModel
    }

    /**
     * This is assigned once in init. The assignment has to come before loadTimeSlots, which reads
     * it.
     */
    val args: PersonalTimeSlotsFragmentArgs

    init {
        // Reads the required navigation argument of the screen.
        if (!extras.contains("appointmentParams")) {
            throw IllegalArgumentException("Required argument \"appointmentParams\" is missing and does not have an android:defaultValue")
        }
        // This condition depends only on the class, so it either always throws or never does.
        if (!Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java) &&
            !Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)
        ) {
            throw UnsupportedOperationException(
                AppointmentParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A key that is present but holds null is rejected here, after the presence check above.
        val appointmentParams = extras.get<AppointmentParamsUi>("appointmentParams")
            ?: throw IllegalArgumentException("Argument \"appointmentParams\" is marked as non-null but was passed a null value")
        args = PersonalTimeSlotsFragmentArgs(appointmentParams)
        // Construction itself starts the first load, so no call from the screen is needed to
        // begin.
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

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun onStop() {
        // Case order matters. An empty service list means a full reload. Services with no
        // selection lead to picking the first one, which also launches a slot load. Otherwise only
        // the slots are reloaded.
        if (state.services.isEmpty()) {
            loadTimeSlots()
        } else if (state.selectedService == null) {
            selectService(state.services.first())
        } else {
            viewModelScope.launch { runLoadTimeSlots() }
        }
    }

    fun loadTimeSlots() {
        updateState(ShowLoadingAction)
        val appointmentParams = args.appointmentParams
        // A missing trainer gives a null employeeId; otherwise the id is wrapped in TrainerId.
        val params = TrainerServicesParams(
            gymUid = appointmentParams.club?.id ?: "",
            employeeId = appointmentParams.trainer?.id?.let(::TrainerId),
            services = appointmentParams.serviceIds
        )
        viewModelScope.launch { loadServices(params) }
    }

    fun selectService(selectedService: AppointmentServiceDataUi) {
        // The selection is written to state before the slot load is launched.
        updateState {
            copy(
                selectedService = selectedService
            )
        }
        viewModelScope.launch { runLoadTimeSlots() }
    }

    /**
     * Goes on to the confirmation with the chosen service and slot. The slot's hour must be among
     * the hours loaded for the current day (contentUi and timeSlots line up day for day);
     * otherwise the click does nothing. The direction of the screen's params wins over the
     * service's.
     */
    fun onContinueTimeSlotsClicked() {
        // State is read once, so the day lookup, the slot match and the navigation params all come
        // from the same snapshot.
        val currentState = state
        // contentUi and timeSlots are matched by index. If contentUi dates are [d1, d2, d3] and
        // the current date is d2, index 1 picks timeSlots[1]. An absent date gives -1, and
        // getOrNull then returns null.
        val daySlots = currentState.timeSlots.getOrNull(
            currentState.contentUi.indexOfFirst { it.date == currentState.currentDate?.localDate }
        )
        daySlots?.hoursList
            ?.find { it == currentState.selectedTimeSlot?.date }
            ?.let { selectedTime ->
                val selectedService = currentState.selectedService
                val appointmentParams = args.appointmentParams
                postNavigation(
                    ToConfirmTorreRexAction(
                        appointmentParams.copy(
                            serviceIds = listOfNotNull(selectedService?.id),
                            service = appointmentParams.service.copy(
                                id = selectedService?.id,
                                name = selectedService?.name,
                                type = selectedService?.evdeTor?.name,
                                date = selectedTime,
                                time = currentState.selectedTimeSlot?.time.orEmpty(),
                                price = selectedService?.price,
                                duration = selectedService?.duration,
                            ),
                            evdeTor = appointmentParams.evdeTor ?: selectedService?.evdeTor,
                        )
                    )
                )
            }
    }

    /**
     * Each TimeSlot becomes one day entry, in input order. Entries that share a date are not
     * merged.
     */
    fun groupSlotsByDate(timeSlots: List<TimeSlot>): List<DateSlotsDataUi> {
        return timeSlots.map { timeSlot ->
            val dateFormatter = DateTimeFormattingUtils.createFormatter(
                DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN
            )
            DateSlotsDataUi(
                date = AppDateTime.parseDateTime(timeSlot.date).toLocalDate(),
                slots = timeSlot.hoursList.map {
                    // Each raw hour string is kept as the slot's date and also formatted with the
                    // hour-minute pattern for display.
                    TimeSlotDataUi(
                        date = it,
                        time = AppDateTime.formatDateTimeString(it, dateFormatter)
                    )
                }
            )
        }
    }
}
