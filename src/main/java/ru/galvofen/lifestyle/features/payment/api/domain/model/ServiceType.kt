/*
 * Lists the service kinds, each paired with a lowercase string code.
 */
package ru.galvofen.lifestyle.features.payment.api.domain.model

enum class ServiceType(val code: String) {
    GROUP("group"),
    PERSONAL("personal"),
    INVOICE("invoice"),
    PACKAGE("package"),
    UNKNOWN("unknown")
}
