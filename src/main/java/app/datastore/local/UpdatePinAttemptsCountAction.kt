/*
 * Stores the given count under the PIN attempts key exactly as passed, replacing the previous
 * count.
 */
package app.datastore.local

import androidx.datastore.preferences.core.MutablePreferences

class UpdatePinAttemptsCountAction(private val count: Int) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesLocalDataSource.pinAttemptsCountKey] = count
    }
}
