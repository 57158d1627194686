package ru.galvofen.lifestyle.domain.session.model

/**
 * How the session was opened; the Sessions table keeps the name (ANONYMOUS when unreadable).
 */
enum class LoginType {
    ANONYMOUS,
    BY_PHONE,
}
