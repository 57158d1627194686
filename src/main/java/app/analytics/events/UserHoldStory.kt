package app.analytics.events

import app.common.params.NamedParams

/**
 * Analytics event of a story held (paused by a press) in the stories viewer.
 */
class UserHoldStory(
    name: String,
    parameters: Map<String, Any?>,
) : NamedParams(name, parameters)
