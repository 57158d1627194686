/*
 * Converts the appointment feature's parent-screen value into the booking feature's own value,
 * each constant going to the one of the same name, so the appointment screens can hand their
 * parent to booking navigation.
 */
package mappers

import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.booking.api.navigation.BookingParentScreen

/**
 * The booking screen that stands for this appointment parent screen (the same mapping as
 * app.mapping3.MappingUtils.toBookingParentScreen, as the extension the appointment screens call).
 */
fun AppointmentParentScreen.toBookingParentScreen(): BookingParentScreen {
    // With no else branch, a constant added to AppointmentParentScreen stops compilation here
    // until it gets a branch of its own.
    return when (this) {
        AppointmentParentScreen.TRAINERS -> BookingParentScreen.TRAINERS
        AppointmentParentScreen.TRAINERS_HOME -> BookingParentScreen.TRAINERS_HOME
        AppointmentParentScreen.CLUB_DETAILS -> BookingParentScreen.CLUB_DETAILS
        AppointmentParentScreen.SERVICES -> BookingParentScreen.SERVICES
        // The home variants keep their own targets rather than folding into the plain screens:
        // SERVICE_SET_HOME stays apart from SERVICE_SET, as TRAINERS_HOME does from TRAINERS.
        AppointmentParentScreen.SERVICE_SET -> BookingParentScreen.SERVICE_SET
        AppointmentParentScreen.SERVICE_SET_HOME -> BookingParentScreen.SERVICE_SET_HOME
        AppointmentParentScreen.USER_ACTIVITY_STATISTICS -> BookingParentScreen.USER_ACTIVITY_STATISTICS
        AppointmentParentScreen.USER_ACTIVITY_HISTORY -> BookingParentScreen.USER_ACTIVITY_HISTORY
        AppointmentParentScreen.USER_ACTIVITY_DETAILS -> BookingParentScreen.USER_ACTIVITY_DETAILS
        // For example, SCHEDULE_DETAILS yields BookingParentScreen.SCHEDULE_DETAILS; no two
        // branches share a target.
        AppointmentParentScreen.SCHEDULE_DETAILS -> BookingParentScreen.SCHEDULE_DETAILS
        AppointmentParentScreen.FAVORITES_TRAINERS -> BookingParentScreen.FAVORITES_TRAINERS
        AppointmentParentScreen.FAVORITES_SERVICES -> BookingParentScreen.FAVORITES_SERVICES
        AppointmentParentScreen.FAVORITE_TRAINERS_LIST -> BookingParentScreen.FAVORITE_TRAINERS_LIST
        AppointmentParentScreen.FAVORITE_SERVICES_LIST -> BookingParentScreen.FAVORITE_SERVICES_LIST
        AppointmentParentScreen.BOOKING_SERVICE -> BookingParentScreen.BOOKING_SERVICE
        AppointmentParentScreen.RESCHEDULE -> BookingParentScreen.RESCHEDULE
    }
}
