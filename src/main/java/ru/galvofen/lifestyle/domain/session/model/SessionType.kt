package ru.galvofen.lifestyle.domain.session.model

/**
 * Whether the session belongs to a user or a guest.
 */
enum class SessionType {
    USER,
    GUEST
}
