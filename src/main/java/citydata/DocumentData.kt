/*
 * Describes one city document by its reference name, its name and a URL.
 */
package citydata

data class DocumentData(
    val nameRef: String,
    val name: String,
    val url: String
)
