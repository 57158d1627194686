/*
 * Requests clubs for the trainer's categories across every ClubType and passes each emitted result
 * to ClubsCollector. The loading flag is set in state when collection starts. loadClubs suspends
 * until the flow completes.
 */
package trainers

import app.club.GetClubsParams
import app.trainer.HasCategories
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.domain.club.model.ClubType
import trainersstate.ProfileState
import trainer.favorite.TrainerDataUseCase

/** Загружает список клубов */
internal class LoadClubsCoroutine(
    private val viewModel: BaseTrainersViewModel<Any, HasCategories, TrainerDataUseCase<Any, HasCategories>>
) {
    suspend fun loadClubs() {
        // Falls back to 1 when trainerParams carries no categories.
        val categories = viewModel.trainerParams.categories ?: 1
        val clubTypes = ClubType.entries.toList()
        val params = GetClubsParams(categories, clubTypes)
        viewModel.userProfileStore(params)
            .onStart {
                ClearLoadingCoroutine(viewModel).invoke()
            }
            .collect(ClubsCollector(viewModel))
    }

    private class ClearLoadingCoroutine(
        private val viewModel: BaseTrainersViewModel<Any, HasCategories, TrainerDataUseCase<Any, HasCategories>>
    ) {
        suspend fun invoke() {
            viewModel.updateState(ClearLoadingReducer)
        }

        private object ClearLoadingReducer : Function1<ProfileState, ProfileState> {
            /**
             * Sets isLoading to true and keeps all other fields.
             */
            override fun invoke(state: ProfileState): ProfileState {
                return state.copy(
                    isLoading = true
                )
            }
        }
    }
}
