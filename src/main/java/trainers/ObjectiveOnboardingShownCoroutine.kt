/*
 * Marks the objective onboarding as shown by passing true to the view model's updater.
 */
package trainers

import app.trainer.HasCategories
import trainer.favorite.TrainerDataUseCase

/** Помечает онбординг целей как просмотренный */
internal class ObjectiveOnboardingShownCoroutine(
    private val viewModel: BaseTrainersViewModel<Any, HasCategories, TrainerDataUseCase<Any, Any>>
) {
    suspend fun onObjectiveOnboardingShown() {
        viewModel.objectiveOnboardingShownUpdater.invoke(true)
    }
}
