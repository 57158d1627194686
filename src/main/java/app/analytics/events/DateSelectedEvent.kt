/*
 * One shared NamedParams instance named DateSelected, with an empty parameter map.
 */
package app.analytics.events

import app.common.params.NamedParams

object DateSelectedEvent : NamedParams("DateSelected", emptyMap())
