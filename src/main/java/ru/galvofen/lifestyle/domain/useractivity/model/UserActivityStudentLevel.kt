package ru.galvofen.lifestyle.domain.useractivity.model

/**
 * Level of the students that a club activity is for; UNKNOWN when the details name none.
 */
enum class UserActivityStudentLevel {
    ANY,
    BEGINNER,
    MEDIUM,
    HIGH,
    UNKNOWN
}
