package ru.galvofen.lifestyle.presentation.useractivity.details.model

/**
 * Where the activity details were opened from.
 */
enum class UserActivityTypeUi {
    USER_ACTIVITY,
    USER_ACTIVITY_HISTORY
}
