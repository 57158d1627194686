/*
 * Builds a purchase URL from the card's chosen club and the user's uid, then posts it as an
 * open-link event.
 */
package membership2

import app.membership.details.MembershipDetailsUi
import events5.OpenLinkEvent
import membership.impl.data.UrlBuilder
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureViewModel

internal suspend fun CardDetailsFeatureViewModel.renewMembership(cardDetails: MembershipDetailsUi) {
    // The main club wins; otherwise the first club of the list is taken
    val mainClub = cardDetails.clubs
        .maxByOrNull { if (it.isMain) 1 else 0 } ?: return

    // Nothing is posted if the card has no clubs, the chosen club has no uid, or the user's uid
    // cannot be fetched.
    val cityQuid = mainClub.uid ?: return
    val userId = userProfileManager.fetchClubTypes().getOrNull()?.uid ?: return

    val urlBuilder = featureArgs as UrlBuilder

    val paymentUrl = urlBuilder.buildPurchaseUrl(clubId = cityQuid, userId = userId)
    postEvent(OpenLinkEvent(paymentUrl, null))
}
