/*
 * One shared NamedParams instance named ServiceSelected, with an empty parameter map.
 */
package app.analytics.events

import app.common.params.NamedParams

object ServiceSelectedEvent : NamedParams("ServiceSelected", emptyMap())
