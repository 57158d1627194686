package ru.galvofen.lifestyle.features.booking.api.domain.model

/**
 * Direction of a bookable service entry.
 */
enum class BookingServiceEntryType {
    FITNESS,
    SPA
}
