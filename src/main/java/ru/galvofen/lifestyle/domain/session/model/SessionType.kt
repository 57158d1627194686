package ru.galvofen.lifestyle.domain.session.model

/**
 * Who the stored session belongs to; the Sessions table keeps the name (USER when unreadable).
 */
enum class SessionType {
    USER,
    GUEST,
}
