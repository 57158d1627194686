/*
 * UI event type that carries a user profile.
 */
package app.auth.sms

import app.user.model.UserProfile
import events.UiEvent

data class SuccessConfirmPhoneEvent(
    val userProfile: UserProfile,
) : UiEvent
