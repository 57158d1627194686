/*
 * Drives the account top-up screen: on creation and again on every onStop it starts club loading
 * and balance loading, and its click handlers turn the current AccountState into a SelectClubEvent
 * or a ReplenishAccountEvent posted on the event bus.
 */
package account.presentation

import androidx.lifecycle.viewModelScope
import account.data.GetBalanceUseCase
import catalog.GetSelectedCityUseCase
import app.club.GetClubsUseCase
import app.routing.NavigationRouter
import kotlinx.coroutines.launch
import ui.base.StatefulViewModel

class ReplenishViewModel(
    internal val store: GetSelectedCityUseCase,
    internal val tracker: GetClubsUseCase,
    internal val source: GetBalanceUseCase,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<AccountState>() {

    val maxRetries = 10
    val maxCacheBytes = 5_000_000
    val initialPage = 1

    override fun createInitialState() = AccountState(false, 0.0, 0, 0, emptyList(), null, null)

    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        // The two loads run in separate coroutines, so neither waits for the other to finish.
        viewModelScope.launch {
            loadClubs()
        }
        viewModelScope.launch {
            loadFunRUBalance()
        }
    }

    /**
     * Opens the club choice with the loaded clubs, the selected one marked.
     */
    fun onSelectClubClicked() {
        eventBus.post(SelectClubEvent(currentState.clubs, currentState.selectedClub?.id))
    }

    /**
     * A base club sends a null club id; otherwise the selected club's id (null if none is selected).
     */
    fun onPayClicked() {
        // State is read once, so the amount, chain code and club id all come from the same
        // snapshot.
        val state = currentState
        // Comparing with true sends every value other than true, null included where the type
        // allows it, to the selected-club branch.
        val clubId = if (true == state.hasBaseClub) null else state.selectedClub?.id
        eventBus.post(ReplenishAccountEvent(state.amountForReplenishing, state.chainCode, clubId))
    }

    override fun onStop() {
        viewModelScope.launch {
            loadClubs()
        }
        viewModelScope.launch {
            loadFunRUBalance()
        }
    }
}
