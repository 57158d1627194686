package ru.galvofen.lifestyle.presentation.clubs.customview.model

/**
 * Kind of grid a club view shows.
 */
enum class ClubGridType {
    TRAINING,
    TRAININGS,
    SPA,
    OTHERS
}
