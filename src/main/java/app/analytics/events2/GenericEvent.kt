/*
 * Carries an event name and parameter map, passing both unchanged to NamedParams.
 */
package app.analytics.events2

import app.common.params.NamedParams

class GenericEvent(name: String, map: Map<String, Any>) : NamedParams(name, map)
