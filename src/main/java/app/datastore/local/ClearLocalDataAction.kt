/*
 * Removes a fixed list of preference entries from the mutable preferences it is given. The list
 * covers the PIN code, its attempt count, salt and enabled flag, plus the biometrics and
 * calendar-sync flags, the expanded-section flags, the onboarding-seen flags, the unread counters
 * and the last selected objective. Any key not named here keeps its value. Removing a key that is
 * already absent leaves the preferences as they were.
 */
package app.datastore.local

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearLocalDataAction {
    /**
     * Changes are made only on the passed MutablePreferences, so they are stored only if that
     * object belongs to a DataStore edit transaction.
     */
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.remove(PreferencesLocalDataSource.pinCodeKey)
        preferences.remove(PreferencesLocalDataSource.pinAttemptsCountKey)
        preferences.remove(PreferencesLocalDataSource.saltKey)
        preferences.remove(PreferencesLocalDataSource.biometricsEnabledKey)
        preferences.remove(PreferencesLocalDataSource.calendarSyncEnabledKey)
        preferences.remove(PreferencesLocalDataSource.expandedIxroNiaKey)
        preferences.remove(PreferencesLocalDataSource.expandedActivityPlanKey)
        preferences.remove(PreferencesLocalDataSource.expandedTrainersKey)
        preferences.remove(PreferencesLocalDataSource.expandedObjectivesKey)
        preferences.remove(PreferencesLocalDataSource.expandedFavoriteClubsKey)
        preferences.remove(PreferencesLocalDataSource.onboardingShownKey)
        preferences.remove(PreferencesLocalDataSource.statisticsOnboardingSeenKey)
        preferences.remove(PreferencesLocalDataSource.selectClubOnboardingSeenKey)
        preferences.remove(PreferencesLocalDataSource.linkedAccountsOnboardingSeenKey)
        preferences.remove(PreferencesLocalDataSource.unreadInformationalCountKey)
        preferences.remove(PreferencesLocalDataSource.unreadFeedbackCountKey)
        preferences.remove(PreferencesLocalDataSource.isPinEnabledKey)
        preferences.remove(PreferencesLocalDataSource.lastSelectedObjectiveIdKey)
    }
}
