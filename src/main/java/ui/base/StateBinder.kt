package ui.base

import kotlin.reflect.KProperty1
import state.StateHolder

/**
 * A screen's state renderers under the name the documents screen builds them with: each renders
 * on the first state and then when the properties it selects change.
 */
class StateBinder<State>(private val holder: StateHolder<State>) {

    fun setState(state: State) = holder.setState(state)

    fun clear() = holder.clear()

    class Builder<State> {
        private val builder = StateHolder.Builder<State>()

        fun <T> bind(property: KProperty1<State, T>, render: (T) -> Unit) {
            builder.bind(property, render)
        }

        fun bindCombined(properties: StateHolder.Properties<State>, render: (State) -> Unit) {
            builder.bind(properties, render)
        }

        fun build(): StateBinder<State> = StateBinder(builder.build())

        companion object {
            fun <State> combine(vararg properties: KProperty1<State, *>): StateHolder.Properties<State> =
                StateHolder.Properties(*properties)
        }
    }
}
