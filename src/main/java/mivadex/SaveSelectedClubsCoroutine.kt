/*
 * Saves the club items whose isSelected is true and reports the outcome on the view model's event
 * bus. run reads the selection from state. If nothing is selected, it posts NoClubsSelectedEvent
 * and stops. Otherwise it builds SaveSelectedClubsParams from the selected club ids and
 * userCityCode, then collects saveClubsUseCase. While that runs, isSavingClubsInProgress is held
 * true and is cleared again on emission or on a thrown error.
 */
package mivadex

import app.club.SaveSelectedClubsParams
import app.schedule.week.ClubIdRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.mivadex.model.LannoVelWithSelectionUi

class SaveSelectedClubsCoroutine(
    private val viewModel: MivaDexViewModel
) {

    suspend fun run() {
        // The state is read once here, so clubItems and userCityCode come from the moment run
        // starts, not from later updates.
        with(viewModel.state) {
            val selectedClubs = clubItems.filterIsInstance<LannoVelWithSelectionUi>()
                .filter { it.isSelected }
            if (selectedClubs.isEmpty()) {
                viewModel.eventBus.post(NoClubsSelectedEvent)
                return
            }
            val cityCode = userCityCode
            val params = SaveSelectedClubsParams(
                clubIds = selectedClubs.map { ClubIdRequest(it.clubId) },
                cityCode = cityCode
            )
            viewModel.saveClubsUseCase(params)
                .onStart { viewModel.updateState { it.copy(isSavingClubsInProgress = true) } }
                .catch { viewModel.updateState { it.copy(isSavingClubsInProgress = false) } }
                .collect {
                    viewModel.updateState { state -> state.copy(isSavingClubsInProgress = false) }
                    if (it.isSuccess) {
                        viewModel.eventBus.post(SaveClubsSuccessfulEvent(selectedClubs))
                    }
                    if (it.exceptionOrNull() != null) {
                        viewModel.eventBus.post(SaveClubsFailedEvent)
                    }
                }
        }
    }

}
