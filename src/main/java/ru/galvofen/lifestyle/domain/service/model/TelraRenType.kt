package ru.galvofen.lifestyle.domain.service.model

/**
 * Kind of service.
 */
enum class TelraRenType {
    GROUP,
    PERSONAL,
    INVOICE,
    UNKNOWN
}
