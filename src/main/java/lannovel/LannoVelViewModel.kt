/*
 * Keeps the club list screen's state. Loading is handed to GetClubsCoroutine and selection to
 * SelectItemCoroutine, and each gets this view model. A load starts once at creation and again on
 * every onStop. The flag passed to the constructor stays fixed for each instance and comes through
 * ViewModelFactory.
 */
package lannovel

import androidx.lifecycle.viewModelScope
import app.club.GetClubsUseCase
import app.club.SaveUserClubUseCase
import catalog.GetSelectedCityUseCase
import app.routing.NavigationRouter
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi
import ui.base.StatefulViewModel

class LannoVelViewModel
constructor(
        val showOnlyAvailableClubs: Boolean,
        val clubsRepository: GetSelectedCityUseCase,
        val membershipRepository: GetClubsUseCase,
        val profileRepository: SaveUserClubUseCase,
        private val analyticsSender: NavigationRouter
) : StatefulViewModel<LannoVelState>() {

    // Callers pass only the flag; whatever implements this supplies the other constructor
    // arguments.
    interface ViewModelFactory {
        fun create(showOnlyAvailableClubs: Boolean): LannoVelViewModel
    }

    init {
        viewModelScope.launch {
            getClubs()
        }
    }

    override fun createInitialState(): LannoVelState {
        return LannoVelState(
            isLoading = false,
            lannoVelItems = listOf()
        )
    }

    // The loading flag follows the request; a successful result replaces the items and clears
    // loading (the clubs of the selected city, each type's header before its clubs).
    private suspend fun getClubs() {
        GetClubsCoroutine(this).load()
    }

    suspend fun selectItem(club: LannoVelUi) {
        SelectItemCoroutine(this, club).selectItem()
    }

    // Each onStop launches a fresh load in viewModelScope, so the list is rebuilt while the screen
    // is away.
    override fun onStop() {
        viewModelScope.launch {
            getClubs()
        }
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender
}
