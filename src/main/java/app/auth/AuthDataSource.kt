/*
 * Declares the local store of auth and profile settings: PIN credentials, PIN enablement and
 * attempt count, biometrics, several onboarding-shown flags, calendar sync, last selected
 * objective and unread counters. Writes are suspend setters, and reads are Flow getters of
 * nullable values, so each reader must pick its own default when a value is null.
 */
package app.auth

import kotlinx.coroutines.flow.Flow
import app.pin.PinCredentials

/**
 * Локальное хранилище настроек авторизации и профиля.
 */
interface AuthDataSource {

    suspend fun loadUserPrefs()

    suspend fun setPinAttempts(attempts: Int)

    fun getLinkedAccountsOnboardingShown(): Flow<Boolean?>

    suspend fun setLastSelectedObjective(objective: String)

    suspend fun setPinEnabled(enabled: Boolean)

    fun getStatisticsOnboardingShown(): Flow<Boolean?>

    fun getPinAttempts(): Flow<Int?>

    suspend fun setBiometricsEnabled(enabled: Boolean)

    fun getOnboardingShown(): Flow<Boolean?>

    fun getCalendarSyncEnabled(): Flow<Boolean?>

    suspend fun setPinData(credentials: PinCredentials)

    fun getPinEnabled(): Flow<Boolean?>

    suspend fun setOnboardingShown(shown: Boolean)

    suspend fun setLinkedAccountsOnboardingShown(shown: Boolean)

    suspend fun setStatisticsOnboardingShown(shown: Boolean)

    fun getLastSelectedObjective(): Flow<String?>

    suspend fun setUnreadInformationalCount(count: Int)

    fun getUnreadInformationalCount(): Flow<Int?>

    fun getSelectClubOnboardingShown(): Flow<Boolean?>

    suspend fun setSelectClubOnboardingShown(shown: Boolean)

    fun getUnreadFeedbackCount(): Flow<Int?>

    suspend fun setUnreadFeedbackCount(count: Int)

    /**
     * Null or blank credentials are possible here: the PIN use case in this package treats a null
     * value and an empty pinCode or salt alike, as no stored PIN.
     */
    fun getPinData(): Flow<PinCredentials?>

    fun getBiometricsEnabled(): Flow<Boolean?>

    suspend fun refreshAuth()

    suspend fun setCalendarSyncEnabled(enabled: Boolean)
}
