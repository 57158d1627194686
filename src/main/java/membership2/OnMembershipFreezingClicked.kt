/*
 * Opens a freezing web page for the membership shown on screen. It returns early, before
 * isProcessing is set, when club types cannot be fetched or no details are loaded yet.
 */
package membership2

import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsViewModel
import app.resources14.R

private suspend fun MembershipDetailsViewModel.onMembershipFreezingClicked() {
    val profile = userProfileManager.fetchClubTypes().getOrNull() ?: return
    val membership = state.membershipDetails ?: return

    isProcessing = true

    // The min and max amounts are passed to the URL builder as Int, while remaining days are
    // passed unchanged.
    val minDays = membership.minFreezingAmount.toInt()
    val maxDays = membership.maxFreezingAmount.toInt()
    val freezingRemainingDays = membership.freezingRemainingDays

    val url = tinkoffNavigator.buildFreezeUrl(
        userExternalId = profile.uid,
        membershipExternalId = membership.uid,
        freezingRemainingDays = freezingRemainingDays,
        minDays = minDays,
        maxDays = maxDays
    )

    // The web view title comes from string resources.
    postWebView(url, resourceProvider.getString(R.string.membership_freezing_action_title))
}
