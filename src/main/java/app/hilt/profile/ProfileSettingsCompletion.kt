package app.hilt.profile

import events.UiEvent

/**
 * Sent once the profile settings request has finished, carrying the toggle states at that moment.
 */
data class ProfileSettingsCompletion(
    val isPinEnabled: Boolean,
    val isFingerprintEnabled: Boolean,
    val isEmailNotificationsEnabled: Boolean,
    val isSmsNotificationsEnabled: Boolean,
) : UiEvent {

    /**
     * Logs show the name GetProfileSettingsCompletionEvent, not this class name, followed by all
     * four flags.
     */
    override fun toString(): String =
        "GetProfileSettingsCompletionEvent(isPinEnabled=" + isPinEnabled + ", isFingerprintEnabled=" + isFingerprintEnabled +
            ", isEmailNotificationsEnabled=" + isEmailNotificationsEnabled + ", isSmsNotificationsEnabled=" + isSmsNotificationsEnabled + ")"
}
