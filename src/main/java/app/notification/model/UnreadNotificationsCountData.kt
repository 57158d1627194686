/*
 * Unread counts per kind; either one may be null.
 */
package app.notification.model

data class UnreadNotificationsCountData(
    val informationalNotificationsCount: Int?,
    val feedbackCount: Int?
)
