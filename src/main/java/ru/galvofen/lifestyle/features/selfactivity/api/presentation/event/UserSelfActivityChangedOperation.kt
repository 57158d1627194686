package ru.galvofen.lifestyle.features.selfactivity.api.presentation.event

/**
 * What happened to one of the user's self activities; UserSelfActivityChangedAppEvent carries it to the
 * screens that list activities.
 */
enum class UserSelfActivityChangedOperation {
    ADD,
    EDIT,
    DELETE,
}
