/*
 * Reads from the settings use case whether subscription categories should be displayed. It then
 * writes that flag into profile state through a reducer that changes only
 * isSubscriptionCategoriesDisplayed. The state update waits until the use case call returns.
 */
package trainers

import app.trainer.HasCategories
import state.ProfileState
import trainer.favorite.TrainerDataUseCase

/** Загружает сохранённые данные */
internal class LoadSavedDataCoroutine(
    private val viewModel: BaseTrainersViewModel<Any, HasCategories, TrainerDataUseCase<Any, Any>>
) {
    suspend fun loadSavedData() {
        val isSubscriptionCategoriesDisplayEnabled =
            viewModel.settingsUseCase.execute(Unit)
        viewModel.updateState(SetSavedFlagReducer(isSubscriptionCategoriesDisplayEnabled))
    }

    private class SetSavedFlagReducer(
        private val value: Boolean
    ) : Function1<ProfileState, ProfileState> {
        override fun invoke(state: ProfileState): ProfileState {
            return state.copy(
                isSubscriptionCategoriesDisplayed = value
            )
        }
    }
}
