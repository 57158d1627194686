package ru.galvofen.lifestyle.domain.useractivity.model

/**
 * Kind of service entry an activity used.
 */
enum class UserActivityServiceEntryType {
    PERSONAL,
    GROUP,
    COURSE,
    LESSON
}
