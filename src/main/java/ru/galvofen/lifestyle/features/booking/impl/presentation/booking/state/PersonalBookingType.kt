package ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state

/**
 * Whether a personal booking starts from a service or a trainer.
 */
enum class PersonalBookingType {
    BY_SERVICE,
    BY_TRAINER
}
