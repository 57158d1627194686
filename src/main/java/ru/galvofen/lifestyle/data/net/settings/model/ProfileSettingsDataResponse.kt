/*
 * Decodes profile notification settings from JSON; each flag defaults to null, so a response
 * missing smsNotificationEnable or emailNotificationEnable still parses.
 */
package ru.galvofen.lifestyle.data.net.settings.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileSettingsDataResponse(
    @SerialName("smsNotificationEnable") val isSmsNotificationsEnabled: Boolean? = null,
    @SerialName("emailNotificationEnable") val isEmailNotificationsEnabled: Boolean? = null
)
