package ru.galvofen.lifestyle.data.net.notification.model

import kotlinx.serialization.Serializable

/**
 * POST notifications/read: the ids of the notifications to mark as read.
 */
@Serializable
data class ReadNotificationsRequestBody(
    val ids: List<String>,
)
