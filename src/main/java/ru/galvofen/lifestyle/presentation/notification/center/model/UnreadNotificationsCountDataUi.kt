package ru.galvofen.lifestyle.presentation.notification.center.model

/**
 * Unread counts shown on the home badge and the notifications center tabs; null means not known yet.
 */
data class UnreadNotificationsCountDataUi(
    val informationalNotificationsCount: Int?,
    val feedbackCount: Int?,
) {
    val totalCount: Int
        get() = (informationalNotificationsCount ?: 0) + (feedbackCount ?: 0)
}
