/*
 * One shared NamedParams instance named SelectService, with an empty parameter map.
 */
package app.analytics.events

import app.common.params.NamedParams

object SelectServiceEvent : NamedParams("SelectService", emptyMap())
