package app.analytics.events

import app.common.params.NamedParams

/**
 * Analytics event of a like given to a story page.
 */
class UserGiveReactionEvent(
    name: String,
    parameters: Map<String, Any?>,
) : NamedParams(name, parameters)
