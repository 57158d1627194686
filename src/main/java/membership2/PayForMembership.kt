/*
 * Builds a subscription payment URL for the given card and posts it as an open-link event.
 */
package membership2

import app.membership.details.MembershipDetailsUi
import events5.OpenLinkEvent
import membership.impl.data.UrlBuilder
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureViewModel

internal suspend fun CardDetailsFeatureViewModel.payForMembership(cardDetails: MembershipDetailsUi) {
    // If the clubs fetch fails or returns nothing, the chain defaults to 1.
    val cityCode = userProfileManager.fetchClubs().getOrNull()?.id ?: 1

    val urlBuilder = featureArgs as UrlBuilder

    val paymentUrl = urlBuilder.buildSubscriptionUrl(chain = cityCode, membershipId = cardDetails.uid)
    postEvent(OpenLinkEvent(paymentUrl, null))
}
