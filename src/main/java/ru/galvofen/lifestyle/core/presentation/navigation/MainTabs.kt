package ru.galvofen.lifestyle.core.presentation.navigation

/**
 * Tabs of the main screen's navigation bar.
 */
enum class MainTabs {
    HOME,
    SCHEDULE,
    CATALOG,
    PROFILE,
    ACTIVITY,
    MEMBERS
}
