package app.schedule

import biometrics.BiometricsPreferenceFlow

/**
 * Продолжение UseCase проверки показа онбординга выбора клуба.
 */
class SelectClubOnboardingShownContinuation(
    private val useCase: BiometricsPreferenceFlow
) {
    /**
     * Passes isEnabled() through unchanged, with no caching here.
     */
    suspend fun invokeSuspend(): Boolean = useCase.isEnabled()
}
