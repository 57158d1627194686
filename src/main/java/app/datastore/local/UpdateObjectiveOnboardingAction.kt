/*
 * Stores the given flag under onboardingShownKey, replacing the value the passed preferences held
 * before.
 */
package app.datastore.local

import androidx.datastore.preferences.core.MutablePreferences

internal class UpdateObjectiveOnboardingAction(private val shown: Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesLocalDataSource.onboardingShownKey] = shown
    }
}
