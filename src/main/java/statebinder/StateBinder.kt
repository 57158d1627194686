package statebinder

import kotlin.reflect.KProperty1
import state.StateHolder

/**
 * The payment sheet's state renderers: each renders on the first state and then when the part of
 * the state it watches changes.
 */
class StateBinder<State>(private val holder: StateHolder<State>) {

    fun render(state: State) = holder.setState(state)

    class Builder<State> {
        private val builder = StateHolder.Builder<State>()

        /** Renders the selected value on the first state and then when isChanged(old, new) says so. */
        fun <T> watch(selector: (State) -> T, render: (T) -> Unit, isChanged: (T?, T?) -> Boolean) {
            builder.distinctState(selector, render, isChanged)
        }

        fun <T> onChange(property: KProperty1<State, T>, render: (T) -> Unit) {
            builder.bind(property, render)
        }

        /** Renders the whole state when any of the properties changes. */
        fun onAnyChange(properties: StateHolder.Properties<State>, render: (State) -> Unit) {
            builder.bind(properties, render)
        }

        fun build(): StateBinder<State> = StateBinder(builder.build())

        companion object {
            fun <State> anyOf(vararg properties: KProperty1<State, *>): StateHolder.Properties<State> =
                StateHolder.Properties(*properties)
        }
    }
}
