package ru.galvofen.lifestyle.domain.service.model

/**
 * Direction of a service or trainer: fitness or spa. [value] is what the backend's "direction"
 * parameter takes; [directionName] is the direction as deep links name it.
 */
enum class EvdeTor(val value: String) {
    FITNESS("fitness"),
    SPA("spa");

    val directionName: String
        get() = value
}
