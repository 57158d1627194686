package ru.galvofen.lifestyle.presentation.schedule.model

/**
 * Level a training is meant for, as the schedule shows it.
 */
enum class StudentLevelUi {
    ANY,
    LOW,
    MIDDLE,
    HIGH
}
