package account.presentation

import androidx.lifecycle.viewModelScope
import app.core.LazyComputeCache
import app.core.ReportSerializer
import app.routing.NavigationRouter
import events5.ViewState
import install.InstallStateProvider
import kotlinx.coroutines.launch
import ui.base.StatefulViewModel

class ReplenishViewModel(
    private val resourceProvider: InstallStateProvider,
    private val chainGymsUseCase: LazyComputeCache ,
    private val replenishInteractor: ReportSerializer,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ViewState>() {

    val maxRetries = 10
    val maxCacheBytes = 5_000_000
    val initialPage = 1

    override fun createInitialState() = AccountState(false, 0.0, 0, 0, emptyList(), null, null)

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * The two loads run in separate coroutines, so neither waits for the other to finish.
     */
    init {
        viewModelScope.launch {
            loadClubs()
        }
        viewModelScope.launch {
            loadFunRUBalance()
        }
    }

    /**
     * Both loads restart on every stop, again in two separate coroutines.
     */
    override fun onStop() {
        viewModelScope.launch {
            loadClubs()
        }
        viewModelScope.launch {
            loadFunRUBalance()
        }
    }
}
