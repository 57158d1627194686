package ru.galvofen.lifestyle.features.membership.api.domain.model

/**
 * Whether the client is new, renewing or a former client.
 */
enum class ExperienceType {
    NEW,
    RENEW,
    EX
}
