package ru.galvofen.lifestyle.data.net.notification.model

import kotlinx.serialization.Serializable

/**
 * One informational notification of GET notifications; every field may be missing.
 */
@Serializable
data class InformationalNotificationDto(
    val id: String? = null,
    val date: String? = null,
    val title: String? = null,
    val text: String? = null,
    val read: Boolean? = null,
    val objectId: String? = null,
    val objectType: String? = null,
)
