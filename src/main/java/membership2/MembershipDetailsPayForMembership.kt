/*
 * Starts payment for a membership: it marks the screen as processing, then posts an event that
 * opens a subscription URL built from a city id and the membership uid.
 */
package membership2

import app.membership.details.MembershipDetailsUi
import events5.OpenLinkEvent
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsViewModel

private suspend fun MembershipDetailsViewModel.payForMembership(membership: MembershipDetailsUi) {
    isProcessing = true

    // If the fetch fails or yields no id, city id 1 is used.
    val cityId = userProfileManager.fetchClubs().getOrNull()
        ?.id
        ?: 1

    postEvent(
        OpenLinkEvent(
            url = tinkoffNavigator.buildSubscriptionUrl(cityId, membership.uid),
            null
        )
    )
}
