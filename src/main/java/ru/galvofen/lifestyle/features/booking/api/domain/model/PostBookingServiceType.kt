package ru.galvofen.lifestyle.features.booking.api.domain.model

/**
 * Kind of booking made.
 */
enum class PostBookingServiceType {
    GROUP,
    PERSONAL,
    VISIT,
    GUEST_VISIT,
    PREBOOKING,
    UNDEFINED
}
