/*
 * One shared NamedParams instance named DurationSelected, with an empty parameter map.
 */
package app.analytics.events

import app.common.params.NamedParams

object DurationSelectedEvent : NamedParams("DurationSelected", emptyMap())
