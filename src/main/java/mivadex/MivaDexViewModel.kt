/*
 * Keeps a MivaDexState and starts helper coroutine objects that are handed this view model, so
 * they can read and update its state. On construction, ViewModelInitCoroutine runs first and the
 * club load starts only once that job ends; onStop starts another load.
 */
package mivadex

import androidx.lifecycle.viewModelScope
import app.club.GetClubsUseCase
import app.club.SaveSelectedClubsParams
import catalog.GetSelectedCityUseCase
import flow.FlowUseCase
import app.routing.NavigationRouter
import kotlinx.coroutines.launch
import ui.base.StatefulViewModel

class MivaDexViewModel(
    val clubsRepository: GetSelectedCityUseCase,
    val profileRepository: GetClubsUseCase,
    val saveClubsUseCase: FlowUseCase<SaveSelectedClubsParams, Unit>,
    val analyticsSender: NavigationRouter
) : StatefulViewModel<MivaDexState>() {

    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        // invokeOnCompletion fires whether the init job completes, fails or is cancelled, so
        // loadClubs runs in every case.
        viewModelScope.launch { ViewModelInitCoroutine(this@MivaDexViewModel).invoke() }.invokeOnCompletion {
            loadClubs()
        }
    }

    override fun createInitialState(): MivaDexState = MivaDexState(1, false, false, emptyList())

    override fun onStop() {
        loadClubs()
    }

    /**
     * Each call launches a separate job and does not cancel earlier ones, so two loads may
     * overlap.
     */
    fun loadClubs() {
        viewModelScope.launch {
            GetClubsCoroutine(this@MivaDexViewModel).invoke()
        }
    }


}
