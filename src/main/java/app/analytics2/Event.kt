package app.analytics2

import app.common.params.NamedParams

/**
 * A named analytics event with its parameters (the stories viewer's action button tap).
 */
class Event(
    name: String,
    parameters: Map<String, Any?>,
) : NamedParams(name, parameters)
