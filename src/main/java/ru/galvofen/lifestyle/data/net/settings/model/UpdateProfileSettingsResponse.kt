/*
 * Decodes the notification settings returned after an update, using the same JSON keys as the
 * request body; a missing key leaves its flag null.
 */
package ru.galvofen.lifestyle.data.net.settings.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileSettingsResponse(
    @SerialName("smsNotificationEnable") val isSmsNotificationsEnabled: Boolean? = null,
    @SerialName("emailNotificationEnable") val isEmailNotificationsEnabled: Boolean? = null
)
