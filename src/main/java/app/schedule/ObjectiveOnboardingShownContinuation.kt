/*
 * Adapts ObjectiveOnboardingShownReader, imported under a use-case alias, to a suspend call
 * returning its Boolean result for Unit input.
 */
package app.schedule

import app.schedule.ObjectiveOnboardingShownReader as GetObjectiveOnboardingShownUseCaseImpl

/**
 * Продолжение UseCase проверки показа объективного онбординга.
 */
class ObjectiveOnboardingShownContinuation(
    private val useCase: GetObjectiveOnboardingShownUseCaseImpl
) {
    suspend fun invokeSuspend(): Boolean = useCase.execute(Unit)
}
