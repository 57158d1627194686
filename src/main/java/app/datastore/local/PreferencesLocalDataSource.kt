/*
 * Keeps PIN credentials, PIN and biometric switches, a PIN attempt count, onboarding-seen flags,
 * unread notification counts, calendar sync and a last selected objective id in one Preferences
 * DataStore. Each setter runs a suspend edit that writes one key, or two for PIN data. Each getter
 * returns a Flow that maps the store's snapshots to that key's value, or to a default of false, 0
 * or an empty string. Because every flow reads the same store, a write by any setter reaches all
 * active collectors, and a value can be read before it was ever set.
 */
package app.datastore.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.auth.AuthDataSource
import app.datastore.local.DataStoreHolder.dataStore
import app.pin.PinCredentials
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PreferencesLocalDataSource(context: Context) : AuthDataSource {

    /**
     * Every setter and flow in this class goes through this one store. The flow properties further
     * down read it while the object is constructed, so it has to be assigned before them.
     */
    val dataStore: DataStore<Preferences> = context.dataStore
    override suspend fun loadUserPrefs() {
        // Clears every key at once, PIN credentials and attempt count included. Afterwards each
        // flow emits its default: false for the switches and flags, 0 for counts, and
        // PinCredentials with two empty strings.
        dataStore.edit { preferences -> preferences.clear() }
    }

    /**
     * The count is stored exactly as given, with no range check, so a negative value is kept and
     * read back unchanged.
     */
    override suspend fun setUnreadFeedbackCount(count: Int) {
        dataStore.edit { preferences ->
            preferences[unreadFeedbackCountKey] = count
        }
    }

    override fun getUnreadFeedbackCount(): Flow<Int> = unreadFeedbackCountFlow
    override suspend fun setLastSelectedObjective(token: String) {
        dataStore.edit { preferences ->
            preferences[lastSelectedObjectiveIdKey] = token
        }
    }

    override suspend fun setPinEnabled(loggedIn: Boolean) {
        dataStore.edit { preferences ->
            preferences[isPinEnabledKey] = loggedIn
        }
    }

    override fun getStatisticsOnboardingShown(): Flow<Boolean> = statisticsOnboardingFlow
    override fun getPinAttempts(): Flow<Int> = pinAttemptsFlow

    override suspend fun setStatisticsOnboardingShown(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[statisticsOnboardingSeenKey] = enabled
        }
    }

    override fun getLastSelectedObjective(): Flow<String> = lastSelectedObjectiveFlow
    override fun getLinkedAccountsOnboardingShown(): Flow<Boolean> = linkedAccountsOnboardingFlow

    /**
     * Code and salt are written in a single edit, which DataStore applies as one transaction, so a
     * collector of pinDataFlow never sees the new code paired with an old salt.
     */
    override suspend fun setPinData(profile: PinCredentials) {
        dataStore.edit { preferences ->
            preferences[pinCodeKey] = profile.pinCode
            preferences[saltKey] = profile.salt
        }
    }

    override fun getPinEnabled(): Flow<Boolean> = pinEnabledFlow

    override suspend fun setOnboardingShown(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[onboardingShownKey] = enabled
        }
    }

    override suspend fun setLinkedAccountsOnboardingShown(optIn: Boolean) {
        dataStore.edit { preferences ->
            preferences[linkedAccountsOnboardingSeenKey] = optIn
        }
    }

    override suspend fun setBiometricsEnabled(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[biometricsEnabledKey] = enabled
        }
    }

    override fun getUnreadInformationalCount(): Flow<Int> = unreadInformationalCountFlow
    /**
     * Stores the count as given; this method neither increments nor caps it, so counting is left
     * to the caller.
     */
    override suspend fun setPinAttempts(locale: Int) {
        dataStore.edit { preferences ->
            preferences[pinAttemptsCountKey] = locale
        }
    }

    override fun getOnboardingShown(): Flow<Boolean> = onboardingShownFlow
    override fun getCalendarSyncEnabled(): Flow<Boolean> = calendarSyncFlow

    override suspend fun setSelectClubOnboardingShown(autoLogin: Boolean) {
        dataStore.edit { preferences ->
            preferences[selectClubOnboardingSeenKey] = autoLogin
        }
    }

    override fun getSelectClubOnboardingShown(): Flow<Boolean> = selectClubOnboardingFlow

    override suspend fun setUnreadInformationalCount(version: Int) {
        dataStore.edit { preferences ->
            preferences[unreadInformationalCountKey] = version
        }
    }

    /**
     * The return type is nullable, yet pinDataFlow never emits null: absent entries come back as
     * empty strings instead.
     */
    override fun getPinData(): Flow<PinCredentials?> = pinDataFlow
    override fun getBiometricsEnabled(): Flow<Boolean> = biometricsEnabledFlow

    override suspend fun refreshAuth() {
        // Removes only the PIN code and keeps the salt. After a code "abc" with salt "s1",
        // pinDataFlow emits code "" and salt "s1"; the PIN enabled flag and attempt count stay
        // unchanged.
        dataStore.edit { preferences -> preferences.remove(pinCodeKey) }
    }

    override suspend fun setCalendarSyncEnabled(remembered: Boolean) {
        dataStore.edit { preferences ->
            preferences[calendarSyncEnabledKey] = remembered
        }
    }

    /**
     * Builds credentials from two keys of the same snapshot; a missing key becomes an empty
     * string, so with nothing stored this emits PinCredentials("", "").
     */
    val pinDataFlow: Flow<PinCredentials> = dataStore.data.map { preferences ->
        PinCredentials(
            pinCode = preferences[pinCodeKey] ?: "",
            salt = preferences[saltKey] ?: ""
        )
    }

    /**
     * Like each flow below, this maps whole snapshots, so it re-emits whenever any key in the
     * store changes, even if its own value is the same as before.
     */
    val pinEnabledFlow: Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[isPinEnabledKey] ?: false
    }

    /**
     * Zero until setPinAttempts first writes a value, and zero again after loadUserPrefs clears
     * the store.
     */
    val pinAttemptsFlow: Flow<Int> = dataStore.data.map { preferences ->
        preferences[pinAttemptsCountKey] ?: 0
    }

    val biometricsEnabledFlow: Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[biometricsEnabledKey] ?: false
    }

    val calendarSyncFlow: Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[calendarSyncEnabledKey] ?: false
    }

    val statisticsOnboardingFlow: Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[statisticsOnboardingSeenKey] ?: false
    }

    val selectClubOnboardingFlow: Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[selectClubOnboardingSeenKey] ?: false
    }

    val onboardingShownFlow: Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[onboardingShownKey] ?: false
    }

    val linkedAccountsOnboardingFlow: Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[linkedAccountsOnboardingSeenKey] ?: false
    }

    val unreadInformationalCountFlow: Flow<Int> = dataStore.data.map { preferences ->
        preferences[unreadInformationalCountKey] ?: 0
    }

    val unreadFeedbackCountFlow: Flow<Int> = dataStore.data.map { preferences ->
        preferences[unreadFeedbackCountKey] ?: 0
    }

    /**
     * The empty-string default is returned when no id has been stored, so a caller cannot tell
     * that case apart from an id stored as an empty string.
     */
    val lastSelectedObjectiveFlow: Flow<String> = dataStore.data.map { preferences ->
        preferences[lastSelectedObjectiveIdKey] ?: ""
    }

    /**
     * These strings are the names under which values are saved. Changing one leaves existing
     * values under the old name unreachable, and the matching flow falls back to its default.
     */
    companion object {
        val pinCodeKey = stringPreferencesKey("pin_code_key")
        val isPinEnabledKey = booleanPreferencesKey("is_pin_enabled")
        val saltKey = stringPreferencesKey("salt_key")
        val pinAttemptsCountKey = intPreferencesKey("pin_attempts_count_key")
        val biometricsEnabledKey = booleanPreferencesKey("is_user_wants_to_use_biometrics_key")
        val calendarSyncEnabledKey = booleanPreferencesKey("is_calendar_synchronization_enabled_key")
        val expandedIxroNiaKey = booleanPreferencesKey("is_expanded_starter_package")
        val expandedActivityPlanKey = booleanPreferencesKey("is_expanded_activity_plan")
        val expandedTrainersKey = booleanPreferencesKey("is_expanded_trainers")
        val expandedObjectivesKey = booleanPreferencesKey("is_expanded_objectives")
        val expandedFavoriteClubsKey = booleanPreferencesKey("is_expanded_favorite_clubs")
        val onboardingShownKey = booleanPreferencesKey("is_onboarding_shown")
        val statisticsOnboardingSeenKey = booleanPreferencesKey("has_seen_statistics_onboarding")
        val selectClubOnboardingSeenKey = booleanPreferencesKey("has_seen_select_club_onboarding")
        val linkedAccountsOnboardingSeenKey = booleanPreferencesKey("has_seen_linked_accounts_onboarding")
        val unreadInformationalCountKey = intPreferencesKey("unread_informational_notifications_count_key")
        val unreadFeedbackCountKey = intPreferencesKey("unread_feedback_notifications_count_key")
        val lastSelectedObjectiveIdKey = stringPreferencesKey("last_selected_user_objective_id_key")
    }
}
