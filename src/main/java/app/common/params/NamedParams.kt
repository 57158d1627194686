/*
 * Holds an optional name paired with a map of possibly null values.
 */
package app.common.params

open class NamedParams(
    val name: String?,
    val params: Map<String, Any?>
)
