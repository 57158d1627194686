/*
 * Holds the directions screen state: a loading flag, the selected club, a list and the selected
 * tab index. When no club is passed in, the constructor loads the first available club through the
 * use case inside viewModelScope, with isLoading set around the suspend call. A direction click
 * posts a ServiceSetDirectionClickedEvent with the selected club and parentScreenName on eventBus.
 * While no club is selected, the click is dropped.
 */
package ru.galvofen.lifestyle.presentation.serviceset.directions

import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import datasource.ClubDataSource
import serviceset2.GetFirstAvailableClubUseCase
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import fragment.zalbedor.ServiceSetDirectionClickedEvent
import fragment.zalbedor.ZalbeDorDirectionsState
import ui.base.StatefulViewModel

class DirectionsViewModel(
    private val club: ClubDataUi?,
    private val parentScreenName: String?,
    private val repository: ClubDataSource,
    private val interactor: GetFirstAvailableClubUseCase,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<ZalbeDorDirectionsState>() {
    init {
        // Without a club passed in, one has to be loaded first
        if (club == null) {
            onLannoVelClicked()
        }
    }

    override fun createInitialState(): ZalbeDorDirectionsState {
        // Starts not loading, with the passed club (which may be null), an empty list and tab 0.
        return ZalbeDorDirectionsState(false, club, emptyList(), 0)
    }

    override fun getAnalytics() = analyticsSender

    fun onServiceSetDirectionClicked(serviceSetDirectionName: String) {
        val state = getState()
        val club = state.selectedClub ?: return
        eventBus.post(
            ServiceSetDirectionClickedEvent(
                serviceSetDirectionName,
                club,
                parentScreenName,
            )
        )
    }

    fun onLannoVelClicked() {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }
            val firstClub = interactor.getFirstAvailableClub()
            // Whatever the use case returns replaces any club already selected. The same method
            // also runs on later reloads, not only from init.
            updateState { copy(isLoading = false, selectedClub = firstClub) }
        }
    }

    interface DirectionsViewModelFactory {
        fun create(club: ClubDataUi?, parentScreenName: String?): DirectionsViewModel
    }
}
