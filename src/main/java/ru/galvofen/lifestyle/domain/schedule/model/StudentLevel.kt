package ru.galvofen.lifestyle.domain.schedule.model

/**
 * Level a training is meant for.
 */
enum class StudentLevel {
    ANY,
    BEGINNER,
    MEDIUM,
    HIGH
}
