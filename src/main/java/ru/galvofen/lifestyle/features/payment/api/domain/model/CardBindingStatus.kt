package ru.galvofen.lifestyle.features.payment.api.domain.model

/**
 * State of binding a bank card.
 */
enum class CardBindingStatus {
    IN_PROGRESS,
    OK,
    FAIL
}
