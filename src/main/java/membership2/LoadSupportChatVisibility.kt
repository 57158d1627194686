/*
 * Fetches the user profile and stores its support-chat flag in the screen state through
 * updateState.
 */
package membership2

import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureViewModel

internal suspend fun CardDetailsFeatureViewModel.loadSupportChatVisibility() {
    val userProfile = userProfileManager.fetchClubTypes().getOrNull()
    // A failed fetch or a null profile leaves support chat hidden.
    val isOnlineSubscription = userProfile?.isSupportChatVisible ?: false
    updateState {
        it.copy(isSupportChatVisible = isOnlineSubscription)
    }
}
