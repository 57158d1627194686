/*
 * View state for profile settings: one flag per toggle, plus loading flags for the SMS and email
 * notification switches.
 */
package profile.settings

import events5.ViewState

data class ProfileSettingsState(
    val isFingerprintEnabled: Boolean,
    val isSmsNotificationsEnabled: Boolean,
    val isEmailNotificationsEnabled: Boolean,
    val isPinEnabled: Boolean,
    val isCalendarSynchronizationEnabled: Boolean,
    val isSmsNotificationsLoading: Boolean,
    val isEmailNotificationsLoading: Boolean
) : ViewState
