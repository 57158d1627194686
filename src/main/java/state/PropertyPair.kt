package state

import kotlin.reflect.KProperty1

/**
 * Two properties of a state watched together: the selected value is the pair of their values.
 */
class PropertyPair<State, A, B>(
    private val first: KProperty1<State, A>,
    private val second: KProperty1<State, B>,
) : (State) -> Any? {
    override fun invoke(state: State): Any? = first.get(state) to second.get(state)
}
