package ru.galvofen.lifestyle.domain.serviceset.model

/**
 * Kind of service set order.
 */
enum class OrderServiceSetType {
    PACKAGE,
    INVOICE,
    UNKNOWN
}
