/*
 * Parameterless analytics event reported as ActivityHistoryEmpty through one shared instance.
 */
package analytics.events

import app.common.params.NamedParams

object ActivityHistoryEmptyEvent : NamedParams("ActivityHistoryEmpty", emptyMap())
