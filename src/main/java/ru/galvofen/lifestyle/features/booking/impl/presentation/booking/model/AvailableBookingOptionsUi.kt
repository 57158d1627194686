package ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model

/**
 * What personal booking may still choose, as the screen shows it (app.booking.summary.
 * AvailableBookingOptions): the club, the free dates, the services and trainers, the objectives.
 */
data class AvailableBookingOptionsUi(
    val gym: BookingGymUi?,
    val dates: List<BookingDateUi>,
    val services: List<BookingServiceUi>,
    val trainers: List<BookingTrainerUi>,
    val objectives: List<BookingObjectiveUi>
)
