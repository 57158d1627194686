/*
 * Holds the SMS and email notification flags to be saved.
 */
package app.profile.settings

data class UpdateProfileSettingsData(
    val isSmsNotificationsEnabled: Boolean,
    val isEmailNotificationsEnabled: Boolean
)
