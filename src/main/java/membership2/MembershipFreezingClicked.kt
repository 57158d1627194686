/*
 * Opens a web view for freezing the membership. The URL is built from the user profile, the loaded
 * card details and their freezing limits, with a localized title.
 */
package membership2

import app.resources14.StringResources
import membership.impl.data.UrlBuilder
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureViewModel

internal suspend fun CardDetailsFeatureViewModel.onMembershipFreezingClicked() {
    // If the profile fetch fails or yields null, nothing happens, and the same holds at the next
    // check when no details are loaded.
    val userProfile = userProfileManager.fetchClubTypes().getOrNull() ?: return

    val cardDetails = getState().cardDetails ?: return
    // hasLoaded is set only after both lookups succeed.
    hasLoaded = true

    val maxAmount = cardDetails.maxFreezingAmount.toInt()
    val minAmount = cardDetails.minFreezingAmount.toInt()

    // featureArgs must be a UrlBuilder, or this cast throws ClassCastException.
    val urlBuilder = featureArgs as UrlBuilder

    val freezeUrl = urlBuilder.buildFreezeUrl(
        userProfile.uid,
        cardDetails.uid,
        cardDetails.freezingRemainingDays,
        maxAmount,
        minAmount
    )

    postWebView(
        url = freezeUrl,
        title = resProvider.getString(StringResources.membership_freezing_action_title)
    )
}
