package ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model

/**
 * Direction of a bookable service entry as the booking screen shows it.
 */
enum class BookingServiceEntryTypeUi {
    FITNESS,
    SPA
}
