package stateholder

import state.StateHolder

/**
 * Builds a screen's state holder from the bindings that block adds.
 */
fun <State> stateHolder(block: StateHolder.Builder<State>.() -> Unit): StateHolder<State> =
    StateHolder.Builder<State>().apply(block).build()
