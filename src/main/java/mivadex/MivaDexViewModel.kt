package mivadex

import androidx.lifecycle.viewModelScope
import app.club.SwitchCascoMivaDexCase
import app.domain.GetAllClubsCase
import app.domain.GetProfileCase
import app.routing.NavigationRouter
import events5.ViewState
import kotlinx.coroutines.launch
import ui.base.StatefulViewModel

class MivaDexViewModel(
    val clubsRepository: GetAllClubsCase,
    val profileRepository: GetProfileCase,
    val saveClubsUseCase: SwitchCascoMivaDexCase,
    val analyticsSender: NavigationRouter
) : StatefulViewModel<ViewState>() {

    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        // invokeOnCompletion fires on any completion (success, failure or cancellation), so clubs
        // always load after the init coroutine ends.
        viewModelScope.launch { ViewModelInitCoroutine(this@MivaDexViewModel).run() }.invokeOnCompletion {
            loadClubs()
        }
    }

    override fun createInitialState(): ViewState = MivaDexState(1, false, false, emptyList())

    /**
     * Clubs are reloaded on every stop, not only at creation.
     */
    override fun onStop() {
        loadClubs()
    }

    fun loadClubs() {
        viewModelScope.launch {
            GetClubsCoroutine(this@MivaDexViewModel).run()
        }
    }


}
