/*
 * Passes true to the view model's onboarding repository to mark the onboarding as shown.
 */
package app.profile

class MarkLinkedAccountsOnboardingShown(private val viewModel: ProfileViewModel) {

    suspend fun markShown() {
        viewModel.onboardingRepository.updateOnboardingShown(arg = true)
    }
}
