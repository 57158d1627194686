/*
 * Suspends until the UI state holds both a user profile and loyalty data. It then posts
 * SendProfileAnalyticsEvent with that state and the linked-account count.
 */
package app.profile

import app.profile3.SendProfileAnalyticsEvent
import kotlinx.coroutines.flow.first

class ProfileInitContinuation(
    private val viewModel: ProfileViewModel,
) {
    suspend operator fun invoke() {
        // Waits until both the profile and the loyalty data are available.
        val userAllData = viewModel.uiState
            .first { it.userProfile != null && it.loyalty != null }

        // Read from viewModel.state when the wait ends, not from the snapshot that first returned.
        val linkedAccountsSize = viewModel.state.linkedAccounts.size

        viewModel.eventBus.post(
            SendProfileAnalyticsEvent(
                userAllData = userAllData,
                linkedAccountsCount = linkedAccountsSize
            )
        )
    }
}
