/*
 * Reducer that installs the price given at construction and clears loading, whatever the incoming
 * state held.
 */
package app.membership.inject

import pricing.MembershipPriceUi

class SetMembershipPriceState(private val membershipPrice: MembershipPriceUi) : (CardExtensionState) -> CardExtensionState {
    override fun invoke(state: CardExtensionState): CardExtensionState {
        return CardExtensionState(isLoading = false, membershipPrice = membershipPrice)
    }
}
