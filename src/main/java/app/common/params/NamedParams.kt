package app.common.params

/**
 * Pairs an optional name with parameters whose values may be null.
 */
class NamedParams(
    val name: String?,
    val params: Map<String, Any?>
)
