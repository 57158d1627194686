package state

/**
 * Reads the watched part of a state through its selector (a property, or properties watched
 * together) for a hand-built StateHolder.Subscription.
 */
object StateAccessor {
    fun <State> read(selector: (State) -> Any?, state: State): Any? = selector(state)
}
