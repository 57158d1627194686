/*
 * Orders Comparable values ascending through their own compareTo; reversed() returns the
 * ReverseOrderComparator singleton.
 */
package comparators

object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(o1: Comparable<Any>, o2: Comparable<Any>): Int {
        return o1.compareTo(o2)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseOrderComparator
    }
}
