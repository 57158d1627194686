package collections.iterators

// Iterates over the int keys of the list, position by position.
public class IndexedListIterator<T>(private val list: ReadableList<T>) : IntIterator() {

    private var index = 0

    override fun hasNext(): Boolean {
        return index < list.size
    }

    override fun nextInt(): Int {
        // Yields keys, not values; the index advances after the read.
        return list.keyAt(index++)
    }
}
