package ru.galvofen.lifestyle.domain.schedule.model

/**
 * Whether a schedule date can be selected.
 */
enum class ScheduleDateType {
    CAN_SELECT,
    CANT_SELECT,
    UNREACHABLE
}
