/*
 * Returns the list's elements in position order, reading each by index until index reaches size.
 */
package collections.iterators

public class ReadOnlyListIterator<T>(private val list: ReadableList<T>) : Iterator<T> {

    private var index = 0

    override fun hasNext(): Boolean {
        return index < list.size
    }

    override fun next(): T {
        return list[index++]
    }
}
