/*
 * Row contract: id drives diffing and selection, and name is the displayed text.
 */
package app.mapping2

interface SelectableItem {
    val id: String
    val name: String
}
