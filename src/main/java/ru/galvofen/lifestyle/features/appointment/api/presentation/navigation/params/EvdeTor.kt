package ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params

/**
 * Direction of the appointment: fitness or spa. [value] is the backend's direction, also the
 * [directionName] that deep links carry.
 */
enum class EvdeTor(val value: String) {
    FITNESS("fitness"),
    SPA("spa");

    val directionName: String
        get() = value
}
