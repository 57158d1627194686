/*
 * Coroutine body for renewing a membership: picks a club, fetches user data, builds a purchase URL
 * from both uids and posts it as an OpenLinkEvent.
 */
package membership2

import events5.OpenLinkEvent
import app.membership.details.MembershipDetailsUi
import kotlinx.coroutines.CoroutineScope
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsViewModel

class RenewMembershipContinuation(
    private val viewModel: MembershipDetailsViewModel,
    private val membershipDetails: MembershipDetailsUi,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set first, so it is already true whichever early return below ends the coroutine.
        viewModel.isProcessing = true

        // maxByOrNull returns the first club with isMain set, otherwise the first club; an empty
        // list ends here with no event.
        val club = membershipDetails.clubs.maxByOrNull { if (it.isMain) 1 else 0 }
            ?: return
        val clubUid = club.uid ?: return

        // A failed fetch makes getOrNull return null and ends the coroutine silently.
        val user = viewModel.userProfileManager
            .fetchClubTypes()
            .getOrNull() ?: return

        val url = viewModel.tinkoffNavigator.buildPurchaseUrl(
            clubUid,
            user.uid
        )

        viewModel.postEvent(
            OpenLinkEvent(
                url,
                null
            )
        )
    }
}
