/*
 * Asks the onboarding use case whether the linked-accounts onboarding was shown and stores the
 * answer in state.
 */
package app.profile

class LinkedAccountsOnboardingContinuation(
    private val viewModel: ProfileViewModel,
) {
    suspend operator fun invoke() {
        val shown = viewModel.linkedAccountsOnboardingShownUseCase(Unit)
        viewModel.updateState { copy(isLinkedAccountsOnboardingShown = shown) }
    }
}
