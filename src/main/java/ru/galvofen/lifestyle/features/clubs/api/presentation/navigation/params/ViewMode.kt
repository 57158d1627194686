package ru.galvofen.lifestyle.features.clubs.api.presentation.navigation.params

/**
 * Clubs shown as a list or on the map.
 */
enum class ViewMode {
    List,
    Map
}
