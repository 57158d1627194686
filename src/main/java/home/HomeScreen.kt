package home

import app.common.params.NamedParams

/**
 * An analytics event: a screen shown or an action taken, by name, with its parameters.
 */
open class HomeScreen(name: String, params: Map<String, Any?>) : NamedParams(name, params)
