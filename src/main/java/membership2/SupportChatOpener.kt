/*
 * Opens a support dialog whose page URL carries the user's uid as the customer parameter.
 */
package membership2

import webdialogs.showDialogWithDefaults
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureViewModel

internal suspend fun CardDetailsFeatureViewModel.onEmailToSupportClicked() {
    val userProfile = userProfileManager.fetchClubTypes().getOrNull()
    // If the profile fetch fails, the uid is interpolated as the text null.
    val supportUrl = "https://support.club.example/support?ver=4&customer=${userProfile?.uid}"

    showDialogWithDefaults(
        this, supportUrl,
        "Напишите нам", false, true
    )
}
