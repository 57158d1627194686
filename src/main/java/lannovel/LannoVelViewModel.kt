package lannovel

import androidx.lifecycle.viewModelScope
import app.club.SaveUserClubUseCase
import app.core.LazyComputeCache
import app.core.ReportSerializer
import app.routing.NavigationRouter
import events5.ViewState
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi
import ui.base.StatefulViewModel

class LannoVelViewModel
constructor(
        private val showOnlyAvailableClubs: Boolean,
        private val clubsRepository: LazyComputeCache,
        private val membershipRepository: ReportSerializer,
        private val profileRepository: SaveUserClubUseCase,
        private val analyticsSender: NavigationRouter
) : StatefulViewModel<ViewState>() {

    interface ViewModelFactory {
        fun create(showOnlyAvailableClubs: Boolean): LannoVelViewModel
    }

    // Clubs load as soon as the view model is created.
    init {
        viewModelScope.launch {
            getClubs()
        }
    }

    override fun createInitialState(): ViewState {
        return LannoVelState(
            isLoading = false,
            lannoVelItems = listOf()
        )
    }

    // The loading flag follows the request; a successful result replaces the items and clears
    // loading.
    private suspend fun getClubs() {
        clubsRepository.getClubs()
                .withStateChange { state, isLoading ->
                    state.copy(isLoading = isLoading)
                }
                .reduce { state, resource ->
                    resource.fold(state) { lannoVelItems ->
                        state.copy(
                                isLoading = false, lannoVelItems =
                        lannoVelItems
                                .toList()
                        )
                    }
                }
    }

    // The event is sent only after the save returns; if saving throws, no event is sent.
    suspend fun selectItem(club: LannoVelUi) {
        profileRepository.insertClubAfterLannoVelFeature(club)
        sendEvent { LannoVelEvent(club) }
    }

    // Clubs are fetched again on every stop, so the list is current when shown again.
    override fun onStop() {
        viewModelScope.launch {
            getClubs()
        }
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender
}
