package ui.base

import androidx.lifecycle.viewModelScope
import app.routing.NavigationRouter
import events5.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class StatefulViewModel<State : ViewState> : EventEmitter() {

    /**
     * Lazy, so createInitialState runs after subclass fields are initialised rather than in this
     * constructor.
     */
    private val _state = lazy { MutableStateFlow(createInitialState()) }
    private val readOnlyState = lazy { _state.value.asStateFlow() }

    val stateFlow: StateFlow<State> get() = readOnlyState.value

    val currentState: State get() = _state.value.value

    /**
     * The current state, as the screens read it.
     */
    @get:JvmName("stateValue")
    val state: State get() = currentState

    fun getState(): State = currentState

    abstract fun createInitialState(): State

    abstract fun getAnalytics(): NavigationRouter

    /**
     * The analytics sender, as the screens' click handlers read it.
     */
    @get:JvmName("analyticsSender")
    val analytics: NavigationRouter get() = getAnalytics()

    open fun onStart() {
        // no-op
    }

    open fun onStop() {
        // no-op
    }

    fun sendAnalyticsEvent(
        name: String,
        vararg params: Pair<String, Any?>
    ) {
        viewModelScope.launch {
            getAnalytics().navigate(name, *params)
        }
    }

    /**
     * transform reads the current state both as its receiver and as its parameter.
     */
    fun updateState(transform: State.(State) -> State) {
        // update may rerun transform on a concurrent change, so transform must have no side
        // effects.
        _state.value.update { transform(it, it) }
    }

    /**
     * The same for the screens' updater classes, which take the state as their one parameter.
     * Low priority, so that a lambda still goes to the receiver form above.
     */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @kotlin.internal.LowPriorityInOverloadResolution
    fun updateState(transform: (State) -> State) {
        _state.value.update { transform(it) }
    }

    /**
     * For a view model whose state is a sealed family: updateState<OneState> { it.copy(...) } with the
     * subtype that the state holds.
     */
    /** updateState under the name some view models' helpers use. */
    fun onStateUpdated(transform: (State) -> State) = updateState(transform)

    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
    @kotlin.internal.LowPriorityInOverloadResolution
    @JvmName("updateStateAs")
    fun <S : State> updateState(transform: (S) -> S) {
        _state.value.update { transform(it as S) }
    }
}
