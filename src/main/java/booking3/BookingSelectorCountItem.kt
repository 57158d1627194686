/*
 * A selector item that also carries selected, liked and maximum counts.
 */
package booking3

interface BookingSelectorCountItem : BookingSelectorItem {
    val selectedCount: Int
    val likesCount: Int
    val maxCount: Int
}
