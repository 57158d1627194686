package app.hilt.clubs

import java.util.Comparator

// Orders map entries with a true key before those with a false key.
internal class EntryKeyComparator<T> : Comparator<Any> {
    /**
     * Both arguments must be Map.Entry with Boolean keys, else ClassCastException.
     */
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues(
            !((o1 as Map.Entry<*, *>).key as Boolean),
            !((o2 as Map.Entry<*, *>).key as Boolean)
        )
    }
}
