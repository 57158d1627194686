package ru.galvofen.lifestyle.features.booking.api.domain.model

/**
 * Page of the booking details.
 */
enum class PageType {
    ACTIVITY,
    PAYMENT,
    UNDEFINED
}
