/*
 * Observes the user's loyalty levels through a flow use case without asking for a backend update,
 * picks one level and publishes it as LoyaltyScreenState. loadLoyalty runs from init and on each
 * onStop. It cancels the collection kept in loyaltyJob before launching a new one, so only one
 * collection writes to the state at a time.
 */
package app.loyalty3

import androidx.lifecycle.viewModelScope
import flow.FlowUseCase
import app.loyalty2.ObserveUserLoyaltyParam
import app.routing.NavigationRouter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import loyalty.model.LoyaltyData
import ru.galvofen.lifestyle.presentation.profile.model.LoyaltyDataUi
import ui.base.StatefulViewModel

class LoyaltyViewModel(
    private val loyaltyUseCase: FlowUseCase<ObserveUserLoyaltyParam, List<LoyaltyData>>,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<LoyaltyScreenState>() {

    val loyaltyUrl = "https://www.fitnessclub.example/loyalty/"

    /**
     * Holds the running collection and stays null until the first load.
     */
    private var loyaltyJob: Job? = null

    override fun createInitialState(): LoyaltyScreenState {
        return LoyaltyScreenState()
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Opens the fixed loyalty page through postWebView, passing null as the second argument.
     */
    fun onMoreClicked() = postWebView(loyaltyUrl, null)

    init {
        loadLoyalty()
    }

    fun loadLoyalty() {
        // Cancelling first stops an older collection from overwriting the state after a reload.
        loyaltyJob?.cancel()
        loyaltyJob = viewModelScope.launch {
            loyaltyUseCase
                .invoke(ObserveUserLoyaltyParam(updateFromBackEnd = false))
                .onStart {
                    updateState { it.copy(isLoading = true) }
                }
                .collect { result ->

                    result.onSuccess {

                        // Prefer the current level, otherwise fall back to the first one
                        val loyaltyStatus: LoyaltyData? =
                            it.firstOrNull { status -> status.current }
                                ?: it.firstOrNull()

                        // For levels [A, B] with only B current, B is shown. When no level is
                        // current, A is shown. An empty list gives null and clears the content.
                        updateState {
                            it.copy(
                                content = loyaltyStatus?.run {
                                    LoyaltyDataUi(
                                        uid = this.uid,
                                        color = this.color,
                                        current = this.current,
                                        levelPoints = this.levelPoints,
                                        loyaltyStatus = this.loyaltyStatus,
                                        priority = this.priority,
                                        privileges = this.privileges
                                    )
                                }
                            )
                        }
                    }

                    result.onFailure {
                        // A failure records the error and keeps the content from the last success.
                        updateState { state -> state.copy(error = it) }
                    }

                    // This runs after either branch, so every emission clears the loading flag.
                    updateState { it.copy(isLoading = false) }
                }
        }
    }

    /**
     * Reloads on every stop. Each call replaces the previous collection in viewModelScope.
     */
    override fun onStop() {
        loadLoyalty()
    }
}
