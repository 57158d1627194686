package ru.galvofen.lifestyle.presentation.clubs.customview.model

/**
 * Kind of list a club view shows.
 */
enum class ListViewType {
    TRAINERS,
    TRAINERS_HOME,
    TRAINERS_FITNESS,
    TRAINERS_SPA,
    OTHERS
}
