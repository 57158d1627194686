package app.analytics.events

import app.common.params.NamedParams

/**
 * Event with a given name and parameters
 */
class PlainEvent(name: String, params: Map<String, Any?>) :
  NamedParams(name, params)
