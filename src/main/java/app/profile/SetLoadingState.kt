/*
 * Copies the state with isLinkedAccountsOnboardingShown set to true and leaves every other field
 * unchanged.
 */
package app.profile

import app.profile3.ProfileState

object SetLoadingState : (ProfileState) -> ProfileState {

    override fun invoke(state: ProfileState): ProfileState {
        return state.copy(isLinkedAccountsOnboardingShown = true)
    }
}
