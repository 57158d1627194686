/*
 * State reducer that switches loading on and keeps any membership price already held.
 */
package app.membership.inject

object SetLoadingState : (CardExtensionState) -> CardExtensionState {
    override fun invoke(state: CardExtensionState): CardExtensionState {
        return CardExtensionState(isLoading = true, membershipPrice = state.membershipPrice)
    }
}
