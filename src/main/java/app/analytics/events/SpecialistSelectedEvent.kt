/*
 * One shared NamedParams instance named SpecialistSelected, with an empty parameter map.
 */
package app.analytics.events

import app.common.params.NamedParams

object SpecialistSelectedEvent : NamedParams("SpecialistSelected", emptyMap())
