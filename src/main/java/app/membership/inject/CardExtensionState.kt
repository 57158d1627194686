/*
 * Holds the card extension screen's loading flag and optional membership price.
 */
package app.membership.inject

import events5.ViewState
import pricing.MembershipPriceUi

data class CardExtensionState(
        val isLoading: Boolean,
        val membershipPrice: MembershipPriceUi?
) : ViewState
