/*
 * Collects the profile repository flow and posts RefreshProfileEvent for each failed result;
 * successful results are ignored.
 */
package app.profile

import app.profile3.RefreshProfileEvent

class LoadLinkedAccountsContinuation(
    private val viewModel: ProfileViewModel,
) {
    suspend operator fun invoke() {
        viewModel.profileRepository(Unit).collect {
            if (it.isFailure) {
                viewModel.eventBus.post(RefreshProfileEvent)
            }
        }
    }
}
