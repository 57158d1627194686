package app.auth

import flow.SuspendedUseCase
import flowutil.firstValue
import user.auth.UserAuthPreferences

/**
 * Универсальный UseCase для получения настроек и количества попыток входа по ПИН-коду или биометрии.
 *
 * @param dataSource Источник данных для авторизации.
 * @param mode Режим: ПИН-код/биометрия или число попыток входа по ПИН-коду.
 */
class GetUserAuthPreferencesUseCase(
    private val dataSource: AuthDataSource,
    private val mode: Mode
) : SuspendedUseCase<Unit, Any> {

    enum class Mode { PIN_BIOMETRIC, RETRY_COUNT }

    /**
     * The result type depends on mode: UserAuthPreferences for PIN_BIOMETRIC, Int for RETRY_COUNT;
     * callers must cast accordingly.
     */
    /** The PIN and biometrics flags; for the PIN_BIOMETRIC mode only. */
    internal suspend fun runSuspended(params: Unit): UserAuthPreferences = execute(params) as UserAuthPreferences

    override suspend fun process(params: Unit): Any {
        return when (mode) {
            Mode.PIN_BIOMETRIC -> {
                // Получаем данные ПИН-кода (hashedPin)
                val hashedPin = dataSource.getPinData().firstValue()
                // A null PinCredentials, or one with an empty hash or salt, means there are no
                // credentials.
                val hasCredentials = !(hashedPin?.pinCode.isNullOrEmpty() || hashedPin?.salt.isNullOrEmpty())
                // Биометрия
                val isBiometricEnabled = dataSource.getBiometricsEnabled().firstValue()
                // ПИН-код включён (isPinEnabled)
                val isPinEnabled = dataSource.getPinEnabled().firstValue()
                UserAuthPreferences(
                    isPinEnabled = isPinEnabled ?: false,
                    isPinStored = hasCredentials,
                    isUserWantsToUseBiometrics = isBiometricEnabled ?: false
                )
            }
            Mode.RETRY_COUNT -> {
                val retryCount = dataSource.getPinAttempts().firstValue()
                // A missing stored count is reported as zero attempts.
                retryCount ?: 0
            }
        }
    }
}
