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

    /** The flags under the names the screen's analytics read. */
    val pinEnabled: Boolean get() = isPinEnabled
    val fingerprintEnabled: Boolean get() = isFingerprintEnabled
    val emailNotificationsEnabled: Boolean get() = isEmailNotificationsEnabled
    val smsNotificationsEnabled: Boolean get() = isSmsNotificationsEnabled


    /**
     * Logs show the name GetProfileSettingsCompletionEvent, not this class name, followed by all
     * four flags.
     */
    override fun toString(): String =
        "GetProfileSettingsCompletionEvent(isPinEnabled=" + isPinEnabled + ", isFingerprintEnabled=" + isFingerprintEnabled +
            ", isEmailNotificationsEnabled=" + isEmailNotificationsEnabled + ", isSmsNotificationsEnabled=" + isSmsNotificationsEnabled + ")"
}
