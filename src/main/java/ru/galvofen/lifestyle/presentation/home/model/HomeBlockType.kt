package ru.galvofen.lifestyle.presentation.home.model

/**
 * Blocks of the home screen.
 */
enum class HomeBlockType {
    PLANNED_ACTIVITIES,
    USER_ACTIVITY,
    EVENTS,
    TRAINERS,
    STARTER_PACKAGE
}
