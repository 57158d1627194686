package ru.galvofen.lifestyle.features.booking.api.navigation

/**
 * Screen the booking flow was opened from; the first ones match AppointmentParentScreen by name.
 */
enum class BookingParentScreen {
    TRAINERS,
    TRAINERS_HOME,
    CLUB_DETAILS,
    SERVICES,
    SERVICE_SET,
    SERVICE_SET_HOME,
    USER_ACTIVITY_STATISTICS,
    USER_ACTIVITY_HISTORY,
    USER_ACTIVITY_DETAILS,
    SCHEDULE_DETAILS,
    FAVORITES_TRAINERS,
    FAVORITES_SERVICES,
    FAVORITE_TRAINERS_LIST,
    FAVORITE_SERVICES_LIST,
    BOOKING_SERVICE,
    RESCHEDULE,
    APPOINTMENT_TRAINERS,
    APPOINTMENT_SPA
}
