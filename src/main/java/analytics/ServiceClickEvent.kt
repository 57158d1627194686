package analytics

import app.common.params.NamedParams

/**
 * Logged when a service is picked in the booking's service sheet; fixed name and empty map.
 */
object ServiceClickEvent : NamedParams("ServiceClick", emptyMap())
