/*
 * Holds the current SMS and email notification flags of a profile.
 */
package app.profile.settings

data class ProfileSettingsData(
    val isSmsNotificationsEnabled: Boolean,
    val isEmailNotificationsEnabled: Boolean
)
