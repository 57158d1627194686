package ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state

/**
 * One choice made on the personal booking screen: its kind and the chosen value (an id, or a
 * LocalDateTime for the date).
 */
data class PersonalBookingField(
    val type: Type,
    val value: Any?,
) {
    enum class Type {
        SERVICE,
        TRAINER,
        SERVICE_ENTRY,
        DATE,
        TIME
    }
}
