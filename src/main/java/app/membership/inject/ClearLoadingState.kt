/*
 * State reducer that turns loading off and keeps the current membership price unchanged.
 */
package app.membership.inject

object ClearLoadingState : (CardExtensionState) -> CardExtensionState {
    override fun invoke(state: CardExtensionState): CardExtensionState {
        return CardExtensionState(isLoading = false, membershipPrice = state.membershipPrice)
    }
}
