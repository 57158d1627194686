package ru.galvofen.lifestyle.features.maintenance.impl.domain.model

/**
 * The backend's status: GREEN when it works normally, the others while technical works go on.
 */
enum class SystemStatusType {
    GREEN,
    YELLOW,
    RED
}
