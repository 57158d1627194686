package ru.galvofen.lifestyle.features.payment.impl.presentation.model

/**
 * Kind of service being paid for.
 */
enum class ServiceTypeUi {
    GROUP,
    PERSONAL,
    PACKAGE,
    INVOICE,
    UNKNOWN
}
