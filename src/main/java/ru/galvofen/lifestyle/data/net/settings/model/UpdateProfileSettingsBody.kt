/*
 * Carries the SMS and email notification flags to send in a settings update; with no defaults,
 * callers must pass both values, null included.
 */
package ru.galvofen.lifestyle.data.net.settings.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileSettingsBody(
    @SerialName("smsNotificationEnable") val isSmsNotificationsEnabled: Boolean?,
    @SerialName("emailNotificationEnable") val isEmailNotificationsEnabled: Boolean?
)
