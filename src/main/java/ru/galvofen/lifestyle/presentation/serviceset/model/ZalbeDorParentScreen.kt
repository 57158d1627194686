package ru.galvofen.lifestyle.presentation.serviceset.model

/**
 * Screen a service set was opened from.
 */
enum class ZalbeDorParentScreen {
    HOME,
    CATALOG,
    TRAINER_DETAILS,
    OWNED_SERVICE_SETS
}
