package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.model

/**
 * Whether the self activity screen adds, shows or edits an activity.
 */
enum class UserSelfActivityModeUi {
    NEW,
    VIEW,
    EDIT
}
