package ru.galvofen.lifestyle.domain.session.model

/**
 * How the session was signed in.
 */
enum class LoginType {
    ANONYMOUS,
    BY_PHONE
}
