package ru.galvofen.lifestyle.presentation.home.model

/**
 * Blocks of the home screen, in the order HomeFragment's header clicks dispatch on (by ordinal):
 * 0 planned activities, 1 starter package, 2 trainers, 3 events.
 */
enum class HomeBlockType {
    PLANNED_ACTIVITIES,
    STARTER_PACKAGE,
    TRAINERS,
    EVENTS,
    USER_ACTIVITY
}
