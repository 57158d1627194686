/*
 * A name plus parameter map, handed as is to NamedParams.
 */
package app.analytics.events2

import app.common.params.NamedParams

class ParamsEvent(name: String, map: Map<String, Any>) : NamedParams(name, map)
