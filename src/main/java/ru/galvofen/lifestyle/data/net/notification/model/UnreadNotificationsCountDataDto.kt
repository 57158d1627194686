package ru.galvofen.lifestyle.data.net.notification.model

import kotlinx.serialization.Serializable

/**
 * GET notifications/unread/count: unread informational notifications and visits awaiting feedback.
 */
@Serializable
data class UnreadNotificationsCountDataDto(
    val infoCount: Int? = null,
    val feedbackCount: Int? = null,
)
