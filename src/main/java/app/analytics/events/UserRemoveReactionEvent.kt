package app.analytics.events

import app.common.params.NamedParams

/**
 * Analytics event of a like taken back from a story page.
 */
class UserRemoveReactionEvent(
    name: String,
    parameters: Map<String, Any?>,
) : NamedParams(name, parameters)
