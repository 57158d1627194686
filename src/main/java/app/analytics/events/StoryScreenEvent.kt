package app.analytics.events

import app.common.params.NamedParams

/**
 * Analytics event of the story shown in the stories viewer (category, page number, button).
 */
class StoryScreenEvent(
    name: String,
    parameters: Map<String, Any?>,
) : NamedParams(name, parameters)
