package ru.galvofen.lifestyle.features.membership.api.domain.model

/**
 * Whether the terms of contract can be shown.
 */
enum class TermsOfContractType {
    SHOW,
    AVAILABLE,
    UNAVAILABLE
}
