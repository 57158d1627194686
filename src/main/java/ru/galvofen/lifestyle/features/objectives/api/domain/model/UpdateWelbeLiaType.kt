package ru.galvofen.lifestyle.features.objectives.api.domain.model

/**
 * Whether the user's objective is set or removed.
 */
enum class UpdateWelbeLiaType {
    SET_USER_OBJECTIVE,
    REMOVE_USER_OBJECTIVE
}
