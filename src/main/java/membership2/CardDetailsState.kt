/*
 * Immutable screen state for the card details screen: a loading flag, optional card details and
 * whether support chat shows.
 */
package membership2

import app.membership.details.MembershipDetailsUi
import events5.ViewState

data class CardDetailsState(
    val isLoading: Boolean,
    val cardDetails: MembershipDetailsUi?,
    val isSupportChatVisible: Boolean
) : ViewState
