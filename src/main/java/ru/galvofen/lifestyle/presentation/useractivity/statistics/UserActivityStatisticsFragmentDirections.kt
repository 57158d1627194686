/*
 * Turns each action on a history row into NavDirections. Every function wraps the params model it
 * is given in the matching direction object and returns it, with no checks or defaults, so the
 * params the caller built reach the destination unchanged.
 */
package ru.galvofen.lifestyle.presentation.useractivity.statistics

import androidx.navigation.NavDirections
import app.hilt.useractivity.ToAppointmentFromTimeSlotsFlow
import app.hilt.useractivity.ToScheduleFlow
import app.hilt.useractivity.ToUserActivityDetailsFlow
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityDetailsParamsUi

/** A history row's directions: repeat a group training (schedule), a personal one (appointment), or its details. */
object UserActivityStatisticsFragmentDirections {

    /**
     * Group trainings take this path; the caller chooses which of the three functions to use.
     */
    fun toScheduleFlow(scheduleParams: ScheduleParamsUi): NavDirections = ToScheduleFlow(scheduleParams)

    fun toAppointment(appointmentParams: AppointmentParamsUi): NavDirections =
        ToAppointmentFromTimeSlotsFlow(appointmentParams)

    fun toUserActivityDetails(detailsParams: UserActivityDetailsParamsUi): NavDirections =
        ToUserActivityDetailsFlow(detailsParams)
}
