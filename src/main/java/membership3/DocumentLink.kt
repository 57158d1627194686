/*
 * Wraps a single link string in a value type with structural equality.
 */
package membership3

data class DocumentLink(
    val link: String
)
