/*
 * Writes the given flag to the linked-accounts onboarding-seen key, overwriting any earlier value
 * in the passed preferences.
 */
package app.datastore.local

import androidx.datastore.preferences.core.MutablePreferences

internal class UpdateLinkedAccountsOnboardingAction(private val shown: Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesLocalDataSource.linkedAccountsOnboardingSeenKey] = shown
    }
}
