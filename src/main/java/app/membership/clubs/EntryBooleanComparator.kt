/*
 * Orders map entries by their Boolean key. With order 0, true keys come first; with any other
 * value, false keys come first.
 */
package app.membership.clubs

class EntryBooleanComparator(private val order: Int) : Comparator<Map.Entry<Boolean, Any>> {

    override fun compare(o1: Map.Entry<Boolean, Any>, o2: Map.Entry<Boolean, Any>): Int =
        when (order) {
            0 -> compareValues(!o1.key, !o2.key)
            else -> compareValues(o1.key, o2.key)
        }
}
