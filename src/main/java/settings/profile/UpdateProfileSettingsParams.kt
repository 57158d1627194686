/*
 * Carries the SMS and email flags to update; each defaults to null.
 */
package settings.profile

data class UpdateProfileSettingsParams(
    val isSmsNotificationsEnabled: Boolean? = null,
    val isEmailNotificationsEnabled: Boolean? = null,
)
