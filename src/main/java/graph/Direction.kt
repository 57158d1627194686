/*
 * Fixed direction values whose string form is their label.
 */
package graph

enum class Direction(val label: String) {
    IN("in"),
    OUT("out"),
    INV("");

    override fun toString(): String = label
}
