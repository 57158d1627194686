/*
 * One shared NamedParams instance named SelectSpecialist, with an empty parameter map.
 */
package app.analytics.events

import app.common.params.NamedParams

object SelectSpecialistEvent : NamedParams("SelectSpecialist", emptyMap())
