/*
 * Orders Comparable values descending by swapping the compareTo operands; reversed() returns the
 * NaturalOrderComparator singleton.
 */
package comparators

object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(o1: Comparable<Any>, o2: Comparable<Any>): Int {
        return o2.compareTo(o1)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrderComparator
    }
}
