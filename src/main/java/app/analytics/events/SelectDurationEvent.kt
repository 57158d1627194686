/*
 * One shared NamedParams instance named SelectDuration, with an empty parameter map.
 */
package app.analytics.events

import app.common.params.NamedParams

object SelectDurationEvent : NamedParams("SelectDuration", emptyMap())
