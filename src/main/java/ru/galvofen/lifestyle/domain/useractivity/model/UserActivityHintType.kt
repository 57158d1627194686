package ru.galvofen.lifestyle.domain.useractivity.model

/**
 * Kind of hint on the activity statistics.
 */
enum class UserActivityHintType {
    NO_OBJECTIVE,
    DIFFERENT_OBJECTIVE,
    NO_VISITS
}
